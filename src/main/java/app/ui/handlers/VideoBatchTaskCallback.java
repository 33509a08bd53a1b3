/*
 * Receives FfmpegRunner's reports for one file of the format batch and turns them into UI work on
 * the activity. Progress and error reports each launch a coroutine in the activity's lifecycle
 * scope on the main dispatcher. That keeps the UI work on the main thread and cancels it along
 * with the activity's lifecycle. A finish report instead builds a ConvertDoneTask with the shared
 * counter and hands it to a FolderPickerDialog.
 */
package app.ui.handlers;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.brameza.formatconver.ui.activity.video.VideoBatchFormatActivity;

import app.convert.done.ConvertDoneTask;
import app.format.bracket.FfmpegRunner.ConvertListener;
import app.util.CoroutineBuilders;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Dispatchers;
import media2.FolderPickerDialog;

public final class VideoBatchTaskCallback implements ConvertListener {
   public final VideoBatchFormatActivity activity;
   public final Ref.IntRef current;

   public VideoBatchTaskCallback(VideoBatchFormatActivity activity, Ref.IntRef current) {
      this.activity = activity;
      this.current = current;
   }

   @Override
   public final void onError() {
      final VideoBatchFormatActivity activity = this.activity;
      LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
      CoroutineBuilders.launch(lifecycleScope, Dispatchers.getMain(), new FormatErrorTask(activity, null), 2);
   }

   @Override
   public final void onFinish() {
      Ref.IntRef current = this.current;
      VideoBatchFormatActivity activity = this.activity;
      // The shared counter goes to the done task; nothing in this class changes it.
      ConvertDoneTask doneTask = new ConvertDoneTask(16, current, activity);
      new FolderPickerDialog(activity, "/storage/emulated/0/DCIM/Conver", doneTask);
   }

   @Override
   public final void onProgress(int progress) {
      final VideoBatchFormatActivity activity = this.activity;
      LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
      CoroutineBuilders.launch(lifecycleScope, Dispatchers.getMain(), new VideoBatchProgressJob(activity, this.current, progress, null), 2);
   }
}
