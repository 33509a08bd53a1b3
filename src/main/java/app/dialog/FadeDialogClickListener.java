/*
 * Handles clicks for ProgressDialog. Action 0 dismisses it. Any other action clears the time radio
 * group, restyles tvOriginalFadeIn with a fixed colour and background, and resets selectedType to
 * 0 without dismissing.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brameza.formatconver.databinding.DialogFadeBinding;

public final class FadeDialogClickListener implements View.OnClickListener {
    public final int action;
    public final ProgressDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        ProgressDialog progressDialog = this.dialog;
        switch (i) {
            case 0:
                progressDialog.dismiss();
                return;
            default:
                // This reads binding, context and selectedType straight from ProgressDialog, so
                // those fields must stay visible to this package.
                DialogFadeBinding dialogFadeBinding = progressDialog.binding;
                dialogFadeBinding.rgTime.clearCheck();
                TextView textView = dialogFadeBinding.tvOriginalFadeIn;
                Context context = progressDialog.context;
                textView.setTextColor(context.getColor(2131099716));
                dialogFadeBinding.tvOriginalFadeIn.setBackgroundDrawable(context.getDrawable(2131230897));
                progressDialog.selectedType = 0;
                return;
        }
    }

    public FadeDialogClickListener(ProgressDialog progressDialog, int i) {
        this.action = i;
        this.dialog = progressDialog;
    }
}
