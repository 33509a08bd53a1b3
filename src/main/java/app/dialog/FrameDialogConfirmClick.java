/*
 * Puts a FrameRateDialog into custom frame-rate mode; it is the frame-rate counterpart of
 * BitDialogConfirmClick. Every click clears the adapter's selected row. Only while editable is
 * false does it set editable, highlight the custom option, turn the convert button blue with a new
 * label, whiten the option's text and make the edit field focusable. Here the button is restyled
 * before the text color, the reverse of the bitrate version.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import app.base.BaseBindingActivity;
import com.brameza.formatconver.R;
import com.brameza.formatconver.databinding.FrameDialogBinding;
import com.brameza.formatconver.ui.adapter.FlagDialgItemAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FrameDialogConfirmClick implements View.OnClickListener {
    public final FrameRateDialog owner;
    public final Context context;

    public FrameDialogConfirmClick(FrameRateDialog frameRateDialog, BaseBindingActivity baseBindingActivity) {
        this.owner = frameRateDialog;
        this.context = baseBindingActivity;
    }

    @Override
    @SuppressLint({"ResourceAsColor"})
    public void onClick(View view) {
        FrameRateDialog frameRateDialog = this.owner;
        FlagDialgItemAdapter adapter = frameRateDialog.adapter;
        Intrinsics.checkNotNull(adapter);
        // Cleared on each click, even when the dialog is already in custom mode.
        adapter.setSelectedPosition(-1);
        // Later clicks skip the restyling, so the change is one-way until editable is false again.
        if (!frameRateDialog.editable) {
            frameRateDialog.editable = true;
            ((FrameDialogBinding) frameRateDialog.binding).myselfSoultion.setBackgroundResource(R.drawable.dialog_rate_item_select);
            View convertBtn = ((FrameDialogBinding) frameRateDialog.binding).convertBtn;
            Context context = this.context;
            // A null context throws here, with editable already set to true and the option already
            // highlighted.
            Intrinsics.checkNotNull(context);
            convertBtn.setBackground(context.getDrawable(R.drawable.round_bg_blue_10));
            ((FrameDialogBinding) frameRateDialog.binding).convertBtn.setText("确认");
            Intrinsics.checkNotNull(context);
            ColorStateList colorStateList = context.getResources().getColorStateList(R.color.app_white);
            Intrinsics.checkNotNullExpressionValue(colorStateList, "context!!.resources.getC…teList(R.color.app_white)");
            ((FrameDialogBinding) frameRateDialog.binding).myText.setTextColor(colorStateList);
            ((FrameDialogBinding) frameRateDialog.binding).editFrame.setFocusable(true);
            ((FrameDialogBinding) frameRateDialog.binding).editFrame.setFocusableInTouchMode(true);
        }
    }
}
