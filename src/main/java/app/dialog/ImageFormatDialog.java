/*
 * Bottom-sheet picker for choosing PNG or JPG output, which reports the choice through
 * FormatListener. The current choice lives in the format field: each row tap overwrites it and
 * calls refreshChecks to move the check mark, and the convert button sends it to the listener
 * before dismissing. Any value other than "png", including a null passed to the constructor, is
 * treated as jpg by both the check marks and the button.
 */
package app.dialog;

import app.base.BaseBindingDialog;
import com.brameza.formatconver.R;
import com.brameza.formatconver.databinding.DialogImageFormatBinding;
import com.brameza.formatconver.ui.activity.image.GifFrameExtractionActivity;

public final class ImageFormatDialog extends BaseBindingDialog<DialogImageFormatBinding> {
    public final FormatListener listener;

    public String format;

    public ImageFormatDialog(GifFrameExtractionActivity activity, String format, GifFrameExtractionActivity.GifFormatSelectListener listener) {
        super(activity, R.style.BottomDialogTheme);

        this.format = format;
        this.listener = listener;

        // Not cancelable, so back press does nothing; only the convert button and the close area
        // dismiss it.
        setCancelable(false);
        if (getWindow() != null) {
            // The window is full width and wrap-content height, pinned to the bottom (gravity 80
            // is Gravity.BOTTOM), with zero decor padding so the sheet reaches both screen edges.
            getWindow().setLayout(-1, -2);
        }
        if (getWindow() != null) {
            getWindow().setGravity(80);
        }
        if (getWindow() != null) {
            getWindow().setWindowAnimations(R.style.BottomAnimation);
        }
        if (getWindow() != null && getWindow().getDecorView() != null) {
            getWindow().getDecorView().setPadding(0,0,0,0);
        }
        if (getWindow() != null) {
            getWindow().setLayout(-1, -2);
        }

        // Draws the check state for the constructor's format before any tap happens.
        refreshChecks();

        binding.rlPng.setOnClickListener(v -> {

            this.format = "png";

            refreshChecks();
        });

        binding.rlJpg.setOnClickListener(v -> {

            this.format = "jpg";

            refreshChecks();
        });




        binding.convertBtn.setOnClickListener(v -> {

            // Only the two literal strings are ever sent, so a format such as "gif" is delivered
            // as "jpg".
            if ("png".equals(this.format)) {
                this.listener.onFormatSelected("png");
            } else {

                this.listener.onFormatSelected("jpg");
            }


            dismiss();
        });


        binding.closeDialogLay.setOnClickListener(v -> {

            dismiss();
        });
    }

    public final void refreshChecks() {
        

        // The png branch puts check1 on ivCheck, and every other value puts it on ivCheck02, so
        // exactly one row appears checked.
        if ("png".equals(format)) {
            binding.ivCheck.setImageDrawable(getContext().getDrawable(R.drawable.check1));
            binding.ivCheck02.setImageDrawable(getContext().getDrawable(R.drawable.check0));
        } else {
            binding.ivCheck.setImageDrawable(getContext().getDrawable(R.drawable.check0));
            binding.ivCheck02.setImageDrawable(getContext().getDrawable(R.drawable.check1));
        }
    }

    public interface FormatListener {
        void onFormatSelected(String format);
    }


}
