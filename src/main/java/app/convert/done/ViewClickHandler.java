/*
 * Carries out one of many dialog and list button actions, picked by the type fixed at
 * construction, on the target and owner objects it was built with. Each branch casts target and
 * owner to the classes it expects, so the three constructor arguments must agree. Several dialog
 * branches check the dialog's current pick, report it to the dialog's listener, reset the list
 * highlight and the convert button, then dismiss. Branches that find nothing picked warn through
 * the single Toast kept in ToastHolder. Types 1 and 2, and any value below 0 or above 14, fall to
 * the permission rationale branch.
 */
package app.convert.done;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.brameza.formatconver.bean.FormatBean;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.bean.RulesBean;
import com.brameza.formatconver.databinding.BitDialogBinding;
import com.brameza.formatconver.databinding.DialogAdaptationRulesBinding;
import com.brameza.formatconver.databinding.DialogAudioShareBinding;
import com.brameza.formatconver.databinding.DialogRenameBinding;
import com.brameza.formatconver.databinding.DialogSetContentBinding;
import com.brameza.formatconver.databinding.DialogTimeBinding;
import com.brameza.formatconver.databinding.DialogVideoBitBinding;
import com.brameza.formatconver.databinding.SamplingRateDialogBinding;
import com.brameza.formatconver.ui.activity.PayVipActivity;
import com.brameza.formatconver.ui.activity.PersonListActivity;
import com.brameza.formatconver.ui.adapter.FlagDialgItemAdapter;
import com.brameza.formatconver.ui.adapter.RulesAdapter;
import com.brameza.formatconver.ui.adapter.WorkFileAdapter;

import app.dialog.AudioShareDialog;
import app.dialog.BitrateDialog;
import app.dialog.ConfirmDialog;
import app.dialog.ImageViewModel;
import app.dialog.RulesDialog;
import app.dialog.SamplingRateDialog;
import app.dialog.ChannelSelectDialog;
import app.dialog.SetContentDialog;
import app.dialog.StringListBottomSheet;
import app.dialog.TimeSelectDialog;
import app.dialog.VideoBitDialog;
import app.dialog.VipUpgradeDialog;
import com.permissionx.guolindev.dialog.RationaleDialog;
import com.permissionx.guolindev.request.ChainTask;
import util.ToastHolder;

import java.util.ArrayList;

/**
 * Shared click listener; {@code type} selects the action, {@code target} and {@code owner}
 * are the objects the action works on.
 */
public final class ViewClickHandler implements View.OnClickListener {
   /**
    * Branch selector; 0 and 3 to 14 have their own branches, and everything else reaches the
    * default one.
    */
   public final int type;
   /**
    * Main object of the action, usually the dialog whose state is read and reset; its class
    * depends on type.
    */
   public final Object target;
   /**
    * Second object of the action. In most dialog branches it is the Context used for drawables and
    * toasts; elsewhere it is an activity, adapter, listener, dialog or chain task.
    */
   public final Object owner;

