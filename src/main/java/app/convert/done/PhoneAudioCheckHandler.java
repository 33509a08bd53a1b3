/*
 * Handles a tap on a row of the phone audio file list. It toggles that row's check state, then
 * refreshes everything derived from the selection. A new check is refused once ten rows are
 * already checked; unchecking always proceeds. After the toggle it redraws the row, shows or hides
 * the bottom action bar, rewrites the selected counter, and syncs the activity's allChecked flag
 * and select-all label.
 */
package app.convert.done;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.bean.FileInfo;
import com.brameza.formatconver.bean.MultipleItem;
import com.brameza.formatconver.databinding.ActivityPhoneFileListBinding;
import com.brameza.formatconver.ui.activity.PhoneAudioFileListActivity;

import app.util.ListUtils;
import util.ToastHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;

public final class PhoneAudioCheckHandler extends Lambda implements Function3 {
   public final PhoneAudioFileListActivity activity;

   public PhoneAudioCheckHandler(PhoneAudioFileListActivity activity) {
      super(3);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object adapter, Object view, Object position) {
      return this.invoke((BaseQuickAdapter)adapter, (View)view, (Number)position);
   }

   public final Unit invoke(BaseQuickAdapter adapter, View view, Number position) {
      Intrinsics.checkNotNullParameter(adapter, "adapter");
      Intrinsics.checkNotNullParameter(view, "view");
      position.intValue();
      PhoneAudioFileListActivity activity = this.activity;
      FileInfo data = ((MultipleItem)activity.fileList.get(position.intValue())).getData();
      Intrinsics.checkNotNull(data);
      ArrayList selectedPaths;
      // 勾选新文件前检查已选数量上限
      if (!data.isCheck()) {
         selectedPaths = new ArrayList();
         // Counts the checked rows by collecting their paths; only the size is used.
         ArrayList items = activity.fileList;
         if (items != null && !items.isEmpty()) {
            Iterator iterator = items.iterator();

            while(iterator.hasNext()) {
               MultipleItem item = (MultipleItem)iterator.next();
               Intrinsics.checkNotNull(item);
               FileInfo itemData = item.getData();
               Intrinsics.checkNotNull(itemData);
               if (itemData.isCheck()) {
                  itemData = item.getData();
                  Intrinsics.checkNotNull(itemData);
                  String filePath = itemData.getFilePath();
                  Intrinsics.checkNotNull(filePath);
                  selectedPaths.add(filePath);
               }
            }
         } else {
            selectedPaths = null;
         }

         Intrinsics.checkNotNull(selectedPaths);
         // The cap is tested before the toggle. With 10 rows already checked, an 11th is refused
         // and the row stays unchecked; with 9 checked, the 10th is allowed.
         if (selectedPaths.size() >= 10) {
            if (ToastHolder.toast == null) {
               ToastHolder.toast = Toast.makeText(activity, "所选文件不得超过10个！", 1);
            } else {
               Toast current = ToastHolder.toast;
               Intrinsics.checkNotNull(current);
               current.setText("所选文件不得超过10个！");
            }

            Toast toast = ToastHolder.toast;
            Intrinsics.checkNotNull(toast);
            toast.setGravity(80, 0, (int)(activity.getResources().getDisplayMetrics().density * 64.0F + 0.5F));
            toast = ToastHolder.toast;
            Intrinsics.checkNotNull(toast);
            toast.show();
            // Returning here skips the toggle and every UI refresh below.
            return Unit.INSTANCE;
         }
      }

      FileInfo target = ((MultipleItem)activity.fileList.get(position.intValue())).getData();
      Intrinsics.checkNotNull(target);
      FileInfo current = ((MultipleItem)activity.fileList.get(position.intValue())).getData();
      Intrinsics.checkNotNull(current);
      // Sets the row to the opposite of its current check state. The count limit above applies
      // only when turning a check on.
      target.setCheck(current.isCheck() ^ true);
      // Only the tapped row is redrawn, whereas select-all refreshes the whole adapter.
      activity.adapter.notifyItemChanged(position.intValue());
      ArrayList checkedPaths = ListUtils.getCheckedPaths(activity.fileList);
      Intrinsics.checkNotNull(checkedPaths);
      // With any file checked, the bottom bar is shown only for the five listed tags, and other
      // tags leave its visibility unchanged. With none checked, the bar is always hidden.
      if (checkedPaths.isEmpty() ^ true) {
         if (Intrinsics.areEqual(activity.audioTag, "AUDIO_TAG_FORMAT") || Intrinsics.areEqual(activity.audioTag, "hebing") || Intrinsics.areEqual(activity.audioTag, "hunyin") || Intrinsics.areEqual(activity.audioTag, "AUDIO_TAG_ZIP") || Intrinsics.areEqual(activity.audioTag, "AUDIO_TAG_VOLUME")) {
            ((ActivityPhoneFileListBinding)activity.getBinding()).llbom.setVisibility(0);
         }
      } else {
         ((ActivityPhoneFileListBinding)activity.getBinding()).llbom.setVisibility(8);
      }

      TextView imageNumber = ((ActivityPhoneFileListBinding)activity.getBinding()).imageNumber;
      StringBuilder text = new StringBuilder();
      ArrayList countPaths = ListUtils.getCheckedPaths(activity.fileList);
      Intrinsics.checkNotNull(countPaths);
      // The counter comes from a fresh scan, so three checked rows give 已选(3).
      text.append("已选(" + countPaths.size() + ")");
      imageNumber.setText(text.toString());
      selectedPaths = ListUtils.getCheckedPaths(activity.fileList);
      Intrinsics.checkNotNull(selectedPaths);
      // When every row is checked, 4 of 4 for example, the flag is set and the label reads 取消全选.
      // With 3 of 4 the flag is cleared and the label reads 全选.
      if (selectedPaths.size() == activity.fileList.size()) {
         activity.allChecked = true;
         ((ActivityPhoneFileListBinding)activity.getBinding()).all.setText("取消全选");
      } else {
         activity.allChecked = false;
         ((ActivityPhoneFileListBinding)activity.getBinding()).all.setText("全选");
      }

      return Unit.INSTANCE;
   }
}
