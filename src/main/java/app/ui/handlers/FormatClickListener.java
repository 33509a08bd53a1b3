/*
 * Click handler for the video format screen; its branch is fixed by an index given at
 * construction. Index 0 refills the activity's shared format list with fixed bitrate choices and
 * hands that list, with the source bitrate, to the bitrate dialog. Index 1 passes the video width
 * and height to the target-format dialog. Any other index refills the same list with container
 * formats and shows it in the format dialog.
 */
package app.ui.handlers;

import android.view.View;

import app.dialog.AudioShareDialog;
import app.dialog.TargetFormatDialog;
import app.dialog.VideoBitDialog;
import com.brameza.formatconver.bean.FormatBean;
import com.brameza.formatconver.ui.activity.video.VideoFormatActivity;

import java.util.ArrayList;

public final class FormatClickListener implements View.OnClickListener {
    public final int finalI;
    public final VideoFormatActivity activity;

    public FormatClickListener(VideoFormatActivity activity, final int finalI) {
        this.finalI = finalI;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoFormatActivity formatActivity;
        int i = finalI;
        if (i == 0) {
            formatActivity = activity;
            ArrayList<FormatBean> inner = formatActivity.formatList;
            // The list is cleared first so that repeated clicks do not pile up duplicate entries;
            // the bitrate and format branches share this one list, so each overwrites what the
            // other left.
            inner.clear();
            inner.add(new FormatBean("250"));
            inner.add(new FormatBean("2000"));
            inner.add(new FormatBean("5000"));
            inner.add(new FormatBean("8000"));
            inner.add(new FormatBean("16000"));
            inner.add(new FormatBean("25000"));
            ((VideoBitDialog) formatActivity.sharePresenter.getValue()).setBitAndFormats(String.valueOf(formatActivity.originalBitRate), inner);
        }
        else if (i == 1) {
            // This branch only reads the size values; the shared format list is left as it is.
            formatActivity = activity;
            ((TargetFormatDialog) formatActivity.previewPresenter.getValue()).setResolution(String.valueOf(formatActivity.videoWidth), String.valueOf(formatActivity.videoHeight));
        }
        else {
            formatActivity = activity;
            ArrayList<FormatBean> formats = formatActivity.formatList;
            formats.clear();
            formats.add(new FormatBean("mp4"));
            formats.add(new FormatBean("avi"));
            formats.add(new FormatBean("mpeg"));
            formats.add(new FormatBean("mkv"));
            formats.add(new FormatBean("wmv"));
            formats.add(new FormatBean("flv"));
            formats.add(new FormatBean("ts"));
            formats.add(new FormatBean("3gp"));
            formats.add(new FormatBean("mov"));
            formats.add(new FormatBean("amv"));
            ((AudioShareDialog) formatActivity.dialogPresenter.getValue()).showFormats(formats);
        }
    }
}
