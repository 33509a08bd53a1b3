package utils;

import java.util.Locale;

/**
 * Times of the video editor screens: a time in ms as minutes, seconds and milliseconds, e.g.
 * 83456 as "01:23.456"; past an hour the minutes keep counting ("61:02.000").
 */
public final class TimeFormatter {
    private TimeFormatter() {
    }

    public static String formatTimeWithMillis(long ms) {
        // A negative time shows as "00:00.000".
        long time = Math.max(0, ms);
        // Locale.US keeps the digits ASCII whatever the device locale.
        return String.format(Locale.US, "%02d:%02d.%03d", time / 60000, time / 1000 % 60, time % 1000);
    }
}
