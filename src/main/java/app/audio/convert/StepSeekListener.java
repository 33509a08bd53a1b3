/*
 * Turns the batch speed slider's progress into activity.speed and echoes it in tvStep. Nothing is
 * started or replayed here, so the value only has an effect where the activity reads speed.
 */
package app.audio.convert;

import android.annotation.SuppressLint;
import android.widget.SeekBar;

import com.brameza.formatconver.databinding.ActivityAudioBatchStepBinding;
import com.brameza.formatconver.ui.activity.audio.AudioStepBatchActivity;

import kotlin.jvm.internal.Intrinsics;

/** Speed slider: the progress divided by 10 becomes the speed and is shown as a label. */
public final class StepSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final AudioStepBatchActivity activity;

    public StepSeekListener(AudioStepBatchActivity audioStepBatchActivity) {
        this.activity = audioStepBatchActivity;
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // Uses the callback's i: progress 15 gives 1.5 and shows "1.5x", progress 10 shows "1.0x",
        // and progress 0 gives 0.0.
        float s = i / 10.0f;
        AudioStepBatchActivity activity = this.activity;
        activity.speed = s;
        ((ActivityAudioBatchStepBinding) activity.getBinding()).tvStep.setText(s + "x");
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
