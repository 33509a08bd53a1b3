/*
 * Shows a non-cancelable, full-width, wrap-height dialog with a close icon and two option rows.
 * The close icon only dismisses, and each option row calls onKaisu or onOcr on the listener before
 * dismissing.
 */
package app.dialog;

import com.brameza.formatconver.databinding.DialogPdfTotypeBinding;
import com.brameza.formatconver.ui.activity.FileListActivity;

import app.convert.done.SortOrderListener;
import app.base.BaseBindingDialog;

public final class PdfTypeDialog extends BaseBindingDialog<DialogPdfTotypeBinding> {
    public final PdfTypeDialogListener listener;

    public interface PdfTypeDialogListener {
        void onOcr();

        void onKaisu();

    }

    /**
     * The callback is stored as PdfTypeDialogListener, so SortOrderListener has to implement
     * that interface.
     */
    public PdfTypeDialog(FileListActivity context, SortOrderListener mOnDiaLogClickListener) {
        super(context, 2131886378);
        listener = mOnDiaLogClickListener;
        setCancelable(false);
        if (getWindow() != null) {
            getWindow().setLayout(-1, -2);
        }
        if (getWindow() != null) {
            getWindow().setGravity(17);
        }

        binding.ivClose.setOnClickListener(new PdfTypeClickListener(this, 0));

        // tvKaisu uses a lambda, while close and tvOcr go through PdfTypeClickListener with
        // actions 0 and 1. Both paths call the listener before dismiss.
        binding.tvKaisu.setOnClickListener(v -> {
            listener.onKaisu();
            dismiss();
        });

        binding.tvOcr.setOnClickListener(new PdfTypeClickListener(this, 1));
    }

}
