/*
 * Serves callers that need a ScanListener but no follow-up, because onFinished does nothing for
 * any callback type.
 */
package app.convert.done;

import app.common.RenameDialogController;
import com.brameza.formatconver.ui.activity.FileListActivity;

// 空回调
public final class FileListNoOpCallback implements RenameDialogController.ScanListener {
   public final int callbackType;
   
   public FileListNoOpCallback(int callbackType) {
      this.callbackType = callbackType;
   }
   
   @Override
   public final void onFinished() {
      // Type 0 and every other value both return at once.
      switch (this.callbackType) {
         case 0: {
            int index = FileListActivity.DEFAULT_INDEX;
            return;
         }
         default:
            return;
      }
   }
}
