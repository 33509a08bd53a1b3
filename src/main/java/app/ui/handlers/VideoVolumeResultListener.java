/*
 * Listener given to the volume batch's completion dialog; it decides what happens after the user
 * answers.
 */
package app.ui.handlers;

import com.brameza.formatconver.ui.activity.video.VideoVolumeBatchActivity;

import app.dialog.ConfirmDialog.ConfirmDialogListener;
import app.common.LiveEventBus;

/**
 * Both outcomes close the activity. Only onConfirm also posts LOOK_VIDEO on the bus.
 */
public final class VideoVolumeResultListener implements ConfirmDialogListener {
   public final VideoVolumeBatchActivity activity;

   public VideoVolumeResultListener(VideoVolumeBatchActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onConfirm() {
      // The event is posted before finish, and the bus key and the posted value are the same
      // LOOK_VIDEO string.
      LiveEventBus.getOrCreate("LOOK_VIDEO").postValue("LOOK_VIDEO");
      this.activity.finish();
   }

   @Override
   public final void onCancel() {
      this.activity.finish();
   }
}
