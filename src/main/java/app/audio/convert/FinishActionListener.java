package app.audio.convert;

import app.dialog.ConfirmDialog;
import app.common.LiveEventBus;
import com.brameza.formatconver.ui.activity.audio.AudioStepBatchActivity;

// 完成对话框的按钮回调
public final class FinishActionListener implements ConfirmDialog.ConfirmDialogListener {

    /**
     * Both buttons finish this activity.
     */
    public final AudioStepBatchActivity activity;

    public FinishActionListener(AudioStepBatchActivity activity) {
        this.activity = activity;
    }

    /**
     * Confirm posts LOOK_AUDIO before finishing, so listeners get the event while the activity
     * still exists.
     */
    @Override
    public final void onConfirm() {
        // 发布 LOOK_AUDIO 事件
        LiveEventBus.get("LOOK_AUDIO").postValue("LOOK_AUDIO");
        activity.finish();
    }

    @Override
    public final void onCancel() {
        activity.finish();
    }

}
