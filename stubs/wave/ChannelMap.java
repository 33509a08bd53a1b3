package wave;

/**
 * The branch each recorder channel takes, by its index (see enums.StringCheckHelper): 0 stereo
 * takes branch 2, 1 mono takes branch 1.
 */
public final class ChannelMap {
    public static final int[] indices = {2, 1};

    private ChannelMap() {
    }
}
