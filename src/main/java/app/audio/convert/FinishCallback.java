package app.audio.convert;

import app.common.LiveEventBus;
import app.dialog.ConfirmDialog;

import com.brameza.formatconver.ui.activity.audio.AudioBatchFormatActivity;

/**
 * Both buttons close the activity; only confirm also posts the event.
 */
public final class FinishCallback implements ConfirmDialog.ConfirmDialogListener {
    public final AudioBatchFormatActivity activity;

    @Override
    public final void onCancel() {
        this.activity.finish();
    }

    @Override
    public final void onConfirm() {
        // tells the works list to show the audio results
        LiveEventBus.getOrCreate("LOOK_AUDIO").postValue("LOOK_AUDIO");
        this.activity.finish();
    }

    public FinishCallback(AudioBatchFormatActivity batchFormatActivity1) {
        super();
        this.activity = batchFormatActivity1;
    }
}
