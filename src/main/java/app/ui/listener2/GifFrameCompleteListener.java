/*
 * Reacts to a finished task by telling other screens to refresh their converted-image lists. It
 * then shows a one-button notice on the extraction screen, and closing that notice finishes the
 * screen through GifFrameCloseListener.
 */
package app.ui.listener2;

import com.brameza.formatconver.databinding.ActivityGifFrameExtractionBinding;
import com.brameza.formatconver.ui.activity.image.GifFrameExtractionActivity;

import app.base.BaseBindingActivity;
import app.common.LiveEventBus;
import app.common.TaskCallback;
import app.dialog.ConfirmDialog;

public final class GifFrameCompleteListener implements TaskCallback {
    public final GifFrameExtractionActivity activity;

    public GifFrameCompleteListener(GifFrameExtractionActivity gifFrameExtractionActivity) {
        this.activity = gifFrameExtractionActivity;
    }

    @Override // app.common.TaskCallback
    public final void onComplete() {
        // The same key is used as event name and as value, so every observer of that key on the
        // bus gets a refresh signal before the dialog appears.
        LiveEventBus.getOrCreate("REFRESH_IMG_CONVER").postValue("REFRESH_IMG_CONVER");
        // The dialog is queued through the video view's post. This puts its creation on the main
        // thread's message queue whichever thread calls onComplete.
        BaseBindingActivity baseBindingActivity = this.activity;
        // Once the copy is done, the screen reports the export and either button closes it.
        ((ActivityGifFrameExtractionBinding) baseBindingActivity.getBinding()).videoView.post(() -> new ConfirmDialog(activity, new GifFrameCloseListener(activity)).showConfirm("提示", "图片导出成功，可在作品中查看", "确定"));
    }
}
