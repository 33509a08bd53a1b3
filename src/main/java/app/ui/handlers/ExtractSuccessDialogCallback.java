/*
 * Closes the batch extraction screen once the success dialog is answered: confirm first posts
 * LOOK_AUDIO on the LOOK_AUDIO event channel and then finishes the activity, while cancel only
 * finishes it.
 */
package app.ui.handlers;

import app.common.LiveEventBus;
import app.dialog.ConfirmDialog;
import com.brameza.formatconver.ui.activity.video.VideoBatchExtractAudioActivity;

public final class ExtractSuccessDialogCallback implements ConfirmDialog.ConfirmDialogListener {
   public final VideoBatchExtractAudioActivity activity;

   public ExtractSuccessDialogCallback(VideoBatchExtractAudioActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onConfirm() {
      LiveEventBus.getOrCreate("LOOK_AUDIO").postValue("LOOK_AUDIO");
      this.activity.finish();
   }

   @Override
   public final void onCancel() {
      this.activity.finish();
   }
}
