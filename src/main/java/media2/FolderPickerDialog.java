/*
 * Scans one file path through the Android media scanner and reports completion through an optional
 * callback. The constructor connects at once; when the connection is up the scanner is asked to
 * scan the path, and when the scan completes the connection is closed before the callback runs.
 */
package media2;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

public final class FolderPickerDialog implements MediaScannerConnection.MediaScannerConnectionClient {
    public final ActionCallback callback;
    public final String path;
    public final MediaScannerConnection connection;

    @Override
    public void onScanCompleted(String s, Uri uri) {
        this.connection.disconnect();
        // A null callback is allowed; the scan then completes without notifying anyone.
        if (this.callback != null) {
            this.callback.onScanned();
        }
    }

    @Override
    public void onMediaScannerConnected() {
        this.connection.scanFile(this.path, null);
    }

    public interface ActionCallback {
        void onScanned();
    }

    public FolderPickerDialog(Context context, String path, ActionCallback callback) {
        this.path = path;
        this.callback = callback;
        this.connection = new MediaScannerConnection(context, this);
        this.connection.connect();
    }
}
