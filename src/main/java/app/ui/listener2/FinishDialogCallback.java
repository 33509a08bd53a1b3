package app.ui.listener2;

import com.brameza.formatconver.ui.activity.image.ImgBatchActivity;

import app.common.LiveEventBus;
import app.dialog.ConfirmDialog;

public final class FinishDialogCallback implements ConfirmDialog.ConfirmDialogListener {
    public final ImgBatchActivity activity;

    public FinishDialogCallback(ImgBatchActivity imgBatchActivity) {
        this.activity = imgBatchActivity;
    }

    /**
     * Confirm posts the "LOOK_IMAGE" event first, then closes the activity.
     */
    @Override
    public final void onConfirm() {
        // 通知作品列表刷新图片
        LiveEventBus.getOrCreate("LOOK_IMAGE").postValue("LOOK_IMAGE");
        activity.finish();
    }

    /**
     * Cancel only closes; no refresh event is posted.
     */
    @Override
    public final void onCancel() {
        activity.finish();
    }
}
