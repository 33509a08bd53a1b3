package app.dialog;

import android.content.Context;

import java.util.Objects;

import app.base.BaseBindingDialog;
import com.brameza.formatconver.R;
import com.brameza.formatconver.databinding.DialogLoadBinding;

public final class LoadingDialog2 extends BaseBindingDialog<DialogLoadBinding> {
    public LoadingDialog2(Context context) {
        super(context, R.style.BottomDialogTheme);
        Objects.requireNonNull(context);
        // Neither back press nor outside touch closes it, so the caller must dismiss it
        // explicitly.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
