/*
 * Routes clicks from several dialogs and one list screen through a single View.OnClickListener.
 * actionType chooses the handler, and owner and extra carry the objects it works on, cast anew in
 * each case. Most dialog handlers follow one order. They first check that a choice was made and,
 * if not, show a bottom toast. On a valid choice they pass it to the dialog's callback, clear the
 * adapter highlight with -1, blank the stored choice, dismiss the dialog and return the confirm
 * button to grey with its prompt. Every warning goes through the one Toast kept in
 * ToastHolder.toast, so a new message replaces the current text.
 */
package app.ui.listener;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.R;
import com.brameza.formatconver.bean.FormatBean;
import com.brameza.formatconver.bean.UniversalSelection;
import com.brameza.formatconver.databinding.BitDialogBinding;
import com.brameza.formatconver.databinding.DialogAdaptationRulesBinding;
import com.brameza.formatconver.databinding.DialogAudioShareBinding;
import com.brameza.formatconver.databinding.SamplingRateDialogBinding;
import com.brameza.formatconver.ui.activity.PersonListActivity;
import com.brameza.formatconver.ui.adapter.FlagDialgItemAdapter;
import com.brameza.formatconver.ui.adapter.RulesAdapter;

import app.dialog.AudioShareDialog;
import app.dialog.BitrateDialog;
import app.dialog.ConfirmDialog;
import app.dialog.RulesDialog;
import app.dialog.SamplingRateDialog;
import app.dialog.ChannelSelectDialog;
import app.dialog.TargetDataDialog;
import util.ToastHolder;
import kotlin.jvm.internal.Intrinsics;

