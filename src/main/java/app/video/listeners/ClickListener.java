package app.video.listeners;

import android.view.View;

import app.dialog.CommentDialog;
import app.util.CoroutineBuilders;

import com.brameza.formatconver.ui.huawei.VideoCutSizeHwActivity;

/**
 * The crop editor's confirm and reset buttons: mode 0 exports (after the free-use check), any
 * other mode puts the crop frame back on the whole preview and the rotation back to 0.
 */
public final class ClickListener implements View.OnClickListener {
    public final VideoCutSizeHwActivity activity;
    public final int mode;

    public ClickListener(VideoCutSizeHwActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 0) {
            // Under the free-use limit, export runs straight away. Otherwise only the unlock
            // dialog opens, and export is left to the callback it is given.
            if (CoroutineBuilders.needsUnlock("VIDEO_TAG_CUTSIZE")) {
                new CommentDialog(activity, "WATCH_TV_VIDEO_CUTSIZE", new VideoCutSizeHwActivity.UnlockCallback(activity)).show();
            } else {
                activity.exportVideo();
            }
            return;
        }
        // Rotation is reset first. A null cropBounds or cropAdapter is skipped, and that part
        // keeps its current state.
        activity.applyRotation(0);
        if (activity.cropBounds != null) {
            activity.getBinding().imageCropView.setCrop(activity.cropBounds);
        }
        if (activity.cropAdapter != null) {
            // Position 0 is selected again and the whole list is redrawn.
            activity.cropAdapter.selectedPosition = 0;
            activity.cropAdapter.notifyDataSetChanged();
        }
    }
}
