package app.ui.listener2;

import app.dialog.AudioShareDialog;

import com.brameza.formatconver.bean.FormatBean;
import com.brameza.formatconver.databinding.ActivityGifToVideoBinding;
import com.brameza.formatconver.ui.activity.image.GifToVideoActivity;

/**
 * Takes a choice from the format dialog, stores its file name as pixelFormat and shows the same
 * text in the videoPixel label.
 */
public final class GifFormatSelectListener implements AudioShareDialog.FormatListener {
    public final GifToVideoActivity activity;

    public GifFormatSelectListener(GifToVideoActivity gifToVideoActivity) {
        this.activity = gifToVideoActivity;
    }

    @Override
    public final void onFormatSelected3(FormatBean formatBean) {
        String fileName = formatBean.getFileName();
        GifToVideoActivity activity = this.activity;
        activity.pixelFormat = fileName;
        ((ActivityGifToVideoBinding) activity.getBinding()).videoPixel.setText(formatBean.getFileName());
    }
}
