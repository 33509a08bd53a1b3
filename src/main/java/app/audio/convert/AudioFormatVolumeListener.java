/*
 * Takes the value picked in a VolumeSelectDialog, stores it in the activity's volumePercent and
 * writes it into tvVol as plain digits with no unit, so 80 shows as "80".
 */
package app.audio.convert;

import com.brameza.formatconver.databinding.ActivityAudioFormatBinding;
import com.brameza.formatconver.ui.activity.audio.AudioFormatActivity;

import app.dialog.VolumeSelectDialog;

public final class AudioFormatVolumeListener implements VolumeSelectDialog.VolumeCallback {
    public final AudioFormatActivity activity;

    public AudioFormatVolumeListener(AudioFormatActivity audioFormatActivity) {
        this.activity = audioFormatActivity;
    }

    @Override // app.dialog.VolumeSelectDialog.VolumeCallback
    public final void onValueChanged(int value) {
        int intValue = value;
        AudioFormatActivity activity = this.activity;
        // The field is set before the text update because the label is rendered from this field,
        // not from the argument.
        activity.volumePercent = intValue;
        ((ActivityAudioFormatBinding) activity.getBinding()).tvVol.setText(String.valueOf(activity.volumePercent));
    }
}
