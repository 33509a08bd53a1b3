/*
 * Centered, cancelable dialog built on the DialogPointsDescriptionBinding layout. The constructor
 * sets the window width and gravity and hands the confirm view to DialogClickListener together
 * with this dialog and id 9.
 */
package app.dialog;

import android.view.Gravity;
import android.view.Window;

import com.brameza.formatconver.R;
import com.brameza.formatconver.databinding.DialogPointsDescriptionBinding;

import app.base.BaseBindingDialog;
import app.video.listeners.DialogClickListener;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PointsDescriptionDialog extends BaseBindingDialog<DialogPointsDescriptionBinding> {
    public static final int DEFAULT_MODE = 0;
    public PointsDescriptionDialog(FragmentActivity activity) {
        super(activity, R.style.MyDialogTheme);
        Intrinsics.checkNotNull(activity);
        setCancelable(true);

        Window window = getWindow();
        // getWindow may return null, so both window settings are guarded.
        if (window != null) {
            window.setLayout(-1, -2);
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setGravity(Gravity.CENTER);
        }
        ((DialogPointsDescriptionBinding) binding).viewConfirm.setOnClickListener(new DialogClickListener(this, 9));
    }
}
