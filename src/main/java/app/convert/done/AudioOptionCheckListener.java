/*
 * Relays a compound button's checked state into a boolean field of the audio activity that created
 * it. The constructor stores the host activity and an option id. On each check change, the id
 * decides which activity type the host is cast to and which field receives the new state.
 */
package app.convert.done;

import android.widget.CompoundButton;

import app.base.BaseBindingActivity;

import com.brameza.formatconver.ui.activity.MixAudioActivity;
import com.brameza.formatconver.ui.activity.audio.AudioAccompanyActivity;
import com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationActivity;
import com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationBatchActivity;

public final class AudioOptionCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the switch branch: 0, 1 and 2 each name a specific activity, and every other value
     * falls through to the batch separation activity.
     */
    public final int optionId;
    public final BaseBindingActivity host;

    public AudioOptionCheckListener(BaseBindingActivity host, int optionId) {
        this.optionId = optionId;
        this.host = host;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // The host must be an instance of the class the id selects; otherwise the cast throws
        // ClassCastException.
        switch (this.optionId) {
            case 0: {
                MixAudioActivity mixAudioActivity = (MixAudioActivity) this.host;
                int i = MixAudioActivity.DEFAULT_INDEX;
                mixAudioActivity.mixChecked = z;
                // The mix option is the only one followed by a refresh call; the other branches
                // just store the flag.
                mixAudioActivity.refreshMix();
                return;
            }
            case 1: {
                AudioAccompanyActivity audioAccompanyActivity = (AudioAccompanyActivity) this.host;
                int i2 = AudioAccompanyActivity.DEFAULT_INDEX;
                audioAccompanyActivity.vocalsChecked = z;
                return;
            }
            case 2: {
                AudioVideoSeparationActivity audioVideoSeparationActivity = (AudioVideoSeparationActivity) this.host;
                int i3 = AudioVideoSeparationActivity.DEFAULT_INDEX;
                audioVideoSeparationActivity.keepVideo = z;
                return;
            }
            default: {
                AudioVideoSeparationBatchActivity audioVideoSeparationBatchActivity = (AudioVideoSeparationBatchActivity) this.host;
                int i4 = AudioVideoSeparationBatchActivity.DEFAULT_FLAG;
                audioVideoSeparationBatchActivity.keepVideo = z;
                return;
            }
        }
    }
}
