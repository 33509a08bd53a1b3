/*
 * Receives FFmpeg progress, error and finish events for one file of a batch audio extraction.
 * Progress and error are handed to coroutines launched on the main dispatcher in the activity's
 * lifecycle scope, so they run on the UI thread and are cancelled with that lifecycle. Finish
 * constructs a FolderPickerDialog with a ConvertDoneTask that holds the shared counter.
 */
package app.ui.handlers;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.convert.done.ConvertDoneTask;
import app.format.bracket.FfmpegRunner;
import com.brameza.formatconver.ui.activity.video.VideoBatchExtractAudioActivity;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import media2.FolderPickerDialog;

public final class ExtractResultCallback implements FfmpegRunner.ConvertListener {
   public final VideoBatchExtractAudioActivity activity;
   /**
    * The batch-wide counter shared with the other per-file callbacks, passed on to progress
    * updates and to the finish task.
    */
   public final Ref.IntRef successCount;

   public ExtractResultCallback(VideoBatchExtractAudioActivity activity, Ref.IntRef successCount) {
      this.activity = activity;
      this.successCount = successCount;
   }

   @Override
   public final void onError() {
      LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this.activity);
      BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ExtractErrorCoroutine(this.activity, null));
   }

   @Override
   public final void onFinish() {
      ConvertDoneTask doneTask = new ConvertDoneTask(15, this.successCount, this.activity);
      new FolderPickerDialog(this.activity, "/storage/emulated/0/DCIM/Conver", doneTask);
   }

   @Override
   public final void onProgress(int progress) {
      LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this.activity);
      BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ExtractProgressUpdateTask(this.activity, this.successCount, progress, null));
   }
}
