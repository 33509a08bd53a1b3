/*
 * Handles clicks on the batch volume screen, with the index given at construction choosing the
 * action. Index 0 lowers the activity's volume by one and shows the new value. Any other index
 * starts the batch job. Each instance reads and writes fields of the activity it holds, so
 * listeners built for different buttons share that activity's state.
 */
package app.audio.convert;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.common.MmkvStore;
import app.dialog.VipUpgradeDialog;
import app.util.CoroutineBuilders;

import com.brameza.formatconver.databinding.ActivityAudioBatchVolumeBinding;
import com.brameza.formatconver.ui.activity.audio.AudioBatchVolumeActivity;
import com.umeng.analytics.MobclickAgent;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

import text.StringCheck;

public final class AudioBatchVolumeClickListener implements View.OnClickListener {
    public final int index;
    public final AudioBatchVolumeActivity activity;

    public AudioBatchVolumeClickListener(AudioBatchVolumeActivity batchVolumeActivity1, int i1) {
        this.index = i1;
        this.activity = batchVolumeActivity1;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        AudioBatchVolumeActivity activity = this.activity;
        switch (index) {
            case 0: {
                // The label and the progress bar are both refreshed from the same field, so they
                // stay in step; from 50, one click leaves 49 in each.
                activity.volume--;
                ((ActivityAudioBatchVolumeBinding) activity.getBinding()).changeVol.setText(String.valueOf(activity.volume));
                ((ActivityAudioBatchVolumeBinding) activity.getBinding()).prossBar.setProgress(activity.volume);
                return;
            }
            default: {
                MobclickAgent.onEvent(activity, "EVENT_AUDIO_PITCH_MORE", "EVENT_AUDIO_PITCH_MORE");
                // only VIP users may run the batch operation
                if (!StringCheck.matches(MmkvStore.getString("LoginSatus", "UserNotLogin"), "UserIsVip", false)) {
                    // When the stored login state does not match the VIP value, the upgrade dialog
                    // is shown and no job is launched.
                    new VipUpgradeDialog(activity).show();
                } else if (Intrinsics.areEqual(activity.sourceType, "-1")) {
                    CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), new BatchVolumeAdjustCoroutine(activity, null), 2);
                } else {
                    CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), new BatchVolumeCoroutine(activity, null), 2);
                }
                return;
            }
        }
    }
}
