/*
 * Click listener for two buttons of the image-format screen, chosen by kind. Kind 0 opens the
 * target-format dialog primed with the loaded bitmap's width and height. Any other value opens the
 * rename dialog primed with initialIndex and the input file's base name.
 */
package app.ui.listener2;

import android.graphics.Bitmap;
import android.view.View;

import com.brameza.formatconver.ui.activity.image.ImgFormatActivity;

import app.dialog.ImageViewModel;
import app.dialog.TargetFormatDialog;
import app.ui.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ImgFormatActionListener implements View.OnClickListener {
    /**
     * 0 selects the resolution branch; every other value selects rename.
     */
    private final int kind;
    private final ImgFormatActivity activity;

    public ImgFormatActionListener(ImgFormatActivity imgFormatActivity, int i) {
        this.kind = i;
        this.activity = imgFormatActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ImgFormatActivity imgFormatActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = ImgFormatActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(imgFormatActivity, "this$0");
                TargetFormatDialog value = imgFormatActivity.getTargetFormatDialog();
                Bitmap bitmap = imgFormatActivity.bitmap;
                // A 1080-wide bitmap gives "1080". With no bitmap loaded the Integer is null, and
                // String.valueOf turns it into the text "null".
                String valueOf = String.valueOf(bitmap != null ? Integer.valueOf(bitmap.getWidth()) : null);
                Bitmap bitmap2 = imgFormatActivity.bitmap;
                value.setResolution(valueOf, String.valueOf(bitmap2 != null ? Integer.valueOf(bitmap2.getHeight()) : null));
                return;
            default:
                int i2 = ImgFormatActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(imgFormatActivity, "this$0");
                ImageViewModel value2 = imgFormatActivity.getRenameDialog();
                String str = imgFormatActivity.inputPath;
                // inputPath must be set, or checkNotNull throws.
                Intrinsics.checkNotNull(str);
                int iC0 = str.lastIndexOf("/");
                // "/x/photo.png" yields "photo"; a path without '/' or '.' yields an empty name.
                int iC02 = str.lastIndexOf(".");
                // file name between the last '/' and the last '.'
                String strSubstring = (iC0 == -1 || iC02 == -1) ? "" : CommonUtils.checkedSubstring(iC0, 1, str, iC02, "substring(...)");
                value2.show(imgFormatActivity.initialIndex, strSubstring);
                return;
        }
    }
}
