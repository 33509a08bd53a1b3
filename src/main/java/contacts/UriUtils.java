/*
 * A null-safe URI scheme lookup, plus a static flag set to 0 when the class loads.
 */
package contacts;

import android.net.Uri;
import android.provider.ContactsContract;

public final class UriUtils {

    public static String schemeOf(Uri uri) {
        // A null URI yields null rather than throwing.
        return (uri == null) ? null : uri.getScheme();
    }

    public static final int defaultFlag;

    static {
        defaultFlag = 0;
        Uri.withAppendedPath(ContactsContract.AUTHORITY_URI, "display_photo");
    }

}
