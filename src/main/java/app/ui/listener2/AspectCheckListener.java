/*
 * Reacts to a change of the checked button in a radio group. It reads the checked state of the
 * target screen's buttons, pushes the matching setting into that screen, and recolors each
 * button's text: checked buttons get one color resource and unchecked ones another. The
 * constructor's kind decides which screen the untyped target is cast to, so one class serves four
 * screens. kind and target must agree, or the cast in onCheckedChanged throws ClassCastException.
 * The crop screens get an aspect ratio on cvVideo, the compression screen gets a quality number,
 * and the dialog gets a fade type code.
 */
package app.ui.listener2;

import android.widget.RadioGroup;

import com.brameza.formatconver.R;
import com.brameza.formatconver.databinding.DialogFadeBinding;
import com.brameza.formatconver.ui.activity.image.ImageCutSizeActivity;
import com.brameza.formatconver.ui.activity.image.ImageZipActivity;
import com.brameza.formatconver.ui.activity.video.VideoCutSizeActivity;

import app.dialog.ProgressDialog;

// ── AspectCheckListener ───────────────────────────────────────────────────────────────
// kind 0 = ImageCutSizeActivity (crop aspect)
// kind 1 = ImageZipActivity (compression quality)
// kind 2 = VideoCutSizeActivity (crop aspect)
// other  = ProgressDialog (fade type)

/**
 * Shared OnCheckedChangeListener: applies the setting of the checked radio button
 * to its target and highlights the checked button's text.
 */