public final class MultiActionClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick: 1, 3, 4, 5, 6, 7 and 8 are handled, and any other value,
     * including 2, matches no case, so the click does nothing.
     */
    public final int actionType;
    /**
     * Cast according to actionType: a login-state string for 1, otherwise the dialog whose fields
     * are read and reset.
     */
    public final Object owner;
    /**
     * For 1 the PersonListActivity; for the other cases a Context used for toasts and drawables,
     * which some branches allow to be null.
     */
    public final Object extra;

    public MultiActionClickListener(int i, Object obj, Object obj2) {
        this.actionType = i;
        this.owner = obj;
        this.extra = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = actionType;
        Object extra = this.extra;
        int length = 0;
        Object owner = this.owner;
        // actionType selects which screen's click handler runs
        switch (i) {
            case 1:
                // Only the exact value "UserNotLogin" leads to the warning; any other string,
                // including null (Intrinsics.areEqual handles null), opens the logout
                // confirmation.
                String str = (String) owner;
                PersonListActivity activity = (PersonListActivity) extra;
                if (Intrinsics.areEqual(str, "UserNotLogin")) {
                    Toast toast = ToastHolder.toast;
                    // The toast is created only when none exists, and later calls just swap its
                    // text, so repeated taps reuse one Toast instead of stacking several.
                    if (toast == null) {
                        ToastHolder.toast = Toast.makeText(activity, "您未登录！", 1);
                    } else {
                        toast.setText("您未登录！");
                    }
                    Toast toast2 = ToastHolder.toast;
                    Intrinsics.checkNotNull(toast2);
                    // Gravity 80 is Gravity.BOTTOM, and the y offset converts 64 dp to pixels with
                    // rounding: at density 2.0 it is 2.0 × 64 + 0.5 = 128.5, truncated to 128 px.
                    toast2.setGravity(80, 0, (int) ((activity.getResources().getDisplayMetrics().density * 64.0f) + 0.5f));
                    Toast toast3 = ToastHolder.toast;
                    Intrinsics.checkNotNull(toast3);
                    toast3.show();
                    break;
                } else {
                    // Only shows the confirmation; what happens on confirm is left to the callback
                    // built with this activity.
                    new ConfirmDialog(activity, new PersonListActivity.LoginOutCallback(activity)).showConfirm("提示", "你是否确认退出登录?", "确定");
                    break;
                }
            case 3:
                RulesDialog rulesDialog = (RulesDialog) owner;
                Context context = (Context) extra;
                // Case 3 abandons the choice: -1 matches no adapter position, and
                // notifyDataSetChanged redraws the rows so the old highlight goes away.
                RulesAdapter rulesAdapter = rulesDialog.adapter;
                Intrinsics.checkNotNull(rulesAdapter);
                rulesAdapter.selectedPosition = -1;
                rulesAdapter.notifyDataSetChanged();
                DialogAdaptationRulesBinding dialogAdaptationRulesBinding = rulesDialog.binding;
                // The confirm button returns to the grey drawable and the dialog's title text, the
                // look it has before any choice; a null adapter makes checkNotNull throw before
                // this.
                dialogAdaptationRulesBinding.convertBtn.setBackground(context.getDrawable(R.drawable.confirm_btn_gray));
                dialogAdaptationRulesBinding.convertBtn.setText(rulesDialog.title);
                rulesDialog.dismiss();
                break;
            case 4:
                BitrateDialog bitrateDialog = (BitrateDialog) owner;
                Context context2 = (Context) extra;
                // editable picks where the bitrate comes from: false reads the row chosen in the
                // list (selectedFormat), true reads the text typed into editFrame.
                boolean custom = bitrateDialog.editable;
                FlagDialgItemAdapter flagDialgItemAdapter = bitrateDialog.adapter;
                BitrateDialog.BitrateCallback bitrateCallback = bitrateDialog.listener;
                ViewBinding viewBinding = bitrateDialog.binding;
                if (!custom) {
                    FormatBean formatBean = bitrateDialog.selectedFormat;
                    // A list choice counts as missing when selectedFormat is null or its file name
                    // is null or empty; the reset on success blanks the name, so a later click
                    // without a new choice lands here.
                    if (formatBean == null || formatBean.getFileName() == null || Intrinsics.areEqual(bitrateDialog.selectedFormat.getFileName(), "")) {
                        // With a null context no toast can be built, so the click is ignored and
                        // the dialog stays open.
                        if (context2 != null) {
                            Toast toast4 = ToastHolder.toast;
                            if (toast4 == null) {
                                ToastHolder.toast = Toast.makeText(context2, "请选择比特率！！", 1);
                            } else {
                                toast4.setText("请选择比特率！！");
                            }
                            Toast toast5 = ToastHolder.toast;
                            Intrinsics.checkNotNull(toast5);
                            toast5.setGravity(80, 0, (int) ((context2.getResources().getDisplayMetrics().density * 64.0f) + 0.5f));
                            Toast toast6 = ToastHolder.toast;
                            Intrinsics.checkNotNull(toast6);
                            toast6.show();
                            break;
                        }
                    } else {
                        // The callback runs before the reset below, so it receives the format
                        // while its name is still set.
                        bitrateCallback.onBitrateSelected(bitrateDialog.selectedFormat);
                        Intrinsics.checkNotNull(flagDialgItemAdapter);
                        flagDialgItemAdapter.setSelectedPosition(-1);
                        // Leaving custom mode: the custom-entry area gets its framed background
                        // and black text back, and editFrame stops taking focus.
                        bitrateDialog.editable = false;
                        ((BitDialogBinding) viewBinding).myselfSoultion.setBackgroundResource(R.drawable.bit_frame_bg);
                        ((BitDialogBinding) viewBinding).myText.setTextColor(ContextCompat.getColor(((BitDialogBinding) viewBinding).myText.getContext(), R.color.black));
                        ((BitDialogBinding) viewBinding).editFrame.setFocusable(false);
                        ((BitDialogBinding) viewBinding).editFrame.setFocusableInTouchMode(false);
                        FormatBean formatBean2 = bitrateDialog.selectedFormat;
                        if (formatBean2 != null && formatBean2.getFileName() != null) {
                            // Blanking the name rather than nulling the object makes the
                            // empty-name test above treat the dialog as having no choice next
                            // time.
                            bitrateDialog.selectedFormat.setFileName("");
                        }
                        ((BitDialogBinding) viewBinding).editFrame.setText("");
                        bitrateDialog.dismiss();
                        BitDialogBinding eventPopupBinding = (BitDialogBinding) viewBinding;
                        Intrinsics.checkNotNull(context2);
                        // On this path context must be non-null; checkNotNull throws otherwise,
                        // unlike the warning branch, which tolerates null.
                        eventPopupBinding.convertBtn.setBackground(context2.getDrawable(R.drawable.confirm_btn_gray));
                        ((BitDialogBinding) viewBinding).convertBtn.setText("请选择比特率");
                        break;
                    }
                } else {
                    BitDialogBinding bitDialogBinding = (BitDialogBinding) viewBinding;
                    // In custom mode only emptiness of editFrame is tested; any other text is
                    // passed on as is.
                    if (bitDialogBinding.editFrame.getText().toString() == null || Intrinsics.areEqual(bitDialogBinding.editFrame.getText().toString(), "")) {
                        if (context2 != null) {
                            Toast toast7 = ToastHolder.toast;
                            if (toast7 == null) {
                                ToastHolder.toast = Toast.makeText(context2, "请选择比特率！！", 1);
                            } else {
                                toast7.setText("请选择比特率！！");
                            }
                            Toast toast8 = ToastHolder.toast;
                            Intrinsics.checkNotNull(toast8);
                            toast8.setGravity(80, 0, (int) ((context2.getResources().getDisplayMetrics().density * 64.0f) + 0.5f));
                            Toast toast9 = ToastHolder.toast;
                            Intrinsics.checkNotNull(toast9);
                            toast9.show();
                            break;
                        }
                    } else {
                        // The typed text becomes the name of a new FormatBean, so typing 320 hands
                        // the callback a bean named "320". The reset that follows is the same as
                        // on the list path.
                        bitrateCallback.onBitrateSelected(new FormatBean(bitDialogBinding.editFrame.getText().toString()));
                        Intrinsics.checkNotNull(flagDialgItemAdapter);
                        flagDialgItemAdapter.setSelectedPosition(-1);
                        bitrateDialog.editable = false;
                        ((BitDialogBinding) viewBinding).myselfSoultion.setBackgroundResource(R.drawable.bit_frame_bg);
                        ((BitDialogBinding) viewBinding).myText.setTextColor(ContextCompat.getColor(((BitDialogBinding) viewBinding).myText.getContext(), R.color.black));
                        ((BitDialogBinding) viewBinding).editFrame.setFocusable(false);
                        ((BitDialogBinding) viewBinding).editFrame.setFocusableInTouchMode(false);
                        FormatBean formatBean3 = bitrateDialog.selectedFormat;
                        if (formatBean3 != null && formatBean3.getFileName() != null) {
                            // selectedFormat may still hold a list choice made before switching to
                            // custom mode, so it is blanked here too.
                            bitrateDialog.selectedFormat.setFileName("");
                        }
                        ((BitDialogBinding) viewBinding).editFrame.setText("");
                        bitrateDialog.dismiss();
                        BitDialogBinding eventPopupBinding2 = (BitDialogBinding) viewBinding;
                        Intrinsics.checkNotNull(context2);
                        eventPopupBinding2.convertBtn.setBackground(context2.getDrawable(R.drawable.confirm_btn_gray));
                        ((BitDialogBinding) viewBinding).convertBtn.setText("请选择比特率");
                        break;
                    }
                }
                // Reached only when the choice is missing and context is null; the dialog stays as
                // it is.
                break;
            case 5:
                AudioShareDialog shareDialog = (AudioShareDialog) owner;
                Context context3 = (Context) extra;
                FormatBean shareFormat = shareDialog.selected;
                // Same missing-choice test as the bitrate dialog: null format, null name or empty
                // name.
                if (shareFormat == null || shareFormat.getFileName() == null || Intrinsics.areEqual(shareDialog.selected.getFileName(), "")) {
                    if (context3 != null) {
                        Toast toast10 = ToastHolder.toast;
                        if (toast10 == null) {
                            ToastHolder.toast = Toast.makeText(context3, "请选择目标格式！！", 1);
                        } else {
                            toast10.setText("请选择目标格式！！");
                        }
                        Toast toast11 = ToastHolder.toast;
                        Intrinsics.checkNotNull(toast11);
                        toast11.setGravity(80, 0, (int) ((context3.getResources().getDisplayMetrics().density * 64.0f) + 0.5f));
                        Toast toast12 = ToastHolder.toast;
                        Intrinsics.checkNotNull(toast12);
                        toast12.show();
                        break;
                    }
                } else {
                    DialogAudioShareBinding dialogAudioShareBinding = shareDialog.binding;
                    // On this path extra must be a non-null Context, because it is used for the
                    // drawable without a null check.
                    dialogAudioShareBinding.convertBtn.setBackground(context3.getDrawable(R.drawable.confirm_btn_gray));
                    dialogAudioShareBinding.convertBtn.setText("选择目标格式");
                    // The listener gets the selection before its name is blanked at the end of
                    // this branch.
                    shareDialog.mOnDiaLogClickListener.onFormatSelected3(shareDialog.selected);
                    FlagDialgItemAdapter flagDialgItemAdapter2 = shareDialog.adapter;
                    Intrinsics.checkNotNull(flagDialgItemAdapter2);
                    flagDialgItemAdapter2.setSelectedPosition(-1);
                    shareDialog.selected.setFileName("");
                    shareDialog.dismiss();
                    break;
                }
                break;
            case 6:
                SamplingRateDialog samplingDialog = (SamplingRateDialog) owner;
                Context context4 = (Context) extra;
                // Sampling rate has no selection check: the click only clears the highlight,
                // dismisses the dialog and restores the grey prompt button.
                FlagDialgItemAdapter flagDialgItemAdapter3 = samplingDialog.adapter;
                Intrinsics.checkNotNull(flagDialgItemAdapter3);
                flagDialgItemAdapter3.setSelectedPosition(-1);
                samplingDialog.dismiss();
                SamplingRateDialogBinding samplingRateDialogBinding = samplingDialog.binding;
                Intrinsics.checkNotNull(context4);
                samplingRateDialogBinding.convertBtn.setBackground(context4.getDrawable(R.drawable.confirm_btn_gray));
                samplingRateDialogBinding.convertBtn.setText("请选择采样率");
                break;
            case 7:
                ChannelSelectDialog channelDialog = (ChannelSelectDialog) owner;
                Context context5 = (Context) extra;
                FormatBean channelFormat = channelDialog.selectedFormat;
                // Same missing-choice test as the other dialogs, with a channel-specific message.
                if (channelFormat == null || channelFormat.getFileName() == null || Intrinsics.areEqual(channelDialog.selectedFormat.getFileName(), "")) {
                    if (context5 != null) {
                        Toast toast13 = ToastHolder.toast;
                        if (toast13 == null) {
                            ToastHolder.toast = Toast.makeText(context5, "请选择声道！！", 1);
                        } else {
                            toast13.setText("请选择声道！！");
                        }
                        Toast toast14 = ToastHolder.toast;
                        Intrinsics.checkNotNull(toast14);
                        toast14.setGravity(80, 0, (int) ((context5.getResources().getDisplayMetrics().density * 64.0f) + 0.5f));
                        Toast toast15 = ToastHolder.toast;
                        Intrinsics.checkNotNull(toast15);
                        toast15.show();
                        break;
                    }
                } else {
                    // Order matches the share dialog: notify the listener, clear the highlight,
                    // blank the name, dismiss, then reset a button that lives in a sampling-rate
                    // binding.
                    channelDialog.listener.onFormatSelected(channelDialog.selectedFormat);
                    FlagDialgItemAdapter flagDialgItemAdapter4 = channelDialog.adapter;
                    Intrinsics.checkNotNull(flagDialgItemAdapter4);
                    flagDialgItemAdapter4.setSelectedPosition(-1);
                    channelDialog.selectedFormat.setFileName("");
                    channelDialog.dismiss();
                    SamplingRateDialogBinding samplingRateDialogBinding2 = channelDialog.binding;
                    Intrinsics.checkNotNull(context5);
                    samplingRateDialogBinding2.convertBtn.setBackground(context5.getDrawable(R.drawable.confirm_btn_gray));
                    samplingRateDialogBinding2.convertBtn.setText("请选择声道");
                    break;
                }
                break;
            case 8:
                TargetDataDialog targetDialog = (TargetDataDialog) owner;
                Context context6 = (Context) extra;
                // Target data only tests the selection object for null; nothing is cleared here
                // before dismissal.
                UniversalSelection universalSelection = targetDialog.selection;
                if (universalSelection != null) {
                    targetDialog.listener.onSelectionChanged(universalSelection);
                    targetDialog.dismiss();
                    break;
                } else if (context6 != null) {
                    Toast toast16 = ToastHolder.toast;
                    if (toast16 == null) {
                        ToastHolder.toast = Toast.makeText(context6, "请选择目标数据！", 1);
                    } else {
                        toast16.setText("请选择目标数据！");
                    }
                    Toast toast17 = ToastHolder.toast;
                    Intrinsics.checkNotNull(toast17);
                    toast17.setGravity(80, 0, (int) ((context6.getResources().getDisplayMetrics().density * 64.0f) + 0.5f));
                    Toast toast18 = ToastHolder.toast;
                    Intrinsics.checkNotNull(toast18);
                    toast18.show();
                    break;
                }
                break;
        }
    }
}
