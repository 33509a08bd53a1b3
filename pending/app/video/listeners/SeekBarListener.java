package app.video.listeners;

import android.widget.SeekBar;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.brameza.formatconver.databinding.ActivityCropNewBinding;
import com.brameza.formatconver.ui.huawei.VideoCutSizeHwActivity;

import utils.TimeFormatter;

/* Crop-size screen seek bar: a drag pauses playback and moves the preview to the chosen time. */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    /** @JvmField */
    public final VideoCutSizeHwActivity activity;

    public SeekBarListener(VideoCutSizeHwActivity videoCutSizeHwActivity) {
        this.activity = videoCutSizeHwActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) {
            return;
        }
        HuaweiVideoEditor huaweiVideoEditor = this.activity.editor;
        if (huaweiVideoEditor != null) {
            huaweiVideoEditor.seekTimeLine(progress, null);
        }
        ((ActivityCropNewBinding) this.activity.getBinding()).starttime.setText(TimeFormatter.formatTimeWithMillis(progress));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        HuaweiVideoEditor huaweiVideoEditor = this.activity.editor;
        if (huaweiVideoEditor != null) {
            huaweiVideoEditor.pauseTimeLine();
        }
        ((ActivityCropNewBinding) this.activity.getBinding()).playbtn.setSelected(false);
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