public final class AspectCheckListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Selects the branch in onCheckedChanged and so fixes the type target must have: 0, 1 or 2, or
     * any other value for the dialog.
     */
    public final int kind;
    /**
     * Held as Object and cast on every call; nothing checks it against kind before the first
     * change arrives.
     */
    public final Object target;

    public AspectCheckListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * i is the id of the newly checked button; RadioGroup passes -1 when the check is cleared,
     * which matches no case in the id switches below and leaves the aspect or fade type unchanged.
     */
    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (kind) {
            case 0 -> {
                ImageCutSizeActivity this$0 = (ImageCutSizeActivity) target;
                // This branch reads each button's isChecked rather than i, so the final aspect
                // depends on the order of these blocks: a later checked button overrides what an
                // earlier block set.
                if (this$0.getBinding().btnFree.isChecked()) {
                    this$0.getBinding().btnFree.setTextColor(this$0.getColor(2131099716));
                    this$0.getBinding().cvVideo.setAspect(-1f);
                } else {
                    this$0.getBinding().btnFree.setTextColor(this$0.getColor(2131099751));
                    // Any choice other than btnFree first resets the aspect to 1.0. The btn11
                    // block below sets no aspect of its own and relies on this, while the btn169,
                    // btn916, btn43 and btn34 blocks overwrite it. Example: with btn43 checked the
                    // aspect goes 1.0, then 4/3 ≈ 1.333.
                    this$0.getBinding().cvVideo.setAspect(1.0f);
                }

                if (this$0.getBinding().btn11.isChecked()) {
                    this$0.getBinding().btn11.setTextColor(this$0.getColor(2131099716));
                } else {
                    this$0.getBinding().btn11.setTextColor(this$0.getColor(2131099751));
                }

                if (this$0.getBinding().btn169.isChecked()) {
                    // The f suffix makes this float division, about 1.778; 16 / 9 without it would
                    // be the integer 1.
                    this$0.getBinding().cvVideo.setAspect(16 / 9f);
                    this$0.getBinding().btn169.setTextColor(this$0.getColor(2131099716));
                } else {
                    this$0.getBinding().btn169.setTextColor(this$0.getColor(2131099751));
                }

                if (this$0.getBinding().btn916.isChecked()) {
                    this$0.getBinding().cvVideo.setAspect(9 / 16f);
                    this$0.getBinding().btn916.setTextColor(this$0.getColor(2131099716));
                } else {
                    this$0.getBinding().btn916.setTextColor(this$0.getColor(2131099751));
                }

                if (this$0.getBinding().btn43.isChecked()) {
                    this$0.getBinding().cvVideo.setAspect(4 / 3f);
                    this$0.getBinding().btn43.setTextColor(this$0.getColor(2131099716));
                } else {
                    this$0.getBinding().btn43.setTextColor(this$0.getColor(2131099751));
                }

                if (this$0.getBinding().btn34.isChecked()) {
                    this$0.getBinding().cvVideo.setAspect(3 / 4f);
                    this$0.getBinding().btn34.setTextColor(this$0.getColor(2131099716));
                } else {
                    this$0.getBinding().btn34.setTextColor(this$0.getColor(2131099751));
                }
            }
            case 1 -> {
                ImageZipActivity this$0 = (ImageZipActivity) target;
                // Quality changes only when one of these four buttons is checked, with values 80,
                // 65, 50 and 15 in button order; btn34 is not read here, and with none of the four
                // checked quality keeps its previous value.
                if (this$0.getBinding().btn11.isChecked()) {
                    this$0.quality = 80;
                    this$0.getBinding().btn11.setTextColor(this$0.getColor(2131099716));
                } else {
                    this$0.getBinding().btn11.setTextColor(this$0.getColor(2131099751));
                }

                if (this$0.getBinding().btn169.isChecked()) {
                    this$0.quality = 65;
                    this$0.getBinding().btn169.setTextColor(this$0.getColor(2131099716));
                } else {
                    this$0.getBinding().btn169.setTextColor(this$0.getColor(2131099751));
                }

                if (this$0.getBinding().btn916.isChecked()) {
                    this$0.quality = 50;
                    this$0.getBinding().btn916.setTextColor(this$0.getColor(2131099716));
                } else {
                    this$0.getBinding().btn916.setTextColor(this$0.getColor(2131099751));
                }

                if (this$0.getBinding().btn43.isChecked()) {
                    this$0.quality = 15;
                    this$0.getBinding().btn43.setTextColor(this$0.getColor(2131099716));
                } else {
                    this$0.getBinding().btn43.setTextColor(this$0.getColor(2131099751));
                }
            }
            case 2 -> {
                VideoCutSizeActivity this$0 = (VideoCutSizeActivity) target;
                // Unlike kind 0, the aspect comes from the checked id i, so each id sets its ratio
                // once and the order of the color blocks below has no effect on it.
                switch (i) {
                    case R.id.btn11 -> this$0.getBinding().cvVideo.setAspect(1.0f);
                    case R.id.btn169 -> this$0.getBinding().cvVideo.setAspect(16 / 9f);
                    case R.id.btn916 -> this$0.getBinding().cvVideo.setAspect(9 / 16f);
                    case R.id.btn43 -> this$0.getBinding().cvVideo.setAspect(4 / 3f);
                    case R.id.btn34 -> this$0.getBinding().cvVideo.setAspect(3 / 4f);
                    case R.id.btnFree -> this$0.getBinding().cvVideo.setAspect(-1f);
                }

                // Text colors are still taken from isChecked, with the same checked and unchecked
                // color pair the other branches use.
                if (this$0.getBinding().btnFree.isChecked()) {
                    this$0.getBinding().btnFree.setTextColor(this$0.getColor(2131099716));
                } else {
                    this$0.getBinding().btnFree.setTextColor(this$0.getColor(2131099751));
                }

                if (this$0.getBinding().btn11.isChecked()) {
                    this$0.getBinding().btn11.setTextColor(this$0.getColor(2131099716));
                } else {
                    this$0.getBinding().btn11.setTextColor(this$0.getColor(2131099751));
                }

                if (this$0.getBinding().btn169.isChecked()) {
                    this$0.getBinding().btn169.setTextColor(this$0.getColor(2131099716));
                } else {
                    this$0.getBinding().btn169.setTextColor(this$0.getColor(2131099751));
                }

                if (this$0.getBinding().btn916.isChecked()) {
                    this$0.getBinding().btn916.setTextColor(this$0.getColor(2131099716));
                } else {
                    this$0.getBinding().btn916.setTextColor(this$0.getColor(2131099751));
                }

                if (this$0.getBinding().btn43.isChecked()) {
                    this$0.getBinding().btn43.setTextColor(this$0.getColor(2131099716));
                } else {
                    this$0.getBinding().btn43.setTextColor(this$0.getColor(2131099751));
                }

                if (this$0.getBinding().btn34.isChecked()) {
                    this$0.getBinding().btn34.setTextColor(this$0.getColor(2131099716));
                } else {
                    this$0.getBinding().btn34.setTextColor(this$0.getColor(2131099751));
                }
            }
            default -> {
                ProgressDialog this$0 = (ProgressDialog) target;
                DialogFadeBinding dialogFadeBinding2 = this$0.binding;
                // On every change tvOriginalFadeIn gets a fixed background and the text color the
                // other branches give unchecked buttons, before the new type is recorded.
                dialogFadeBinding2.tvOriginalFadeIn.setBackgroundDrawable(this$0.context.getDrawable(2131230907));
                dialogFadeBinding2.tvOriginalFadeIn.setTextColor(this$0.context.getColor(2131099751));
                // Maps the checked id to a fade type code: 1 to 5 in the order listed, then 10 for
                // btnFlash; any other id leaves selectedType as it was.
                switch (i) {
                    case R.id.btnOriginal -> this$0.selectedType = 1;
                    case R.id.btnMeIn -> this$0.selectedType = 2;
                    case R.id.btnMeOut -> this$0.selectedType = 3;
                    case R.id.btnSalde -> this$0.selectedType = 4;
                    case R.id.btnDissolve -> this$0.selectedType = 5;
                    case R.id.btnFlash -> this$0.selectedType = 10;
                }
            }
        }
    }
}
