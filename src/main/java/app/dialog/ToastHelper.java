/*
 * Centered message dialog with one confirm button, plus a static helper for a plain platform
 * toast. The constructor refuses a null activity, sizes the window to its content, centers it and
 * wires confirm to the shared click handler with code 5. showMessage sets the text first and then
 * shows the dialog, so it opens with the new message.
 */
package app.dialog;

import android.content.Context;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.base.BaseBindingDialog;
import app.video.listeners.DialogClickListener;
import com.brameza.formatconver.R;
import com.brameza.formatconver.databinding.DialogHintBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * 通用提示弹窗
 */
public final class ToastHelper extends BaseBindingDialog<DialogHintBinding> {
    public static final int INIT_FLAG;

    static {
        INIT_FLAG = 0;
    }

    public ToastHelper(@Nullable FragmentActivity activity) {
        super(checkActivity(activity), R.style.dialogStyle);
        setCancelable(true);
        Window window = getWindow();
        if (window != null) {
            // -2 is WRAP_CONTENT for both the width and the height.
            window.setLayout(-2, -2);
        }
        Window window2 = getWindow();
        if (window2 != null) {
            // 17 is Gravity.CENTER.
            window2.setGravity(17);
        }
        binding.viewConfirm.setOnClickListener(new DialogClickListener(this, 5));
    }

    // the non-null check has to run before the super call
    private static FragmentActivity checkActivity(FragmentActivity activity) {
        Intrinsics.checkNotNull(activity);
        return activity;
    }

    public final void showMessage(String msg) {
        binding.viewMsg.setText(msg);
        show();
    }

    /** A short platform toast: it stays on screen after the calling screen finishes. */
    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
