package app.dialog;

import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import app.base.BaseBindingDialog;
import app.convert.done.ViewClickHandler;
import app.video.listeners.DialogClickListener;
import com.brameza.formatconver.R;
import com.brameza.formatconver.databinding.DialogRenameBinding;

/**
 * Asks for a new file name, showing the current one as the hint. Confirm hands a non-empty name
 * to the listener (ViewClickHandler 9), cancel closes (DialogClickListener 10).
 */
public final class ImageViewModel extends BaseBindingDialog<DialogRenameBinding> {
    public static final int DEFAULT_FLAG = 0;

    public final Listener listener;

    public ImageViewModel(FragmentActivity activity, Listener listener) {
        super(activity, R.style.LoadingDialog);
        this.listener = listener;
        setCancelable(true);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The confirm handler receives the activity as well as this dialog.
        binding.viewConfirm.setOnClickListener(new ViewClickHandler(9, this, activity));
        binding.viewCancel.setOnClickListener(new DialogClickListener(this, 10));
    }

    /** Opens with the current name as hint; type is not used. */
    public final void show(int type, String name) {
        // Only the hint changes. A previously typed name stays in the field until reload() clears
        // it.
        binding.inputText.setHint(name);
        show();
    }

    /** Sets the title and the hint before the caller shows the dialog. */
    public final void setShowDialog(String title, String hint) {
        binding.tvTitle.setText(title);
        binding.inputText.setHint(hint);
    }

    /**
     * update and present behave exactly like show(type, name).
     */
    public final void update(int type, String name) {
        show(type, name);
    }

    public final void present(int type, String name) {
        show(type, name);
    }

    /** Empties the input so the next opening starts blank. */
    public final void reload() {
        binding.inputText.setText("");
    }

    public final void refresh() {
        reload();
    }

    /**
     * close only empties the input and does not dismiss the dialog.
     */
    public final void close() {
        reload();
    }

    /** Told the name the user confirmed. */
    public interface Listener {
        void onRename(String name);
    }

    /**
     * These subtypes add no methods, so each is used only through onRename.
     */
    public interface TipDialogListener extends Listener {
    }

    public interface FileNameListener extends Listener {
    }

    public interface Callback extends Listener {
    }
}
