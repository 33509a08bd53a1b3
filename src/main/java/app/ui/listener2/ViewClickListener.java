/*
 * Click handler for two actions on the batch image screen. Code 0 fills the target-format dialog
 * with the preview image's size, and any other code shows the shared format list.
 */
package app.ui.listener2;

import android.graphics.Bitmap;
import android.view.View;

import com.brameza.formatconver.ui.activity.image.ImgBatchActivity;

import app.dialog.AudioShareDialog;
import app.dialog.TargetFormatDialog;

public final class ViewClickListener implements View.OnClickListener {
    public final int action;
    public final ImgBatchActivity activity;

    public ViewClickListener(ImgBatchActivity imgBatchActivity, int i10) {
        this.action = i10;
        this.activity = imgBatchActivity;
    }

    @Override
    public final void onClick(View view) {
        ImgBatchActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                TargetFormatDialog dialog = (TargetFormatDialog) activity.getTargetFormatDialog();
                Bitmap bitmap = activity.previewBitmap;
                // With no preview bitmap the boxed value is null and String.valueOf gives the text
                // "null"; a 1920 by 1080 bitmap gives "1920" and "1080".
                String width = String.valueOf(bitmap != null ? Integer.valueOf(bitmap.getWidth()) : null);
                Bitmap bitmap1 = activity.previewBitmap;
                dialog.setResolution(width, String.valueOf(bitmap1 != null ? Integer.valueOf(bitmap1.getHeight()) : null));
                return;
            }
            default: {
                // The list is not refilled here, so it shows whatever it holds at click time.
                AudioShareDialog dialog = (AudioShareDialog) activity.getResolutionDialog();
                String targetFormat = activity.targetFormat;
                // The options the format list holds (filled by ActivityClickListener's format action).
                dialog.showFormats(activity.formatList);
                return;
            }
        }
    }
}
