/*
 * Switches a BitrateDialog from picking a preset row to typing a custom value. A click always
 * clears the adapter's selected row. Only a click made while editable is false sets editable,
 * highlights the custom option, whitens its text, makes the edit field focusable and turns the
 * convert button blue with a new label. The activity given to the constructor supplies the colors
 * and drawables.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import app.base.BaseBindingActivity;
import com.brameza.formatconver.R;
import com.brameza.formatconver.databinding.BitDialogBinding;
import com.brameza.formatconver.ui.adapter.FlagDialgItemAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class BitDialogConfirmClick implements View.OnClickListener {
    public final BitrateDialog owner;
    public final Context context;

    public BitDialogConfirmClick(BaseBindingActivity baseBindingActivity, BitrateDialog bitDialog) {
        this.owner = bitDialog;
        this.context = baseBindingActivity;
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void onClick(View view) {
        BitrateDialog bitDialog = this.owner;
        FlagDialgItemAdapter adapter = bitDialog.adapter;
        Intrinsics.checkNotNull(adapter);
        // Clears the row selection on every click, even when the dialog is already editable.
        adapter.setSelectedPosition(-1);
        // This guard makes the restyling one-way, so repeated clicks only repeat the selection
        // reset above.
        if (!bitDialog.editable) {
            bitDialog.editable = true;
            ((BitDialogBinding) bitDialog.binding).myselfSoultion.setBackgroundResource(R.drawable.dialog_rate_item_select);
            Context context = this.context;
            // A null context throws here, after editable has already been set to true.
            Intrinsics.checkNotNull(context);
            ColorStateList colorStateList = context.getResources().getColorStateList(R.color.app_white);
            Intrinsics.checkNotNullExpressionValue(colorStateList, "context!!.resources.getC…teList(R.color.app_white)");
            ((BitDialogBinding) bitDialog.binding).myText.setTextColor(colorStateList);
            ((BitDialogBinding) bitDialog.binding).editFrame.setFocusable(true);
            ((BitDialogBinding) bitDialog.binding).editFrame.setFocusableInTouchMode(true);
            ((BitDialogBinding) bitDialog.binding).convertBtn.setBackground(context.getDrawable(R.drawable.round_bg_blue_10));
            ((BitDialogBinding) bitDialog.binding).convertBtn.setText("确认");
        }
    }
}
