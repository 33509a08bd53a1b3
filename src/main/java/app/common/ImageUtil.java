/*
 * Small static helpers for duration text, colour darkening and PNG encoding; toPngBytes produces
 * the share thumbnails in AppNavigator.
 */
package app.common;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

public final class ImageUtil {
    public static final Handler handler = new Handler();

    /**
     * Example: 3725 seconds gives 1 h, 2 min and 5 s, so "01:02:05". Hours are not capped, so
     * 360000 gives "100:00:00".
     */
    public static String formatDuration(int seconds) {
        int hours = seconds / 3600;
        int minutes = seconds / 60 % 60;
        int secs = seconds % 60;
        String formatted = String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{hours, minutes, secs}, 3));
        return formatted;
    }

    /**
     * Scales red, green and blue by 0.85 with truncation and keeps alpha, so red 200 becomes 170.
     */
    public static int darken(int color) {
        float factor = 0.85F;
        int alpha = Color.alpha(color);
        int r = Math.max((int) ((float) Color.red(color) * factor), 0);
        int g = Math.max((int) ((float) Color.green(color) * factor), 0);
        int b = Math.max((int) ((float) Color.blue(color) * factor), 0);
        return Color.argb(alpha, r, g, b);
    }

    /**
     * Recycles the given bitmap after compressing it, so the caller must not draw or reuse it
     * afterwards.
     */
    public static byte[] toPngBytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        bitmap.recycle();
        byte[] result = out.toByteArray();

        try {
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
}
