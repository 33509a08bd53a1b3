/*
 * One click listener serves three controls of GifToVideoActivity, chosen by mode. Mode 0 starts a
 * conversion. Mode 1 loads frame-rate choices into the frame-rate dialog, and any other mode loads
 * container formats into the format dialog. Mode 0 refuses to convert when the source extension
 * already equals targetFormat and shows a shared toast instead. Otherwise it opens a reward dialog
 * when ads are required for the GIF-to-video tag, or runs the conversion at once.
 */
package app.ui.listener2;

import android.view.View;
import android.widget.Toast;

import app.audio2.FileNameUtil;
import app.dialog.AudioShareDialog;
import app.dialog.FrameRateDialog;
import app.dialog.CommentDialog;
import kotlin.jvm.internal.Intrinsics;
import util.ToastHolder;
import app.util.CoroutineBuilders;

import com.brameza.formatconver.bean.FormatBean;
import com.brameza.formatconver.ui.activity.image.GifToVideoActivity;
import com.brameza.formatconver.ui.activity.image.RewardAdCallback;

import java.util.ArrayList;

public final class GifToVideoClickListener2 implements android.view.View.OnClickListener {
    public final GifToVideoActivity activity;
    /**
     * Fixed at construction and read on every click; 0 and 1 pick their own branches, and every
     * other value falls to the default branch.
     */
    public final int mode;

    public GifToVideoClickListener2(GifToVideoActivity gifToVideoActivity, int i) {
        this.mode = i;
        this.activity = gifToVideoActivity;
    }

    @Override
    public final void onClick(View v) {
        GifToVideoActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                String filePath = activity.filePath;
                // The start control needs a chosen source file, because checkNotNull throws if
                // filePath is still null.
                Intrinsics.checkNotNull(filePath);
                // areEqual compares the strings exactly and treats two nulls as equal, so a format
                // differing only in case counts as a different format here.
                if (Intrinsics.areEqual(FileNameUtil.getExtension(filePath), activity.targetFormat)) {
                    // Reuse the shared toast instance if one already exists
                    Toast toast = ToastHolder.toast;
                    if (toast == null) {
                        // Duration 1 is Toast.LENGTH_LONG; the toast is kept in the static
                        // ToastHolder so later clicks only change its text.
                        ToastHolder.toast = Toast.makeText(activity, "请选择不同格式进行转换！", 1);
                    } else {
                        toast.setText("请选择不同格式进行转换！");
                    }
                    Toast gravityToast = ToastHolder.toast;
                    Intrinsics.checkNotNull(gravityToast);
                    // Bottom gravity, 64dp above the bottom edge
                    gravityToast.setGravity(80, 0, (int) (activity.getResources().getDisplayMetrics().density * 64.0F + 0.5F));
                    Toast shownToast = ToastHolder.toast;
                    Intrinsics.checkNotNull(shownToast);
                    shownToast.show();
                } else if (CoroutineBuilders.isAdRequired("IMAGE_TAG_GIF_VIDEO")) {
                    // In this branch the conversion is not started here; runFormatFFmpeg is left
                    // to the RewardAdCallback handed to the dialog.
                    new CommentDialog(activity, "WATCH_TV_IMAGE_GIF_VIDEO", new RewardAdCallback(activity)).show();
                } else {
                    activity.runFormatFFmpeg();
                }
                return;
            }
            case 1: {
                ArrayList<FormatBean> list = activity.formatOptions;
                // Both pickers share formatOptions, so it is cleared and refilled before each dialog
                // receives it.
                list.clear();
                list.add(new FormatBean("15"));
                list.add(new FormatBean("25"));
                list.add(new FormatBean("35"));
                list.add(new FormatBean("50"));
                list.add(new FormatBean("75"));
                list.add(new FormatBean("85"));
                list.add(new FormatBean("100"));
                list.add(new FormatBean("115"));
                ((FrameRateDialog) activity.frameRateDialog.getValue()).setFormatList(list);
                return;
            }
            default: {
                ArrayList<FormatBean> list = activity.formatOptions;
                list.clear();
                list.add(new FormatBean("mp4"));
                list.add(new FormatBean("avi"));
                list.add(new FormatBean("mpeg"));
                list.add(new FormatBean("mkv"));
                list.add(new FormatBean("wmv"));
                list.add(new FormatBean("flv"));
                list.add(new FormatBean("ts"));
                list.add(new FormatBean("3gp"));
                list.add(new FormatBean("mov"));
                ((AudioShareDialog) activity.formatDialog.getValue()).showFormats(list);
                return;
            }
        }
    }
}
