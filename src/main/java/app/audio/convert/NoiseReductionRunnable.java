/*
 * Hides the loading indicator of the held noise reduction screen when run, after failing fast if
 * that reference is null.
 */
package app.audio.convert;

import com.brameza.formatconver.ui.activity.audio.AudioNoiseReductionActivity;

import app.base.BaseBindingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NoiseReductionRunnable implements Runnable {
    public final AudioNoiseReductionActivity activity;

    @Override
    public final void run() {
        // The activity is reached through its base type, which is where the dismissLoading called
        // here is available.
        BaseBindingActivity baseBindingActivity = this.activity;
        Intrinsics.checkNotNullParameter(baseBindingActivity, "this$0");
        baseBindingActivity.dismissLoading();
    }

    public NoiseReductionRunnable(AudioNoiseReductionActivity audioNoiseReductionActivity) {
        this.activity = audioNoiseReductionActivity;
    }
}
