/*
 * Serves two buttons of ImgShowListActivity through one listener, chosen by the which value given
 * at construction. A value of 0 asks for confirmation before deleting the image at currentIndex;
 * any other value shares the file at filePath. Both actions read state that ImgPageChangeListener
 * keeps current as pages change.
 */
package app.ui.listener2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.brameza.formatconver.ui.activity.image.ImgShowListActivity;

import java.io.File;

import app.audio2.FileNameUtil;
import app.dialog.ConfirmDialog;
import kotlin.jvm.internal.Intrinsics;

public final class ImgShowClickListener implements View.OnClickListener {
    public final int which;
    public final ImgShowListActivity activity;

    public ImgShowClickListener(ImgShowListActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    private static final void handleDeleteClick(ImgShowListActivity activity) {
        int DEFAULT_START_POSITION = ImgShowListActivity.DEFAULT_START_POSITION;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        ConfirmDialog dialog = (ConfirmDialog) activity.loadingDialog4.getValue();
        int pos = activity.currentIndex;
        // Only shows the warning for the current position; the deletion itself is left to
        // ConfirmDialog.
        dialog.showDeleteWarning(pos);
    }

    private static final void handleShareClick(ImgShowListActivity activity) {
        int DEFAULT_START_POSITION = ImgShowListActivity.DEFAULT_START_POSITION;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        Intent intent = new Intent("android.intent.action.SEND");
        StringBuilder sb = new StringBuilder();
        sb.append(activity.getApplicationContext().getPackageName());
        sb.append(".fileprovider");
        // The authority is the package name plus ".fileprovider" and must match a FileProvider
        // declared for the app. Otherwise, or if the file lies outside that provider's configured
        // paths, getUriForFile throws IllegalArgumentException.
        String authority = sb.toString();
        Context ctx = activity;
        File file = new File(activity.filePath);
        Uri uri = FileProvider.getUriForFile(ctx, authority, file);
        intent.putExtra("android.intent.extra.STREAM", uri);

        String ext = FileNameUtil.getExtension(activity.filePath);
        if (Intrinsics.areEqual(ext, "gif")) {
            intent.setType("image/gif");
        } else {
            intent.setType("image/*");
        }

        // Wrapping the intent in a chooser makes the user pick the target app each time.
        activity.startActivity(Intent.createChooser(intent, "分享到"));
    }

    @Override
    public final void onClick(View v) {
        switch (this.which) {
            case 0:
                handleDeleteClick(this.activity);
                break;
            // Every value other than 0, not only 1, triggers sharing.
            default:
                handleShareClick(this.activity);
        }
    }
}
