/*
 * One click listener class serves four buttons of the GIF-to-video screen, chosen by kind. Kind 0
 * fills the shared formatOptions with bit-rate choices and gives them to the bit-rate dialog along
 * with the saved rate. Kind 1 opens the resolution dialog with the source width and height, and
 * kind 2 opens the rename dialog with the current file's base name. Any other value fills
 * formatOptions with pixel formats and opens a list dialog whose choice goes to
 * GifFormatSelectListener.
 */
package app.ui.listener2;

import android.view.View;

import com.brameza.formatconver.bean.FormatBean;
import com.brameza.formatconver.ui.activity.image.GifToVideoActivity;

import java.util.ArrayList;

import app.dialog.AudioShareDialog;
import app.dialog.ImageViewModel;
import app.dialog.VideoBitDialog;
import app.ui.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class GifToVideoClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0, 1 and 2 have their own cases, and every other value,
     * negatives included, takes the pixel-format branch.
     */
    private final int kind;
    private final GifToVideoActivity activity;

    public GifToVideoClickListener(GifToVideoActivity gifToVideoActivity, int i) {
        this.kind = i;
        this.activity = gifToVideoActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GifToVideoActivity gifToVideoActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = GifToVideoActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(gifToVideoActivity, "this$0");
                ArrayList<FormatBean> arrayList = gifToVideoActivity.formatOptions;
                // formatOptions is shared by the bit-rate and pixel-format branches, so it is
                // cleared before each refill to keep the two lists from mixing.
                arrayList.clear();
                arrayList.add(new FormatBean("250"));

                arrayList.add(new FormatBean("2000"));

                arrayList.add(new FormatBean("5000"));

                arrayList.add(new FormatBean("8000"));

                arrayList.add(new FormatBean("16000"));

                arrayList.add(new FormatBean("25000"));
                ((VideoBitDialog) gifToVideoActivity.pixelPicker.getValue()).setBitAndFormats(String.valueOf(gifToVideoActivity.savedBitRate), arrayList);
                return;
            case 1:
                int i2 = GifToVideoActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(gifToVideoActivity, "this$0");
                // Width and height are handed over as text built by String.valueOf.
                gifToVideoActivity.formatPicker.getValue().setResolution(String.valueOf(gifToVideoActivity.sourceWidth), String.valueOf(gifToVideoActivity.sourceHeight));
                return;
            case 2:
                int i3 = GifToVideoActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(gifToVideoActivity, "this$0");
                ImageViewModel value = gifToVideoActivity.fileNamePicker.getValue();
                String str = gifToVideoActivity.filePath;
                // filePath must be set before this button is used; checkNotNull throws otherwise.
                Intrinsics.checkNotNull(str);
                int iC0 = str.lastIndexOf("/");
                // For "/sdcard/a/clip.gif" the last '/' is at index 9 and the last '.' at 14,
                // which gives "clip". A path lacking either character yields an empty name.
                int iC02 = str.lastIndexOf(".");
                // file name between the last '/' and the last '.'
                String strSubstring = (iC0 == -1 || iC02 == -1) ? "" : CommonUtils.checkedSubstring(iC0, 1, str, iC02, "substring(...)");
                // invalidIndex is passed unchanged to the rename dialog together with the derived
                // name.
                value.show(gifToVideoActivity.invalidIndex, strSubstring);
                return;
            default:
                int i4 = GifToVideoActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(gifToVideoActivity, "this$0");
                ArrayList<FormatBean> arrayList2 = gifToVideoActivity.formatOptions;
                arrayList2.clear();
                arrayList2.add(new FormatBean("yuv420p"));

                arrayList2.add(new FormatBean("yuvj420p"));

                arrayList2.add(new FormatBean("yuv422p"));

                arrayList2.add(new FormatBean("yuvj422p"));

                arrayList2.add(new FormatBean("yuv444p"));

                arrayList2.add(new FormatBean("yuvj444p"));

                arrayList2.add(new FormatBean("nv12"));
                arrayList2.add(new FormatBean("nv16"));
                arrayList2.add(new FormatBean("nv21"));

                // The dialog lists the nine pixel formats just added, and the chosen entry is
                // reported to GifFormatSelectListener.
                new AudioShareDialog(gifToVideoActivity, new GifFormatSelectListener(gifToVideoActivity)).showFormats(arrayList2);
                return;
        }
    }
}
