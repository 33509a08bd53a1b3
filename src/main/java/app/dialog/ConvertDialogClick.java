/*
 * Handles two buttons of a VideoBitDialog, chosen by the type code. Type 0 switches the dialog
 * into custom-value mode, and any other type submits a bitrate. Submit reads editable to pick its
 * source: either the selectedFormat picked from the list, or a new FormatBean built from the typed
 * text. On success both paths call onBitRateSelected and then reset the dialog to preset mode,
 * with no selection, empty text and a grey button, and dismiss it. When nothing was chosen, they
 * show the shared toast and keep the dialog open.
 */
package app.dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Toast;

import app.base.BaseBindingActivity;
import util.ToastHolder;
import com.brameza.formatconver.R;
import com.brameza.formatconver.bean.FormatBean;
import com.brameza.formatconver.databinding.DialogVideoBitBinding;
import com.brameza.formatconver.ui.adapter.FlagDialgItemAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ConvertDialogClick implements View.OnClickListener {
    /**
     * 0 selects the custom-mode branch, and every other value falls to the submit branch.
     */
    public final int type;
    public final VideoBitDialog owner;
    public final Context context;

    public ConvertDialogClick(VideoBitDialog videoBitDialog, BaseBindingActivity baseBindingActivity, int i) {
        this.type = i;
        this.owner = videoBitDialog;
        this.context = baseBindingActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Context context = this.context;
        VideoBitDialog videoBitDialog = this.owner;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(videoBitDialog, "this$0");
                FlagDialgItemAdapter flagDialgItemAdapter = videoBitDialog.adapter;
                Intrinsics.checkNotNull(flagDialgItemAdapter);
                // The row selection is cleared on every type 0 click, even when the dialog is
                // already in custom mode.
                flagDialgItemAdapter.setSelectedPosition(-1);
                // Only the first click restyles; later clicks skip straight to return.
                if (!videoBitDialog.editable) {
                    videoBitDialog.editable = true;
                    DialogVideoBitBinding dialogVideoBitBinding = videoBitDialog.binding;
                    dialogVideoBitBinding.myselfSoultion.setBackgroundResource(R.drawable.dialog_rate_item_select);
                    // Throws if the handler was built with a null activity, after editable is
                    // already true.
                    Intrinsics.checkNotNull(context);
                    ColorStateList colorStateList = context.getResources().getColorStateList(R.color.app_white);
                    Intrinsics.checkNotNullExpressionValue(colorStateList, "context!!.resources.getC…teList(R.color.app_white)");
                    dialogVideoBitBinding.myText.setTextColor(colorStateList);
                    dialogVideoBitBinding.editFrame.setFocusable(true);
                    dialogVideoBitBinding.editFrame.setFocusableInTouchMode(true);
                    dialogVideoBitBinding.convertBtn.setBackground(context.getDrawable(R.drawable.round_bg_blue_10));
                    dialogVideoBitBinding.convertBtn.setText("确认");
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(videoBitDialog, "this$0");
                // Not editable means the value comes from a list row held in selectedFormat.
                if (!videoBitDialog.editable) {
                    FormatBean formatBean = videoBitDialog.selectedFormat;
                    // A null bean, a null name and an empty name all count as no choice.
                    if (formatBean == null || formatBean.getFileName() == null || Intrinsics.areEqual(videoBitDialog.selectedFormat.getFileName(), "")) {
                        // Without a context no toast can be built, so the click just returns.
                        if (context != null) {
                            // one shared toast, placed 64dp above the bottom edge
                            Toast sharedToast = ToastHolder.toast;
                            if (sharedToast == null) {
                                // The toast is created once and stored in ToastHolder, and later
                                // taps only change its text. FrameRateSubmitClick reuses the same
                                // static toast.
                                ToastHolder.toast = Toast.makeText(context, "请选择码率！！", 1);
                            } else {
                                sharedToast.setText("请选择码率！！");
                            }
                            Toast toast = ToastHolder.toast;
                            Intrinsics.checkNotNull(toast);
                            // 80 is Gravity.BOTTOM. The offset adds 0.5 before the int cast so
                            // that it rounds: density 2.0 gives 128.5, cut to 128 px, and 2.75
                            // gives 176.5, cut to 176.
                            toast.setGravity(80, 0, (int) (context.getResources().getDisplayMetrics().density * 64.0F + 0.5F));
                            Toast shownToast = ToastHolder.toast;
                            Intrinsics.checkNotNull(shownToast);
                            shownToast.show();
                            return;
                        }
                        return;
                    }
                    VideoBitDialog.VideoBitDialogListener listener = videoBitDialog.listener;
                    FormatBean chosenFormat = videoBitDialog.selectedFormat;
                    DialogVideoBitBinding binding = videoBitDialog.binding;
                    // The listener gets the dialog's own selectedFormat object, whose name is
                    // blanked a few lines below, so it has to read the name during this call.
                    listener.onBitRateSelected(chosenFormat);
                    FlagDialgItemAdapter adapter = videoBitDialog.adapter;
                    Intrinsics.checkNotNull(adapter);
                    adapter.setSelectedPosition(-1);
                    // Back to preset mode, undoing what type 0 set, so the next showing starts
                    // from the list.
                    videoBitDialog.editable = false;
                    binding.myselfSoultion.setBackgroundResource(R.drawable.dialog_rate_item);
                    binding.myText.setTextColor(binding.myText.getResources().getColor(R.color.app_color));
                    binding.editFrame.setFocusable(false);
                    binding.editFrame.setFocusableInTouchMode(false);
                    FormatBean currentFormat = videoBitDialog.selectedFormat;
                    if (currentFormat != null && currentFormat.getFileName() != null) {
                        videoBitDialog.selectedFormat.setFileName("");
                    }
                    binding.editFrame.setText("");
                    // The button is restyled after dismiss, so the next showing opens with the
                    // grey prompt state.
                    videoBitDialog.dismiss();
                    View convertBtn = binding.convertBtn;
                    Intrinsics.checkNotNull(context);
                    convertBtn.setBackground(context.getDrawable(R.drawable.round_bg_assist_10));
                    binding.convertBtn.setText("请选择码率");
                    return;
                }
                // Custom mode: the typed text is the value, and empty text gets the same toast as
                // an empty preset.
                String inputText = videoBitDialog.binding.editFrame.getText().toString();
                if (inputText == null || inputText.equals("")) {
                    if (context != null) {
                        Toast sharedToast = ToastHolder.toast;
                        if (sharedToast == null) {
                            ToastHolder.toast = Toast.makeText(context, "请选择码率！！", 1);
                        } else {
                            sharedToast.setText("请选择码率！！");
                        }
                        Toast toast = ToastHolder.toast;
                        Intrinsics.checkNotNull(toast);
                        toast.setGravity(80, 0, (int) (context.getResources().getDisplayMetrics().density * 64.0F + 0.5F));
                        Toast shownToast = ToastHolder.toast;
                        Intrinsics.checkNotNull(shownToast);
                        shownToast.show();
                        return;
                    }
                    return;
                }
                VideoBitDialog.VideoBitDialogListener customListener = videoBitDialog.listener;
                // The text is read again and wrapped as is, so typing 3000 passes new
                // FormatBean("3000"); no range check happens here.
                FormatBean customFormat = new FormatBean(videoBitDialog.binding.editFrame.getText().toString());
                DialogVideoBitBinding customBinding = videoBitDialog.binding;
                customListener.onBitRateSelected(customFormat);
                FlagDialgItemAdapter customAdapter = videoBitDialog.adapter;
                Intrinsics.checkNotNull(customAdapter);
                customAdapter.setSelectedPosition(-1);
                videoBitDialog.editable = false;
                customBinding.myselfSoultion.setBackgroundResource(R.drawable.dialog_rate_item);
                customBinding.myText.setTextColor(customBinding.myText.getResources().getColor(R.color.app_color));
                customBinding.editFrame.setFocusable(false);
                customBinding.editFrame.setFocusableInTouchMode(false);
                // selectedFormat is blanked in this path too, so a row picked before switching to
                // custom mode is not kept for later.
                FormatBean previousFormat = videoBitDialog.selectedFormat;
                if (previousFormat != null && previousFormat.getFileName() != null) {
                    videoBitDialog.selectedFormat.setFileName("");
                }
                customBinding.editFrame.setText("");
                videoBitDialog.dismiss();
                View customConvertBtn = customBinding.convertBtn;
                Intrinsics.checkNotNull(context);
                customConvertBtn.setBackground(context.getDrawable(R.drawable.round_bg_assist_10));
                customBinding.convertBtn.setText("请选择码率");
                return;
        }
    }
}
