/*
 * Routes a checkbox's checked state into a flag on one of three activities, with type choosing
 * which activity and which field receive it. The same class serves all three screens, so the
 * caller must pair each type with the matching activity or the cast fails.
 */
package app.audio.convert;

import android.widget.CompoundButton;

import app.base.BaseBindingActivity;
import com.brameza.formatconver.ui.activity.audio.AudioAccompanyActivity;
import com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationActivity;
import com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationBatchActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 selects the accompaniment screen, 1 the single separation screen, and any other value the
     * batch separation screen.
     */
    public final int type;
    /**
     * Held as the common base type and cast in onCheckedChanged according to type.
     */
    public final BaseBindingActivity<?> target;

    public CheckedChangeListener(BaseBindingActivity<?> target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.type) {
            case 0:
                AudioAccompanyActivity accompanyActivity = (AudioAccompanyActivity) this.target;
                Intrinsics.checkNotNullParameter(accompanyActivity, "this$0");
                accompanyActivity.accompanimentChecked = isChecked;
                return;
            case 1:
                AudioVideoSeparationActivity separationActivity = (AudioVideoSeparationActivity) this.target;
                Intrinsics.checkNotNullParameter(separationActivity, "this$0");
                separationActivity.keepAudio = isChecked;
                return;
            default:
                AudioVideoSeparationBatchActivity batchActivity = (AudioVideoSeparationBatchActivity) this.target;
                Intrinsics.checkNotNullParameter(batchActivity, "this$0");
                batchActivity.keepAudio = isChecked;
                return;
        }
    }
}
