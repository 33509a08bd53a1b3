/*
 * Handles clicks for several buttons of the phone audio file list, choosing the branch by the
 * action code fixed at construction. Action 0 opens the sort dialog. Action 1 toggles select-all
 * over the activity's item list, then refreshes the counter, the button label, the bottom bar and
 * the adapter. Any other action sends the selected files to the feature named by the activity's
 * audio tag: hebing, hunyin or format conversion. The handler reads and writes the activity's
 * fileList, isAllSelected flag and binding directly, and reports problems through the single
 * shared toast in ToastHolder.
 */
package app.convert.done;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.CommentDialog;
import app.dialog.SortDialog02;
import app.util.ListUtils;
import util.ToastHolder;
import app.util.CoroutineBuilders;
import com.brameza.formatconver.bean.FileInfo;
import com.brameza.formatconver.bean.MultipleItem;
import com.brameza.formatconver.databinding.ActivityPhoneFileListBinding;
import com.brameza.formatconver.ui.activity.PhoneAudioFileListActivity02;
import com.brameza.formatconver.ui.activity.audio.AudioBatchFormatActivity;
import com.brameza.formatconver.ui.activity.audio.AudioFormatActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class AudioListActionClickListener implements View.OnClickListener {
   /**
    * Chooses the branch in onClick; every value other than 0 and 1 acts as the process button.
    */
   public final int action;
   public final PhoneAudioFileListActivity02 activity;

   public AudioListActionClickListener(PhoneAudioFileListActivity02 activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View v) {
      int t = this.action;
      PhoneAudioFileListActivity02 act = this.activity;
      switch (t) {
         case 0:
            Intrinsics.checkNotNullParameter(act, "this$0");
            (new SortDialog02(act, new PhoneAudioFileListActivity02.SortCallback(act))).show();
            break;
         case 1: {
            Intrinsics.checkNotNullParameter(act, "this$0");
            // The flag is read before the loop and flipped only at the end, so it decides which
            // way this click goes: true clears every check and false sets every check.
            boolean allSelected = act.isAllSelected;
            ArrayList list = act.fileList;
            if (allSelected) {
               // A null or empty list skips the loop, but the counter, label and bottom bar are
               // still updated.
               if (list != null && !list.isEmpty()) {
                  Iterator iterator = list.iterator();

                  while(iterator.hasNext()) {
                     MultipleItem item = (MultipleItem)iterator.next();
                     Intrinsics.checkNotNull(item);
                     FileInfo info = item.getData();
                     Intrinsics.checkNotNull(info);
                     info.setCheck(false);
                  }
               }

               ((ActivityPhoneFileListBinding)act.getBinding()).imageNumber.setText("已选(0)");
               ((ActivityPhoneFileListBinding)act.getBinding()).all.setText("全选");
               ((ActivityPhoneFileListBinding)act.getBinding()).llbom.setVisibility(8);
            } else {
               if (list != null && !list.isEmpty()) {
                  Iterator iterator = list.iterator();

                  while(iterator.hasNext()) {
                     MultipleItem item = (MultipleItem)iterator.next();
                     Intrinsics.checkNotNull(item);
                     FileInfo info = item.getData();
                     Intrinsics.checkNotNull(info);
                     info.setCheck(true);
                  }
               }

               TextView imageNumber = ((ActivityPhoneFileListBinding)act.getBinding()).imageNumber;
               StringBuilder text = new StringBuilder();
               text.append("已选(");
               // Unlike the loop guard, this check requires a non-null list. With three items the
               // counter reads 已选(3).
               Intrinsics.checkNotNull(list);
               text.append(list.size());
               text.append(')');
               imageNumber.setText(text.toString());
               ((ActivityPhoneFileListBinding)act.getBinding()).all.setText("取消全选");
               ((ActivityPhoneFileListBinding)act.getBinding()).llbom.setVisibility(0);
            }

            // Every row's check may have changed, so the whole adapter is refreshed rather than
            // single rows.
            RecyclerView.Adapter adapter = act.adapter;
            Intrinsics.checkNotNull(adapter);
            adapter.notifyDataSetChanged();
            // XOR with true flips the flag, so the next click takes the opposite branch.
            act.isAllSelected ^= true;
            break;
         }
         default: {
            Intrinsics.checkNotNullParameter(act, "this$0");
            // With nothing selected, the handler only shows the please-select message.
            if (act.getSelectedFiles().size() <= 0) {
               // ToastHolder keeps one Toast that is reused. It is created with a long duration
               // the first time; after that only its text is replaced, so repeated clicks update
               // one toast instead of stacking new ones.
               if (ToastHolder.toast == null) {
                  ToastHolder.toast = Toast.makeText(act, "请选择文件！", 1);
               } else {
                  Toast current = ToastHolder.toast;
                  Intrinsics.checkNotNull(current);
                  current.setText("请选择文件！");
               }

               Toast toast = ToastHolder.toast;
               Intrinsics.checkNotNull(toast);
               // Gravity 80 is bottom. The offset turns 64 dp into pixels with rounding: density
               // 2.0 gives 64*2+0.5 = 128.5, which is cast to 128 px.
               toast.setGravity(80, 0, (int)(act.getResources().getDisplayMetrics().density * 64.0F + 0.5F));
               toast = ToastHolder.toast;
               Intrinsics.checkNotNull(toast);
               toast.show();
            } else {
               String tag = act.audioTag;
               // Without a tag there is no feature to run, so the click does nothing.
               if (tag == null) {
                  break;
               }

               // 按字符串哈希分派到对应功能
               switch (tag.hashCode()) {
                  // Each case confirms the hash match with equals. A tag with the same hash but
                  // different text, or any tag not listed, ends the switch with no action.
                  case -1221236035: {
                     if (!tag.equals("hebing")) {
                        break;
                     }

                     // Merging needs at least two selected files; with fewer, the toast asks for
                     // two and nothing starts.
                     if (act.getSelectedFiles().size() < 2) {
                        if (ToastHolder.toast == null) {
                           ToastHolder.toast = Toast.makeText(act, "至少选择两个文件合并！", 1);
                        } else {
                           Toast current = ToastHolder.toast;
                           Intrinsics.checkNotNull(current);
                           current.setText("至少选择两个文件合并！");
                        }

                        Toast toast = ToastHolder.toast;
                        Intrinsics.checkNotNull(toast);
                        toast.setGravity(80, 0, (int)(act.getResources().getDisplayMetrics().density * 64.0F + 0.5F));
                        toast = ToastHolder.toast;
                        Intrinsics.checkNotNull(toast);
                        toast.show();
                     } else if (!CoroutineBuilders.needsUnlock("AUDIO_TAG_MERGE")) {
                        act.mergeAudio();
                     } else {
                        CommentDialog dialog = new CommentDialog(act, "WATCH_TV_AUDIO_MERGE", new PhoneAudioFileListActivity02.MergeUnlockCallback(act));
                        dialog.show();
                     }
                     break;
                  }
                  case -1206086979: {
                     if (!tag.equals("hunyin")) {
                        break;
                     }

                     // Uses the same two-file minimum and unlock gate as the hebing case, but with
                     // the mix keys and mixAudio.
                     if (act.getSelectedFiles().size() < 2) {
                        if (ToastHolder.toast == null) {
                           ToastHolder.toast = Toast.makeText(act, "至少选择两个文件混合！", 1);
                        } else {
                           Toast current = ToastHolder.toast;
                           Intrinsics.checkNotNull(current);
                           current.setText("至少选择两个文件混合！");
                        }

                        Toast toast = ToastHolder.toast;
                        Intrinsics.checkNotNull(toast);
                        toast.setGravity(80, 0, (int)(act.getResources().getDisplayMetrics().density * 64.0F + 0.5F));
                        toast = ToastHolder.toast;
                        Intrinsics.checkNotNull(toast);
                        toast.show();
                     } else if (!CoroutineBuilders.needsUnlock("AUDIO_TAG_MIXAUDIO")) {
                        act.mixAudio();
                     } else {
                        CommentDialog commentDialog = new CommentDialog(act, "WATCH_TV_AUDIO_MIX", new PhoneAudioFileListActivity02.MixUnlockCallback(act));
                        commentDialog.show();
                     }
                     break;
                  }
                  case 2032798853: {
                     if (!tag.equals("AUDIO_TAG_FORMAT")) {
                        break;
                     }

                     ArrayList<MultipleItem> itemList = act.fileList;
                     // The checked paths only decide between batch mode and single mode. The batch
                     // screen receives FileInfo objects, while the single screen receives one path
                     // string.
                     ArrayList checkedPaths = ListUtils.getCheckedPaths(itemList);
                     Intrinsics.checkNotNull(checkedPaths);
                     // More than one checked file opens the batch format screen with type "-1";
                     // otherwise the single format screen opens with type "0".
                     if (checkedPaths.size() > 1) {
                        ArrayList checkedFiles;
                        if (itemList != null && !itemList.isEmpty()) {
                           checkedFiles = new ArrayList();
                           Iterator iterator = itemList.iterator();

                           while(iterator.hasNext()) {
                              MultipleItem item = (MultipleItem)iterator.next();
                              Intrinsics.checkNotNull(item);
                              FileInfo info = item.getData();
                              Intrinsics.checkNotNull(info);
                              if (info.isCheck()) {
                                 FileInfo checkedInfo = item.getData();
                                 Intrinsics.checkNotNull(checkedInfo);
                                 checkedFiles.add(checkedInfo);
                              }
                           }
                        } else {
                           checkedFiles = null;
                        }

                        Bundle bundle = new Bundle();
                        Intent intent = new Intent(act, AudioBatchFormatActivity.class);
                        // Both screens read the payload under the same INTENT_KER key but as
                        // different value types, and the type string shows which form was sent.
                        bundle.putParcelableArrayList("INTENT_KER", checkedFiles);
                        bundle.putString("type", "-1");
                        intent.putExtras(bundle);
                        act.startActivity(intent);
                     } else {
                        ArrayList paths = ListUtils.getCheckedPaths(itemList);
                        Intrinsics.checkNotNull(paths);
                        // The first checked path is the one passed to the single format screen.
                        String path = (String)paths.get(0);
                        Bundle bundle = new Bundle();
                        Intent intent = new Intent(act, AudioFormatActivity.class);
                        bundle.putString("INTENT_KER", path);
                        bundle.putString("type", "0");
                        intent.putExtras(bundle);
                        act.startActivity(intent);
                     }
                     break;
                  }
                  default:
                     break;
               }
            }
            break;
         }
      }

   }
}
