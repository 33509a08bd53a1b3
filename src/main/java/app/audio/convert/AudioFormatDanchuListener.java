/*
 * Takes the integer picked in a ProgressDialog and stores it as the activity's fadeOutSeconds. It
 * then shows it in tvDanchu, either as seconds or as a fixed text label when it is zero.
 */
package app.audio.convert;

import com.brameza.formatconver.databinding.ActivityAudioFormatBinding;
import com.brameza.formatconver.ui.activity.audio.AudioFormatActivity;

import app.dialog.ProgressDialog;

public final class AudioFormatDanchuListener implements ProgressDialog.ValueCallback {
    public final AudioFormatActivity activity;

    public AudioFormatDanchuListener(AudioFormatActivity audioFormatActivity) {
        this.activity = audioFormatActivity;
    }

    @Override // app.dialog.ProgressDialog.ValueCallback
    public final void onValueChanged(int value) {
        Integer num = value;
        AudioFormatActivity activity = this.activity;
        activity.fadeOutSeconds = num;
        // A value of 3 shows as "3s". Only 0 falls through to the fixed label below.
        if (num == null || num.intValue() != 0) {
            ((ActivityAudioFormatBinding) activity.getBinding()).tvDanchu.setText(activity.fadeOutSeconds + "s");
            return;
        }
        ((ActivityAudioFormatBinding) activity.getBinding()).tvDanchu.setText("关闭");
    }
}
