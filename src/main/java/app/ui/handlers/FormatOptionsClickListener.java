/*
 * Fills and shows the option lists of VideoBatchFormatActivity's pick dialogs: frame rate,
 * container format or bit rate. Each click rebuilds the activity's list from scratch with fixed
 * values as text. The dialog is then handed that same list object through its own setter.
 */
package app.ui.handlers;

import android.view.View;

import app.dialog.AudioShareDialog;
import app.dialog.FrameRateDialog;
import app.dialog.VideoBitDialog;
import com.brameza.formatconver.bean.FormatBean;
import com.brameza.formatconver.ui.activity.video.VideoBatchFormatActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * which 0 fills FrameRateDialog, 1 fills AudioShareDialog, and any other value fills
 * VideoBitDialog. All three use the activity's one formatList.
 */
public final class FormatOptionsClickListener implements View.OnClickListener {

    public final int which;
    public final VideoBatchFormatActivity activity;

    public FormatOptionsClickListener(VideoBatchFormatActivity videoBatchFormatActivity, int i) {
        this.which = i;
        this.activity = videoBatchFormatActivity;
    }

    @Override
    public final void onClick(View view) {
        int i;
        ArrayList<FormatBean> arrayList;
        int i2 = this.which;
        VideoBatchFormatActivity videoBatchFormatActivity = this.activity;
        switch (i2) {
            case 0:
                i = VideoBatchFormatActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(videoBatchFormatActivity, "this$0");
                arrayList = videoBatchFormatActivity.formatList;
                // Clearing first keeps one dialog from showing another's entries; without it,
                // opening the frame-rate dialog after the bit-rate one would list 6 plus 8
                // entries.
                arrayList.clear();
                // Eight frame-rate choices, 15 to 115, stored as text.
                arrayList.add(new FormatBean("15"));
                arrayList.add(new FormatBean("25"));
                arrayList.add(new FormatBean("35"));
                arrayList.add(new FormatBean("50"));
                arrayList.add(new FormatBean("75"));
                arrayList.add(new FormatBean("85"));
                arrayList.add(new FormatBean("100"));
                arrayList.add(new FormatBean("115"));
                ((FrameRateDialog) videoBatchFormatActivity.bitPresenter.getValue()).setFormatList(arrayList);
                return;
            case 1:
                i = VideoBatchFormatActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(videoBatchFormatActivity, "this$0");
                arrayList = videoBatchFormatActivity.formatList;
                arrayList.clear();
                // Ten container names; this dialog takes them through showFormats rather than
                // setFormatList.
                arrayList.add(new FormatBean("mp4"));
                arrayList.add(new FormatBean("avi"));
                arrayList.add(new FormatBean("mpeg"));
                arrayList.add(new FormatBean("mkv"));
                arrayList.add(new FormatBean("wmv"));
                arrayList.add(new FormatBean("flv"));
                arrayList.add(new FormatBean("ts"));
                arrayList.add(new FormatBean("3gp"));
                arrayList.add(new FormatBean("mov"));
                arrayList.add(new FormatBean("amv"));
                ((AudioShareDialog) videoBatchFormatActivity.formatPresenter.getValue()).showFormats(arrayList);
                return;
            default:
                i = VideoBatchFormatActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(videoBatchFormatActivity, "this$0");
                arrayList = videoBatchFormatActivity.formatList;
                arrayList.clear();
                // Six bit-rate choices, 250 to 25000, passed together with the activity's current
                // defaultBitRate converted to text.
                arrayList.add(new FormatBean("250"));
                arrayList.add(new FormatBean("2000"));
                arrayList.add(new FormatBean("5000"));
                arrayList.add(new FormatBean("8000"));
                arrayList.add(new FormatBean("16000"));
                arrayList.add(new FormatBean("25000"));
                ((VideoBitDialog) videoBatchFormatActivity.convertPresenter.getValue()).setBitAndFormats(videoBatchFormatActivity.defaultBitRate.toString(), arrayList);
                return;
        }
    }
}
