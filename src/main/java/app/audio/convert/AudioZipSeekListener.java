/*
 * Keeps the compression screen's ratio and size estimate in step with a seek bar. Each progress
 * change stores progress divided by 100 as the ratio, then shows the percentage and the estimated
 * output size.
 */
package app.audio.convert;

import android.annotation.SuppressLint;
import android.text.format.Formatter;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brameza.formatconver.databinding.ActivityAudioZipBinding;
import com.brameza.formatconver.ui.activity.audio.AudioZipActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AudioZipSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final AudioZipActivity activity;

    public AudioZipSeekListener(AudioZipActivity act) {
        this.activity = act;
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        AudioZipActivity audioZipActivity = this.activity;
        // For example, progress 40 gives 0.4; with a fileSize of 5,000,000, the estimate is
        // 2,000,000 bytes, truncated by the long cast and formatted in readable units.
        audioZipActivity.ratio = i / 100.0f;
        ((ActivityAudioZipBinding) audioZipActivity.getBinding()).tvProportion.setText(i + "%");
        TextView textView = ((ActivityAudioZipBinding) audioZipActivity.getBinding()).afterZip;
        float f = audioZipActivity.fileSize;
        float f2 = audioZipActivity.ratio;
        textView.setText(Formatter.formatFileSize(audioZipActivity, (long) (f * f2)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Start and stop only enforce non-null arguments.
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }
}
