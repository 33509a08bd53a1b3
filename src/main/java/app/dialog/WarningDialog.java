/*
 * Shows a cancelable confirm dialog whose message text takes a fixed colour resource. Confirm and
 * cancel go through ConfirmDialogClickListener with actions 0 and 1, so the listener is called
 * before dismiss. viewClose dismisses without any callback.
 */
package app.dialog;

import android.content.Context;

import com.brameza.formatconver.databinding.DialogConfirmBinding;

import app.base.BaseBindingDialog;

public final class WarningDialog extends BaseBindingDialog<DialogConfirmBinding> {
    public final WarningDialogListener listener;

    public interface WarningDialogListener {
        void onConfirm();
        void onCancel();
    }

    public WarningDialog(Context context, WarningDialogListener mOnDiaLogClickListener) {
        super(context, 2131886378);
        listener = mOnDiaLogClickListener;
        setCancelable(true);
        binding.tvMsg.setTextColor(getContext().getColor(2131099689));
        if (getWindow() != null) {
            getWindow().setLayout(-1, -2);
        }
        binding.viewConfirm.setOnClickListener(new ConfirmDialogClickListener(this, 0));
        binding.viewClose.setOnClickListener(v -> dismiss());
        binding.viewCancel.setOnClickListener(new ConfirmDialogClickListener(this, 1));
    }

    /**
     * The title and confirm label are fixed, and only text varies. All three are set before
     * show(), so the dialog never appears with stale texts.
     */
    public final void showMessage(String type, String text, String function) {
        binding.tvMsg.setText(text);
        binding.tvTitle.setText("提示");
        binding.viewConfirm.setText("确定");
        show();
    }
}
