/*
 * A cancelable confirm/cancel dialog in which each button calls its listener method and then
 * dismisses. showConfirm and showDeleteWarning fill the title, message and confirm label before
 * calling show().
 */
package app.dialog;

import android.content.Context;

import com.brameza.formatconver.databinding.DialogConfirmBinding;

import app.base.BaseBindingDialog;

public final class ConfirmDialog extends BaseBindingDialog<DialogConfirmBinding> {
    public final ConfirmDialogListener listener;

    public interface ConfirmDialogListener {
        void onConfirm();
        void onCancel();
    }

    public ConfirmDialog(Context context, ConfirmDialogListener mOnDiaLogClickListener) {
        super(context, 2131886378);
        listener = mOnDiaLogClickListener;
        // Cancelling with the back key dismisses the dialog without calling either listener
        // method.
        setCancelable(true);
        if (getWindow() != null) {
            getWindow().setLayout(-1, -2);
        }
        binding.viewConfirm.setOnClickListener(v -> {
            listener.onConfirm();
            dismiss();
        });
        binding.viewCancel.setOnClickListener(v -> {
            listener.onCancel();
            dismiss();
        });
    }

    public final void showConfirm(String title, String text, String confirm) {
        binding.tvMsg.setText(text);
        binding.tvTitle.setText(title);
        binding.viewConfirm.setText(confirm);
        show();
    }

    /**
     * Sets a fixed title, message and confirm label, then shows the dialog; the buttons wired in
     * the constructor report the result.
     */
    public final void showDeleteWarning(int type) {
        binding.tvMsg.setText("删除后将无法恢复，请谨慎操作！");
        binding.tvTitle.setText("提示");
        binding.viewConfirm.setText("确定");
        show();
    }
}
