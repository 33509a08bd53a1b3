package app.ui.handlers;

import app.common.LiveEventBus;
import app.dialog.ConfirmDialog.ConfirmDialogListener;
import com.brameza.formatconver.ui.activity.video.VideoVolumeBatchActivity;

/**
 * Both choices close the activity. Only onConfirm first posts LOOK_VIDEO on the event bus.
 */
public final class FinishDialogCallback implements ConfirmDialogListener {
    public final VideoVolumeBatchActivity activity;

    public FinishDialogCallback(VideoVolumeBatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        // The event is posted before finish() so it goes out while this screen still exists.
        LiveEventBus.getOrCreate("LOOK_VIDEO").postValue("LOOK_VIDEO");
        activity.finish();
    }

    @Override
    public final void onCancel() {
        activity.finish();
    }
}
