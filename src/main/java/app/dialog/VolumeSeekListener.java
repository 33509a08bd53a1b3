/*
 * Keeps a VolumeSelectDialog in step with its seek bar. Each progress change, whether from the
 * user or from setProgress, writes the value to the volume label and to the dialog's volume field.
 */
package app.dialog;

import android.widget.SeekBar;

import kotlin.jvm.internal.Intrinsics;

public final class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final VolumeSelectDialog owner;

    public VolumeSeekListener(VolumeSelectDialog volumeSelectDialog) {
        this.owner = volumeSelectDialog;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        VolumeSelectDialog volumeSelectDialog = this.owner;
        volumeSelectDialog.binding.tvVoiceVolume.setText(String.valueOf(i));
        // Boxed to match the Integer field; progress 75 sets the label to "75" and volume to 75.
        volumeSelectDialog.volume = Integer.valueOf(i);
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
