/*
 * Turns the cut screen's speed slider into a playback speed. Progress is shifted by 50 before
 * dividing by 100, so the slider's zero already means half speed. The result goes to
 * activity.playbackSpeed and to the tvVoiceStep label, and then startPlayback is called so
 * playback picks up the stored value. The touch-tracking callbacks only check their argument.
 */
package app.audio.convert;

import android.util.Log;
import android.widget.SeekBar;

import com.brameza.formatconver.databinding.ActivityAudioCutBinding;
import com.brameza.formatconver.ui.activity.audio.AudioCutActivity;

import java.math.RoundingMode;
import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;

/** Playback-speed slider: (progress + 50) / 100, floored to two decimals, then refresh playback. */
public final class CutSpeedSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final AudioCutActivity activity;

    public CutSpeedSeekListener(AudioCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // Reads seekBar.getProgress() rather than the i argument; progress 0 gives 0.5 and
        // progress 150 gives 2.0.
        float s = (float) (seekBar.getProgress() + 50) / 100;
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        // FLOOR cuts to two decimals without rounding up, e.g. 1.234 becomes 1.23; the float is
        // widened to double before formatting, so its binary value is what gets cut.
        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
        String format = decimalFormat.format(Float.valueOf(s));
        Intrinsics.checkNotNullExpressionValue(format, "format.format(s)");
        AudioCutActivity activity = this.activity;
        // playbackSpeed takes the parsed text, so it holds at most two decimals.
        activity.playbackSpeed = Float.parseFloat(format);
        float f = activity.playbackSpeed;
        String format2 = decimalFormat.format((Float) s);
        Intrinsics.checkNotNullExpressionValue(format2, "format.format(s)");
        // Logs the stored speed next to a second formatting of the same value, at error level.
        Log.e("----", f + "******" + Float.parseFloat(format2));
        AudioCutActivity activity2 = this.activity;
        ((ActivityAudioCutBinding) activity2.getBinding()).tvVoiceStep.setText("速度：" + activity2.playbackSpeed + "x");
        // Called on every progress change, whether or not the user moved the slider (z is the
        // fromUser flag).
        this.activity.startPlayback();
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }
}
