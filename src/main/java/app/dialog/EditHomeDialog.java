/*
 * Shows a bottom-anchored, full-width sheet with a file-name field and four actions. The
 * closeDialog button reports a name through onRename, using a timestamp when the field is empty.
 * The share, cancel and show buttons pass filePath to the matching listener method, and every
 * action dismisses the sheet after its callback.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.brameza.formatconver.databinding.DialogEdithomeBinding;

import app.base.BaseBindingDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class EditHomeDialog extends BaseBindingDialog<DialogEdithomeBinding> {
    public final EditHomeDialogListener listener;
    public final String filePath;

    public interface EditHomeDialogListener {
        void onRename(String fileName);
        void onShow(String filePath);
        void onShare(String filePath);
        void onCancel(String filePath);
    }

    public EditHomeDialog(Context context, EditHomeDialogListener mOnDiaLogClickListener) {
        super(context, 2131886378);
        listener = mOnDiaLogClickListener;
        filePath = "";
        setCancelable(false);
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
        }

        if (getWindow() != null) {
            getWindow().setWindowAnimations(2131886368);
        }

        // Zeroing the decor view padding keeps the sheet from being inset by the window's default
        // padding.
        if (getWindow() != null) {
            View decorView = getWindow().getDecorView();
            if (decorView != null) {
                decorView.setPadding(0, 0, 0, 0);
            }
        }

        if (getWindow() != null) {
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }


        binding.closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CharSequence chars = binding.editFileName.getText();
                // A null or zero-length text counts as empty; whitespace-only text is not empty
                // and is passed on as the name.
                boolean isEmpty = chars == null || chars.length() == 0;

                if (isEmpty) {
                    binding.editFileName.setHint("重命名不能为空");
                    // For empty input, the fallback name is the current time in year-month-day,
                    // underscore, hour-minute-second form. The sheet is dismissed right after, so
                    // the hint set above is not seen before it closes.
                    SimpleDateFormat removeFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
                    String strName = removeFormat.format(new Date(System.currentTimeMillis()));
                    listener.onRename(strName);
                    dismiss();
                } else {
                    listener.onRename(binding.editFileName.getEditableText().toString());
                    dismiss();
                }
            }
        });

        binding.viewShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onShare(filePath);
                dismiss();
            }
        });

        binding.viewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel(filePath);
                dismiss();
            }
        });

        binding.viewShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onShow(filePath);
                dismiss();
            }
        });
    }

    /**
     * Empties the name field with a zero-length character range, so the next showing starts blank.
     */
    public final void clearInput() {
        String empty = "";
        char[] value = empty.toCharArray();
        binding.editFileName.setText(value, 0, 0);
    }
}
