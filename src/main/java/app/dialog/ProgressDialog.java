/*
 * Builds the fade preset picker. The constructor styles the window, restores the previously chosen
 * preset from progressSelectedType and sets the title texts from fadeOut. Taps are handled by
 * outside listeners that each receive this dialog: FadeDialogClickListener for the close and
 * original rows, CloseClickListener for the complete button and AspectCheckListener for the radio
 * group. Through that dialog reference they have access to selectedType and listener.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;

import com.brameza.formatconver.R;
import com.brameza.formatconver.databinding.DialogFadeBinding;
import com.brameza.formatconver.ui.activity.audio.AudioFormatActivity;

import app.audio.CloseClickListener;
import app.base.BaseBindingDialog;
import app.ui.listener2.AspectCheckListener;

/**
 * Bottom-sheet picker for a fade-in or fade-out preset. The chosen preset goes back through
 * ValueCallback.
 */
public final class ProgressDialog extends BaseBindingDialog<DialogFadeBinding> {


    public static final int FADE_IN = 0;
    /**
     * The activity passed in, which is also handed to super as the dialog's context.
     */
    public final Context context;
    public final ValueCallback listener;
    /**
     * The current preset: 0 when the original row is chosen, otherwise the value tied to the
     * checked radio button. It starts at 0 and is replaced by progressSelectedType before the
     * constructor returns.
     */
    public Integer selectedType;

    public interface ValueCallback {
        void onValueChanged(int value);
    }

    /**
     * fadeOut picks the title wording and progressSelectedType the preset shown as chosen, while
     * listener is kept for the click handlers.
     */
    public ProgressDialog(AudioFormatActivity context, int fadeOut, int progressSelectedType, ValueCallback listener) {
        super(context, R.style.MyDialogTheme);
        this.context = context;
        this.listener = listener;
        selectedType = 0;

        setCancelable(true);

        Window window = getWindow();
        // getWindow may return null, so each of the four window settings is guarded separately.
        if (window != null) {
            window.setLayout(-1, -2);
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setWindowAnimations(R.style.dialog_bottom_animation);
        }
        Window window3 = getWindow();
        if (window3 != null) {
            View decorView = window3.getDecorView();
            if (decorView != null) {
                decorView.setPadding(0, 0, 0, 0);
            }
        }
        Window window4 = getWindow();
        if (window4 != null) {
            window4.setGravity(80);
        }

        ((DialogFadeBinding) this.binding).viewClose.setOnClickListener(new FadeDialogClickListener(this, 0));
        ((DialogFadeBinding) this.binding).tvComplete.setOnClickListener(new CloseClickListener(this, 7));

// 初始化所有选项
        if (progressSelectedType == 0) {
            ((DialogFadeBinding) this.binding).rgTime.clearCheck();
            ((DialogFadeBinding) this.binding).tvOriginalFadeIn.setTextColor(context.getColor(R.color.main_bg_60));
            ((DialogFadeBinding) this.binding).tvOriginalFadeIn.setBackgroundDrawable(context.getDrawable(R.drawable.shape_rounded_rectangle_bg));
        } else {
            ((DialogFadeBinding) this.binding).tvOriginalFadeIn.setBackgroundDrawable(context.getDrawable(R.drawable.shape_rectangle_60_stroke));
            ((DialogFadeBinding) this.binding).tvOriginalFadeIn.setTextColor(context.getColor(R.color.white));
            // Buttons btn01 to btn06 stand for preset values 1, 2, 3, 4, 5 and 10, so
            // progressSelectedType 10 checks btn06. Any other non-zero value styles the original
            // row as unselected but checks no button.
            switch (progressSelectedType) {
                case 1:
                    ((DialogFadeBinding) this.binding).btn01.setChecked(true);
                    break;
                case 2:
                    ((DialogFadeBinding) this.binding).btn02.setChecked(true);
                    break;
                case 3:
                    ((DialogFadeBinding) this.binding).btn03.setChecked(true);
                    break;
                case 4:
                    ((DialogFadeBinding) this.binding).btn04.setChecked(true);
                    break;
                case 5:
                    ((DialogFadeBinding) this.binding).btn05.setChecked(true);
                    break;
                case 10:
                    ((DialogFadeBinding) this.binding).btn06.setChecked(true);
                    break;
            }
        }
        // Stored after the UI is restored so that selectedType matches what is shown, including
        // the unmatched case above.
        selectedType = progressSelectedType;

        ((DialogFadeBinding) this.binding).tvOriginalFadeIn.setOnClickListener(new FadeDialogClickListener(this, 1));
        // fadeOut only picks the title wording: 0 gives the fade-in texts and any other value the
        // fade-out texts.
        if (fadeOut == 0) {
            ((DialogFadeBinding) this.binding).tvTitle.setText("选择目标淡入");
            ((DialogFadeBinding) this.binding).tvTitle02.setText("原始淡入");
            ((DialogFadeBinding) this.binding).tvTitle03.setText("常规淡入");
        } else {
            ((DialogFadeBinding) this.binding).tvTitle.setText("选择目标淡出");
            ((DialogFadeBinding) this.binding).tvTitle02.setText("原始淡出");
            ((DialogFadeBinding) this.binding).tvTitle03.setText("常规淡出");
        }

        ((DialogFadeBinding) this.binding).rgTime.setOnCheckedChangeListener(new AspectCheckListener(this, 3));
    }
}
