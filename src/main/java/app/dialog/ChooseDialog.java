package app.dialog;

import android.content.Context;
import com.brameza.formatconver.databinding.DialogConfirmBinding;
import app.base.BaseBindingDialog;

/**
 * Two-button choice: the confirm button hands the choice to the listener it was made with (the
 * audio list's finish, or the audio tool's choice); cancel only closes it.
 */
public final class ChooseDialog extends BaseBindingDialog<DialogConfirmBinding> {
    public interface ChooseListener {
        void onChoose();
    }

    public interface FinishCallback {
        void onFinish();
    }

    public ChooseDialog(Context context, ChooseListener listener) {
        this(context, listener, null);
    }

    public ChooseDialog(Context context, FinishCallback callback) {
        this(context, null, callback);
    }

    /**
     * Each public constructor passes null for one of listener and callback, so a confirm reaches
     * only the one that was given.
     */
    private ChooseDialog(Context context, ChooseListener listener, FinishCallback callback) {
        super(context, 2131886378);
        // Back press or an outside tap closes the dialog without calling either callback.
        setCancelable(true);
        if (getWindow() != null) {
            getWindow().setLayout(-1, -2);
        }
        binding.viewConfirm.setOnClickListener(v -> {
            // The dialog is dismissed first, and the callbacks run after it is closed.
            dismiss();
            if (listener != null) {
                listener.onChoose();
            }
            if (callback != null) {
                callback.onFinish();
            }
        });
        binding.viewCancel.setOnClickListener(v -> dismiss());
    }
}
