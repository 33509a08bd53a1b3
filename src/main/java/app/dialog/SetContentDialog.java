/*
 * Dialog with a title and an editable text field. The constructor makes it cancelable, stretches
 * its window to full width, and wires the confirm and cancel views to shared click handlers with
 * code 11. showContent fills both views before showing the dialog.
 */
package app.dialog;

import android.view.Window;

import androidx.annotation.NonNull;

import app.base.BaseBindingDialog;
import app.convert.done.ViewClickHandler;
import app.video.listeners.DialogClickListener;
import com.brameza.formatconver.R;
import com.brameza.formatconver.databinding.DialogSetContentBinding;
import com.brameza.formatconver.ui.activity.audio.AudioFormatActivity;

/**
 * 设置内容弹窗
 */
public final class SetContentDialog extends BaseBindingDialog<DialogSetContentBinding> {
    public static final int DEFAULT_FLAG;
    /**
     * Held final and public; within this class it is only stored.
     */
    public final ContentListener listener;

    static {
        DEFAULT_FLAG = 0;
    }

    public SetContentDialog(@NonNull AudioFormatActivity activity, ContentListener listener) {
        super(activity, R.style.dialogStyle);
        this.listener = listener;
        setCancelable(true);
        Window window = getWindow();
        if (window != null) {
            // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height.
            window.setLayout(-1, -2);
        }
        binding.viewConfirm.setOnClickListener(new ViewClickHandler(11, this, activity));
        binding.viewCancel.setOnClickListener(new DialogClickListener(this, 11));
    }

    /**
     * Overwrites the title and any earlier input on every call.
     */
    public final void showContent(String title, String content) {
        DialogSetContentBinding binding = this.binding;
        binding.tvTitle.setText(title);
        binding.inputText.setText(content);
        show();
    }

    public interface ContentListener {
        void onContentSet(String content);
    }
}
