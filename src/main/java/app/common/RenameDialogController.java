/*
 * Scans one file with the media scanner and reports when it is done. The constructor connects;
 * onMediaScannerConnected requests the scan of the file's absolute path; onScanCompleted
 * disconnects and calls listener.onFinished. Constructing the object starts the whole sequence.
 */
package app.common;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

public final class RenameDialogController implements MediaScannerConnection.MediaScannerConnectionClient {

    public final MediaScannerConnection connection;

    public final File file;

    public final ScanListener listener;

    @Override
    public void onMediaScannerConnected() {
        this.connection.scanFile(this.file.getAbsolutePath(), null);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        this.connection.disconnect();
        this.listener.onFinished();
    }

    /**
     * All fields are assigned before connect, so the connection callbacks find file and listener
     * set.
     */
    public RenameDialogController(Context context, String modifyPathName, ScanListener listener) {
        this.listener = listener;
        this.connection = new MediaScannerConnection(context, this);
        this.file = new File(modifyPathName);
        this.connection.connect();
    }

    public interface ScanListener {
        void onFinished();
    }
}
