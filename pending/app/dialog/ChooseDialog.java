package app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.brameza.formatconver.R;
import com.brameza.formatconver.databinding.DialogMusicAcquisitionBinding;

import app.base.BaseBindingDialog;
import app.video.listeners.DialogClickListener;

/**
 * Bottom dialog with one action and a close button. The action reports to the opener, as
 * ChooseListener.onChoose (the audio tools) or FinishCallback.onFinish (the audio multi-select
 * screen, which then closes), and dismisses; the close button only dismisses.
 */
public final class ChooseDialog extends BaseBindingDialog<DialogMusicAcquisitionBinding> {
    public static final int DEFAULT_FLAG = 0;

    public interface ChooseListener {
        void onChoose();
    }

    public interface FinishCallback {
        void onFinish();
    }

    public final ChooseListener chooseListener;
    public final FinishCallback finishCallback;

    public ChooseDialog(Context context, ChooseListener listener) {
        this(context, listener, null);
    }

    public ChooseDialog(Context context, FinishCallback callback) {
        this(context, null, callback);
    }

    private ChooseDialog(Context context, ChooseListener listener, FinishCallback callback) {
        super(context, R.style.BottomDialogTheme);
        this.chooseListener = listener;
        this.finishCallback = callback;
        setCancelable(true);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        binding.saveVideo.setOnClickListener(v -> {
            dismiss();
            if (chooseListener != null) {
                chooseListener.onChoose();
            }
            if (finishCallback != null) {
                finishCallback.onFinish();
            }
        });
        binding.viewClose.setOnClickListener(new DialogClickListener(this, 6));
    }
}
