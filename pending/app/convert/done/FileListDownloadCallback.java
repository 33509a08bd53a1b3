/*
 * Listens for a scan to finish on the file list screen. When notified, it launches the activity's
 * image-saving coroutine in the main scope it was given, so saving begins only after the scan
 * reports completion.
 */
package app.convert.done;

import app.common.RenameDialogController;
import app.util.CoroutineBuilders;
import com.brameza.formatconver.ui.activity.FileListActivity;
import kotlinx.coroutines.CoroutineScope;

public final class FileListDownloadCallback implements RenameDialogController.ScanListener {
   public final CoroutineScope mainScope;
   public final FileListActivity activity;

   public FileListDownloadCallback(CoroutineScope mainScope, FileListActivity activity) {
      this.mainScope = mainScope;
      this.activity = activity;
   }

   @Override
   public final void onFinished() {
      int index = FileListActivity.DEFAULT_INDEX;
      CoroutineScope scope = this.mainScope;
      FileListActivity act = this.activity;
      // Each call builds a fresh coroutine instance, so repeated notifications each start their
      // own save.
      CoroutineBuilders.launch(scope, null, new FileListActivity.SaveImagesCoroutine(act, null), 3);
   }
}
