/*
 * Converts a byte count to megabytes rounded to one decimal place, and builds a ShareError
 * carrying the app's file-type error message.
 */
package media2;

import android.content.Context;
import android.util.Log;

import com.brameza.formatconver.R;

import tencent.openapi.ShareError;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public final class FileSizeUtil {

    public static float getSizeInMB(long sizebytes) {
        DecimalFormat formater = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        formater.applyPattern("0.0");
        // Example: 1572864 bytes divided by 1024 twice is 1.5, formatted as "1.5"; the US locale
        // gives a dot separator that Float.valueOf parses.
        String result = formater.format(sizebytes / 1024f / 1024f);
        Log.e("", "getSizeInMB: " + result);
        return Float.valueOf(result.replaceAll(",", "."));
    }

    public static ShareError getFileTypeError(Context context) {
        if (context == null) {
            // Without a context the message string cannot be read, so the error has no message.
            return new ShareError((String) null);
        }

        return new ShareError(context.getString(R.string.error_file_type));
    }

}
