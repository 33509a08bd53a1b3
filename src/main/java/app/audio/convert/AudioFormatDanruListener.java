/*
 * Takes the integer picked in a ProgressDialog and stores it as the activity's fadeInSeconds. It
 * then shows it in tvDanru, as seconds for non-zero values and as a fixed text label for zero.
 */
package app.audio.convert;

import com.brameza.formatconver.databinding.ActivityAudioFormatBinding;
import com.brameza.formatconver.ui.activity.audio.AudioFormatActivity;

import app.dialog.ProgressDialog;

public final class AudioFormatDanruListener implements ProgressDialog.ValueCallback {
    public final AudioFormatActivity activity;

    public AudioFormatDanruListener(AudioFormatActivity audioFormatActivity) {
        this.activity = audioFormatActivity;
    }

    @Override // app.dialog.ProgressDialog.ValueCallback
    public final void onValueChanged(int value) {
        Integer num = value;
        AudioFormatActivity activity = this.activity;
        activity.fadeInSeconds = num;
        // For example, 5 shows as "5s", while 0 skips this branch and gets the fixed label.
        if (num == null || num.intValue() != 0) {
            ((ActivityAudioFormatBinding) activity.getBinding()).tvDanru.setText(activity.fadeInSeconds + "s");
            return;
        }
        ((ActivityAudioFormatBinding) activity.getBinding()).tvDanru.setText("关闭");
    }
}
