/*
 * Turns the converter's error, progress and finish signals for an M3u8 save into UI work on the
 * activity. Error and progress each launch a small coroutine on the activity's lifecycle scope
 * with the main dispatcher. Finish opens a folder picker for the saved path.
 */
package app.convert.done;

import androidx.lifecycle.LifecycleOwnerKt;

import app.format.bracket.FfmpegRunner;
import app.util.CoroutineBuilders;
import com.brameza.formatconver.ui.activity.M3u8FileListActivity;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import media2.FolderPickerDialog;

public final class M3u8SaveCallback implements FfmpegRunner.ConvertListener {
   public final M3u8FileListActivity activity;
   public final String path;

   public M3u8SaveCallback(M3u8FileListActivity activity, String path) {
      this.activity = activity;
      this.path = path;
   }

   @Override
   public final void onError() {
      M3u8FileListActivity act = this.activity;
      // The main dispatcher runs the loading and toast calls on the UI thread, whatever thread
      // reports the error.
      CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(act), MainDispatcherLoader.dispatcher, new M3u8SaveErrorCoroutine(act, null), 2);
   }

   @Override
   public final void onFinish() {
      M3u8FileListActivity act = this.activity;
      String savePath = this.path;
      new FolderPickerDialog(act, savePath, new ActivityCallback(0, act, savePath));
   }

   @Override
   public final void onProgress(int progress) {
      M3u8FileListActivity act = this.activity;
      CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(act), MainDispatcherLoader.dispatcher, new M3u8SaveProgressCoroutine(act, progress, null), 2);
   }
}
