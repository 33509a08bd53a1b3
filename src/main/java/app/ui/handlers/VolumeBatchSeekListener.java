/*
 * Mirrors the volume seek bar into the batch screen: each progress change is stored in volumeLevel
 * and shown in tvStep.
 */
package app.ui.handlers;

import android.annotation.SuppressLint;
import android.widget.SeekBar;

import com.brameza.formatconver.databinding.ActivityVideoVolumeBatchBinding;
import com.brameza.formatconver.ui.activity.video.VideoVolumeBatchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VolumeBatchSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final VideoVolumeBatchActivity activity;

    public VolumeBatchSeekListener(VideoVolumeBatchActivity vba) {
        this.activity = vba;
    }

    /**
     * Lint flags the string concatenation passed to setText; this suppression covers it.
     */
    @SuppressLint({"SetTextI18n"})
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        VideoVolumeBatchActivity vba = activity;
        // fromUser is not checked, so a value set in code also updates volumeLevel and the label.
        vba.volumeLevel = progress;
        ((ActivityVideoVolumeBatchBinding) vba.getBinding()).tvStep.setText("" + progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }
}
