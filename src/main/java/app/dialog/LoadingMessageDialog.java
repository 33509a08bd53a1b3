/*
 * Loading dialog on the bottom-sheet theme that neither back press nor an outside touch can
 * dismiss, so whatever shows it must also dismiss it.
 */
package app.dialog;

import android.content.Context;

import java.util.Objects;

import app.base.BaseBindingDialog;
import com.brameza.formatconver.R;
import com.brameza.formatconver.databinding.DialogLoadBinding;

public final class LoadingMessageDialog extends BaseBindingDialog<DialogLoadBinding> {
    public LoadingMessageDialog(Context context) {
        super(context, R.style.BottomDialogTheme);
        Objects.requireNonNull(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
