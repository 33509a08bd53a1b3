/*
 * Handles clicks for more buttons of the phone audio file list, chosen by the click type fixed at
 * construction. Type 0 posts a refresh event on the bus and closes the screen. Type 1 jumps back
 * to the SD card root. Type 2 asks for confirmation before deleting the checked files. Any other
 * type opens a bottom sheet listing the current selection. Every branch works through the
 * activity's own fields and methods.
 */
package app.convert.done;

import android.view.View;
import android.widget.Toast;

import app.common.LiveEventBus;
import app.dialog.ConfirmDialog;
import app.dialog.StringListBottomSheet;
import util.ToastHolder;
import com.brameza.formatconver.bean.FileInfo;
import com.brameza.formatconver.bean.MultipleItem;
import com.brameza.formatconver.ui.activity.PhoneAudioFileListActivity02;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class AudioListClickListener implements View.OnClickListener {
   public final int clickType;
   public final PhoneAudioFileListActivity02 activity;

   public AudioListClickListener(PhoneAudioFileListActivity02 activity, int clickType) {
      this.clickType = clickType;
      this.activity = activity;
   }

   @Override
   public final void onClick(View v) {
      int t = this.clickType;
      PhoneAudioFileListActivity02 act = this.activity;
      switch (t) {
         case 0:
            Intrinsics.checkNotNullParameter(act, "this$0");
            // The event key and the posted value are the same string, leading space included.
            LiveEventBus.getOrCreate(" REFRESH_AUDIO_SELET").postValue(" REFRESH_AUDIO_SELET");
            act.finish();
            break;

         case 1:
            Intrinsics.checkNotNullParameter(act, "this$0");
            File dir = act.mSDCardPath;
            // mSDCardPath has to be non-null here or the check throws. The path label is updated
            // before the directory loads, so both show the root.
            Intrinsics.checkNotNull(dir);
            String dirPath = dir.getPath();
            Intrinsics.checkNotNullExpressionValue(dirPath, "mSDCardPath!!.path");
            act.updatePath(dirPath);
            dir = act.mSDCardPath;
            Intrinsics.checkNotNull(dir);
            act.loadDirectory(dir);
            break;

         case 2:
            Intrinsics.checkNotNullParameter(act, "this$0");
            ArrayList<MultipleItem> list = act.fileList;
            ArrayList checkedPaths;
            // Collects the file paths of checked items. A null or empty list gives an empty
            // result, which leads to the please-select toast.
            if (list != null && !list.isEmpty()) {
               checkedPaths = new ArrayList();
               Iterator iterator = list.iterator();

               while(iterator.hasNext()) {
                  MultipleItem item = (MultipleItem)iterator.next();
                  Intrinsics.checkNotNull(item);
                  FileInfo fileInfo = item.getData();
                  Intrinsics.checkNotNull(fileInfo);
                  if (fileInfo.isCheck()) {
                     fileInfo = item.getData();
                     Intrinsics.checkNotNull(fileInfo);
                     String filePath = fileInfo.getFilePath();
                     Intrinsics.checkNotNull(filePath);
                     checkedPaths.add(filePath);
                  }
               }
            } else {
               checkedPaths = new ArrayList();
            }

            Intrinsics.checkNotNull(checkedPaths);
            // Deletion is offered only once at least one file is checked, and the confirm dialog
            // hands the delete itself to the activity's callback.
            if (checkedPaths.isEmpty()) {
               if (ToastHolder.toast == null) {
                  ToastHolder.toast = Toast.makeText(act, "请选择文件！", 1);
               } else {
                  Toast current = ToastHolder.toast;
                  Intrinsics.checkNotNull(current);
                  current.setText("请选择文件！");
               }

               Toast toast = ToastHolder.toast;
               Intrinsics.checkNotNull(toast);
               toast.setGravity(80, 0, (int)(act.getResources().getDisplayMetrics().density * 64.0F + 0.5F));
               toast = ToastHolder.toast;
               Intrinsics.checkNotNull(toast);
               toast.show();
            } else {
               (new ConfirmDialog(act, new PhoneAudioFileListActivity02.DeleteConfirmCallback(act))).showConfirm("提示", "确定删除已选文件？", "确定");
            }
            break;

         default:
            Intrinsics.checkNotNullParameter(act, "this$0");
            // With nothing selected this type does nothing. Otherwise the sheet is stored on the
            // activity in selectedListDialog, replacing any earlier one.
            if (act.getSelectedFiles().size() >= 1) {
               act.selectedListDialog = new StringListBottomSheet(act, act.getSelectedFiles(), new PhoneAudioFileListActivity02.SelectedFilesCallback(act));
            }
      }

   }
}
