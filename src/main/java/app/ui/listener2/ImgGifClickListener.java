/*
 * Click listener for two option pickers of the image-to-GIF screen. Kind 0 opens a data dialog
 * over timeOptions whose choice goes to ImgGifActivity.TimeSelectListener. Any other kind opens
 * one over proportionOptions that reports to ProportionSelectListener.
 */
package app.ui.listener2;

import android.view.View;

import com.brameza.formatconver.ui.activity.image.ImgGifActivity;

import app.dialog.TargetDataDialog;
import kotlin.jvm.internal.Intrinsics;

public final class ImgGifClickListener implements View.OnClickListener {
    /**
     * 0 opens the time picker; every other value opens the proportion picker.
     */
    private final int kind;
    private final ImgGifActivity activity;

    public ImgGifClickListener(ImgGifActivity imgGifActivity, int i) {

        this.kind = i;
        this.activity = imgGifActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ImgGifActivity imgGifActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = ImgGifActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(imgGifActivity, "this$0");
                // Each press builds a new dialog over the activity's current timeOptions, so list
                // changes show up on the next open.
                new TargetDataDialog(imgGifActivity, imgGifActivity.timeOptions, 1, new ImgGifActivity.TimeSelectListener(imgGifActivity)).show();
                return;
            default:
                int i2 = ImgGifActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(imgGifActivity, "this$0");
                new TargetDataDialog(imgGifActivity, imgGifActivity.proportionOptions, 0, new ImgGifActivity.ProportionSelectListener(imgGifActivity)).show();
                return;
        }
    }
}
