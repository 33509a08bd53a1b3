package enums;

/** The index of a recorder channel (0 stereo, 1 mono) into the tables that map it. */
public final class StringCheckHelper {
    private StringCheckHelper() {
    }

    public static int toIndex(int channel) {
        // Anything but 0 or 1 throws, so a new channel mode needs this range widened.
        if (channel < 0 || channel > 1) {
            throw new IllegalArgumentException("channel " + channel);
        }
        return channel;
    }
}
