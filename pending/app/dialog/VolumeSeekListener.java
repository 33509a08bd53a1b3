package app.dialog;

import android.widget.SeekBar;

import ea.i_2;

/**
 * Keeps the volume label and the dialog's volume field in step with the bar.
 */
public final class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final VolumeSelectDialog owner;

    public VolumeSeekListener(VolumeSelectDialog volumeSelectDialog) {
        this.owner = volumeSelectDialog;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        i_2.f(seekBar, "seekBar");
        VolumeSelectDialog volumeSelectDialog = this.owner;
        volumeSelectDialog.binding.tvVoiceVolume.setText(String.valueOf(i));
        volumeSelectDialog.volume = Integer.valueOf(i);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        i_2.f(seekBar, "seekBar");
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        i_2.f(seekBar, "seekBar");
    }
}