   @Override
   public final void onClick(View view) {
      int type = this.type;
      // Starts true and is cleared only by the rename and set-content branches, when their input
      // has text.
      boolean empty = true;
      Object owner = this.owner;
      Object target = this.target;
      Toast toast;
      switch (type) {
         case 0:
            PersonListActivity personActivity = (PersonListActivity)owner;
            String loginStatus = (String)target;
            type = PersonListActivity.DEFAULT_FLAG;
            // Only the exact string UserNotLogin counts as logged out; any other value, null
            // included, opens the logout confirmation instead.
            if("UserNotLogin".equals(loginStatus)) {
               toast = ToastHolder.toast;
               // One Toast is shared through ToastHolder: it is created on first use and
               // afterwards only has its text replaced, so later warnings reuse the same toast.
               if(ToastHolder.toast == null) {
                  ToastHolder.toast = Toast.makeText(personActivity, "您未登录！", 1);
               } else {
                  toast.setText("您未登录！");
               }

               toast = ToastHolder.toast;
               // Anchors the toast at Gravity.BOTTOM (80), raised by 64 dp converted to pixels and
               // rounded. At density 2.0 this is 64 × 2.0 + 0.5 = 128.5, cast to 128; at density
               // 2.75 it is 176. Cases 4 and 10 use the same placement.
               toast.setGravity(80, 0, (int)(personActivity.getResources().getDisplayMetrics().density * (float)64 + 0.5F));
               toast = ToastHolder.toast;
               toast.show();
               return;
            }

            // Asks for confirmation; the logout itself is left to the LogoutListener bound to this
            // activity.
            ConfirmDialog confirmDialog = new ConfirmDialog(personActivity, new PersonListActivity.LogoutListener(personActivity));
            confirmDialog.showConfirm("提示", "你是否确认注销?", "确定");
            return;
         case 3:
            MediaInfo mediaInfo = (MediaInfo)target;
            WorkFileAdapter workFileAdapter = (WorkFileAdapter)owner;
            type = WorkFileAdapter.VIEW_TYPE;
            mediaInfo.getDisplayName();
            StringBuilder message = new StringBuilder();
            message.append("==");
            message.append(mediaInfo.getDisplayName());
            // Logs the file name, then hands the item to the adapter's edit listener.
            Log.i("===", message.toString());
            WorkFileAdapter.FileEditListener editListener = workFileAdapter.editListener;
            editListener.onEdit(mediaInfo);
            return;
         case 4:
            RulesDialog rulesDialog = (RulesDialog)target;
            Context rulesContext = (Context)owner;
            type = RulesDialog.DEFAULT_POSITION;
            // selectedIndex -1 means no rule is picked yet, and only a real pick reaches the
            // listener.
            if(rulesDialog.selectedIndex != -1) {
               DialogAdaptationRulesBinding rulesBinding = rulesDialog.binding;
               rulesBinding.convertBtn.setBackground(rulesContext.getDrawable(2131230841));
               rulesBinding.convertBtn.setText(rulesDialog.title);
               RulesBean selectedRule = rulesDialog.selectedRule;
               RulesDialog.RulesListener rulesListener = rulesDialog.listener;
               // The listener receives the rule first and then its index, before the selection is
               // cleared.
               rulesListener.onRuleSelected(selectedRule);
               rulesListener.onIndexSelected(rulesDialog.selectedIndex);
               RulesAdapter rulesAdapter = rulesDialog.adapter;
               // Both the adapter highlight and selectedIndex go back to -1, which leaves the
               // dialog with nothing picked, so the next confirm needs a fresh choice.
               rulesAdapter.selectedPosition = -1;
               rulesAdapter.notifyDataSetChanged();
               rulesDialog.selectedIndex = -1;
               rulesDialog.dismiss();
               return;
            }

            // With nothing picked a warning toast is shown; if the context is null, the break
            // leaves the switch and the click does nothing.
            if(rulesContext != null) {
               toast = ToastHolder.toast;
               if(ToastHolder.toast == null) {
                  ToastHolder.toast = Toast.makeText(rulesContext, "请选择选项!", 1);
               } else {
                  toast.setText("请选择选项!");
               }

               toast = ToastHolder.toast;
               toast.setGravity(80, 0, (int)(rulesContext.getResources().getDisplayMetrics().density * (float)64 + 0.5F));
               toast = ToastHolder.toast;
               toast.show();
               return;
            }
            break;
         case 5:
            BitrateDialog bitrateDialog = (BitrateDialog)target;
            Context bitrateContext = (Context)owner;
            type = BitrateDialog.DEFAULT_INDEX;
            FlagDialgItemAdapter bitrateAdapter = bitrateDialog.adapter;
            // Resets the bitrate dialog without reporting anything: it clears the list highlight,
            // locks and blanks the custom input, empties the stored format name, dismisses the
            // dialog and restores the button's prompt text.
            bitrateAdapter.setSelectedPosition(-1);
            bitrateDialog.editable = false;
            BitDialogBinding bitBinding = bitrateDialog.binding;
            bitBinding.myselfSoultion.setBackgroundResource(2131230953);
            bitBinding.myText.setTextColor(2131099689);
            bitBinding.editFrame.setFocusable(false);
            bitBinding.editFrame.setFocusableInTouchMode(false);
            FormatBean bitrateFormat = bitrateDialog.selectedFormat;
            // The name is blanked only when both the format and its name exist, so a dialog with
            // no pick yet is left as it is.
            if(bitrateFormat != null && bitrateFormat.getFileName() != null) {
               bitrateDialog.selectedFormat.setFileName("");
            }

            bitBinding.editFrame.setText("");
            bitrateDialog.dismiss();
            View bitConvertBtn = bitBinding.convertBtn;
            bitConvertBtn.setBackground(bitrateContext.getDrawable(2131230841));
            bitBinding.convertBtn.setText("请选择比特率");
            return;
         case 6:
            StringListBottomSheet bottomSheet = (StringListBottomSheet)target;
            StringListBottomSheet.StringListListener commentListener = (StringListBottomSheet.StringListListener)owner;
            type = StringListBottomSheet.INITIAL_VALUE;
            // The sheet is dismissed before the delete callback runs.
            bottomSheet.dismiss();
            commentListener.onDeleteClicked();
            return;
         case 7:
            // Here target is the Context and owner is the dialog, the reverse of the other dialog
            // branches.
            Context vipContext = (Context)target;
            VipUpgradeDialog vipDialog = (VipUpgradeDialog)owner;
            type = VipUpgradeDialog.DEFAULT_FLAG;
            type = PayVipActivity.DEFAULT_FLAG;
            // Opens the VIP payment screen from the given context, then closes the upgrade dialog.
            PayVipActivity.Launcher.start(vipContext);
            vipDialog.dismiss();
            return;
         case 8:
            AudioShareDialog shareDialog = (AudioShareDialog)target;
            Context shareContext = (Context)owner;
            type = AudioShareDialog.DEFAULT_INDEX;
            FlagDialgItemAdapter shareAdapter = shareDialog.adapter;
            // Clears the share dialog's format pick and resets its button before dismissing; no
            // listener is called.
            shareAdapter.setSelectedPosition(-1);
            DialogAudioShareBinding shareBinding = shareDialog.binding;
            shareBinding.convertBtn.setBackground(shareContext.getDrawable(2131230841));
            shareBinding.convertBtn.setText("选择目标格式");
            shareDialog.dismiss();
            return;
         case 9:
            ImageViewModel renameDialog = (ImageViewModel)target;
            Context renameContext = (Context)owner;
            type = ImageViewModel.DEFAULT_FLAG;
            DialogRenameBinding renameBinding = renameDialog.binding;
            CharSequence renameText = renameBinding.inputText.getText();
            // Empty means null or zero length, so a single space has length 1 and is accepted as a
            // name.
            if(renameText != null && renameText.length() != 0) {
               empty = false;
            }

            if(empty) {
               // On empty input both the field hint and a short toast warn, and the dialog stays
               // open.
               renameBinding.inputText.setHint("重命名不能为空");
               Toast.makeText(renameContext, "名字不能为空", 0).show();
               return;
            }

            String newName = String.valueOf(renameBinding.inputText.getText());
            // The text goes to the rename listener before the dialog is dismissed.
            renameDialog.listener.onRename(newName);
            renameDialog.dismiss();
            return;
         case 10:
            SamplingRateDialog samplingDialog = (SamplingRateDialog)target;
            Context samplingContext = (Context)owner;
            type = SamplingRateDialog.INITIAL_VALUE;
            FormatBean selectedRate = samplingDialog.selectedRate;
            // A rate counts as picked only when the format and its name exist and the name is not
            // empty. The name is blanked after each report, so one pick is reported once.
            if(selectedRate != null && selectedRate.getFileName() != null && !"".equals(samplingDialog.selectedRate.getFileName())) {
               samplingDialog.listener.onSamplingRateSelected(samplingDialog.selectedRate);
               FlagDialgItemAdapter samplingAdapter = samplingDialog.adapter;
               samplingAdapter.setSelectedPosition(-1);
               samplingDialog.selectedRate.setFileName("");
               samplingDialog.dismiss();
               SamplingRateDialogBinding samplingBinding = samplingDialog.binding;
               View samplingConvertBtn = samplingBinding.convertBtn;
               samplingConvertBtn.setBackground(samplingContext.getDrawable(2131230841));
               samplingBinding.convertBtn.setText("请选择采样率");
               return;
            }

            // With no pick the shared toast warns, or nothing happens if the context is null.
            if(samplingContext != null) {
               toast = ToastHolder.toast;
               if(ToastHolder.toast == null) {
                  ToastHolder.toast = Toast.makeText(samplingContext, "请选择采样率！！", 1);
               } else {
                  toast.setText("请选择采样率！！");
               }

               toast = ToastHolder.toast;
               toast.setGravity(80, 0, (int)(samplingContext.getResources().getDisplayMetrics().density * (float)64 + 0.5F));
               toast = ToastHolder.toast;
               toast.show();
               return;
            }
            break;
         case 11:
            SetContentDialog contentDialog = (SetContentDialog)target;
            Context contentContext = (Context)owner;
            type = SetContentDialog.DEFAULT_FLAG;
            DialogSetContentBinding contentBinding = contentDialog.binding;
            CharSequence contentText = contentBinding.inputText.getText();
            // Same rule as renaming: only null or zero-length input is refused.
            if(contentText != null && contentText.length() != 0) {
               empty = false;
            }

            if(empty) {
               contentBinding.inputText.setHint("输入不能为空");
               Toast.makeText(contentContext, "输入不能为空", 0).show();
               return;
            }

            String content = String.valueOf(contentBinding.inputText.getText());
            // Non-empty input goes to the content listener, then the dialog closes.
            contentDialog.listener.onContentSet(content);
            contentDialog.dismiss();
            return;
         case 12:
            ChannelSelectDialog channelDialog = (ChannelSelectDialog)target;
            Context channelContext = (Context)owner;
            type = ChannelSelectDialog.DEFAULT_VALUE;
            FormatBean channelFormat = channelDialog.selectedFormat;
            // Resets the channel dialog like the bitrate one: the format name is blanked if
            // present, the highlight cleared, the dialog dismissed and the button restored, with
            // nothing reported.
            if(channelFormat != null && channelFormat.getFileName() != null) {
               channelDialog.selectedFormat.setFileName("");
            }

            FlagDialgItemAdapter channelAdapter = channelDialog.adapter;
            channelAdapter.setSelectedPosition(-1);
            channelDialog.dismiss();
            SamplingRateDialogBinding channelBinding = channelDialog.binding;
            View channelConvertBtn = channelBinding.convertBtn;
            channelConvertBtn.setBackground(channelContext.getDrawable(2131230841));
            channelBinding.convertBtn.setText("请选择声道");
            return;
         case 13:
            TimeSelectDialog timeDialog = (TimeSelectDialog)target;
            TimeSelectDialog.OnTimeSelectedListener timeListener = (TimeSelectDialog.OnTimeSelectedListener)owner;
            type = TimeSelectDialog.DEFAULT_INDEX;
            ArrayList<String> minuteList = timeDialog.mDataList;
            DialogTimeBinding timeBinding = timeDialog.binding;
            // picked minutes, seconds and milliseconds, summed up in milliseconds
            Object minuteValue = minuteList.get(timeBinding.epv1.getCurIndex());
            // Each wheel entry must parse as a long, or Long.parseLong throws
            // NumberFormatException. Picks of 2, 05 and 300 give 2 × 60000 + 5 × 1000 + 300 =
            // 125300 ms.
            long selectedTime = Long.parseLong((String)minuteValue) * (long)1000 * (long)60;
            Object secondValue = timeDialog.secDataList.get(timeBinding.epv2.getCurIndex());
            selectedTime += Long.parseLong((String)secondValue) * (long)1000;
            Object millisValue = timeDialog.mseDataList.get(timeBinding.epv3.getCurIndex());
            long millis = Long.parseLong((String)millisValue);
            long time = selectedTime + millis;
            // Start mode: a start at or before endTime keeps endTime, and a start past it gets a
            // one-second window after it, held within the last second of the clip. With endTime
            // 10000 and duration 60000, a pick of 20000 reports (20000, 21000) and 125300 reports
            // (59000, 60000).
            if(timeDialog.isStart) {
               if(time > timeDialog.endTime) {
                  if(time < timeDialog.duration - (long)1000) {
                     timeListener.onTimeSelected(time, (long)1000 + time);
                  } else {
                     timeListener.onTimeSelected(timeDialog.duration - (long)1000, timeDialog.duration);
                  }
               } else {
                  timeListener.onTimeSelected(time, timeDialog.endTime);
               }
            } else if(time > timeDialog.startTime + (long)1000) {
               // End mode: an end more than one second after startTime keeps startTime. Otherwise
               // the window is the second before the pick, or 0 to 1000 ms for picks up to 1000.
               // With startTime 5000, a pick of 5500 reports (4500, 5500).
               timeListener.onTimeSelected(timeDialog.startTime, time);
            } else if(time > 1000L) {
               timeListener.onTimeSelected(time - (long)1000, time);
            } else {
               timeListener.onTimeSelected(0L, 1000L);
            }

            // The dialog closes after every time report, whichever pair was sent.
            timeDialog.dismiss();
            return;
         case 14:
            VideoBitDialog videoBitDialog = (VideoBitDialog)target;
            Context videoBitContext = (Context)owner;
            type = VideoBitDialog.DEFAULT_INDEX;
            FlagDialgItemAdapter videoBitAdapter = videoBitDialog.adapter;
            // Same reset as the audio bitrate branch, applied to the video bitrate dialog; nothing
            // is reported to a listener.
            videoBitAdapter.setSelectedPosition(-1);
            videoBitDialog.editable = false;
            DialogVideoBitBinding videoBitBinding = videoBitDialog.binding;
            videoBitBinding.myselfSoultion.setBackgroundResource(2131230953);
            videoBitBinding.myText.setTextColor(2131099689);
            videoBitBinding.editFrame.setFocusable(false);
            videoBitBinding.editFrame.setFocusableInTouchMode(false);
            FormatBean videoBitFormat = videoBitDialog.selectedFormat;
            if(videoBitFormat != null && videoBitFormat.getFileName() != null) {
               videoBitDialog.selectedFormat.setFileName("");
            }

            videoBitBinding.editFrame.setText("");
            videoBitDialog.dismiss();
            View videoBitConvertBtn = videoBitBinding.convertBtn;
            videoBitConvertBtn.setBackground(videoBitContext.getDrawable(2131230841));
            videoBitBinding.convertBtn.setText("请选择码率");
            return;
         default:
            // Reached for types 1, 2 and anything outside 0 to 14; it dismisses the permission
            // rationale dialog before finishing the chain task.
            Dialog permissionDialog = (RationaleDialog)target;
            ChainTask chainTask = (ChainTask)owner;
            permissionDialog.dismiss();
            chainTask.finish();
      }

   }

   /**
    * Argument order is type, target, owner, and the casts in onClick decide which combinations are
    * valid.
    */
   public ViewClickHandler(int type, Object target, Object owner) {
      this.type = type;
      this.target = target;
      this.owner = owner;
   }
}
