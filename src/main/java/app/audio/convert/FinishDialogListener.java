package app.audio.convert;

import app.common.LiveEventBus;
import com.brameza.formatconver.ui.activity.audio.AudioStepBatchActivity;
import app.dialog.ConfirmDialog;

/**
 * The labelled button (confirm) is the one that posts the open-works event; cancel only closes.
 */
public final class FinishDialogListener implements ConfirmDialog.ConfirmDialogListener {
    public final AudioStepBatchActivity activity;

    @Override
    public final void onConfirm() {
        // The event is posted before finish so the listener receives it while the activity is
        // still closing.
        LiveEventBus.get("LOOK_AUDIO").postValue("LOOK_AUDIO");
        this.activity.finish();
    }

    @Override
    public final void onCancel() {
        this.activity.finish();
    }

    public FinishDialogListener(final AudioStepBatchActivity activity) {
        this.activity = activity;
    }
}
