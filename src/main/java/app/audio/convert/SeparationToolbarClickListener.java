/*
 * A single click listener class covers two actions on the batch separation screen, chosen by the
 * mode given at construction. Mode 0 refills the activity's formats list with five audio formats
 * and opens an AudioShareDialog for choosing one. Any other mode records an analytics event and
 * then checks membership from the stored login string. It shows VipUpgradeDialog, or starts one of
 * two batch coroutines on the IO dispatcher, depending on the activity's type.
 */
package app.audio.convert;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.util.CoroutineBuilders;
import kotlinx.coroutines.Dispatchers;
import app.common.MmkvStore;
import app.dialog.AudioShareDialog;
import app.dialog.VipUpgradeDialog;
import kotlin.jvm.internal.Intrinsics;
import text.StringCheck;

import com.brameza.formatconver.bean.FormatBean;
import com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationBatchActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public final class SeparationToolbarClickListener implements View.OnClickListener {
    /**
     * 0 selects the format picker. Every other value selects the batch action.
     */
    public final int mode;
    public final AudioVideoSeparationBatchActivity activity;

    @Override
    public final void onClick(View v) {
        int i = this.mode;
        AudioVideoSeparationBatchActivity activity = this.activity;
        switch (i) {
            case 0:
                int i2 = AudioVideoSeparationBatchActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ArrayList<FormatBean> arrayList = activity.getFormats();
                // Clearing first keeps the list at exactly five entries, however many times the
                // button is pressed.
                arrayList.clear();
                arrayList.add(new FormatBean("mp3"));
                arrayList.add(new FormatBean("aac"));
                arrayList.add(new FormatBean("m4a"));
                arrayList.add(new FormatBean("wav"));
                arrayList.add(new FormatBean("flac"));
                // The AudioFormatSelector callback receives the choice made from this freshly
                // filled list.
                new AudioShareDialog(activity, new AudioVideoSeparationBatchActivity.AudioFormatSelector(activity)).showFormats(arrayList);
                break;
            default:
                int i3 = AudioVideoSeparationBatchActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The event is recorded on every press, whether or not a job starts.
                MobclickAgent.onEvent(activity, "EVENT_VIDEO_AUDIO_MORE", "EVENT_VIDEO_AUDIO_MORE");
                // A job runs only if the stored LoginSatus string, which defaults to UserNotLogin,
                // contains UserIsVip. Otherwise only the upgrade dialog is shown.
                if (!StringCheck.contains(MmkvStore.getString("LoginSatus", "UserNotLogin"), "UserIsVip", false)) {
                    new VipUpgradeDialog(activity).show();
                    break;
                } else if (!Intrinsics.areEqual(activity.getType(), "-1")) {
                    CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), new SeparationBatchMediaCoroutine(activity, null), 2);
                    break;
                } else {
                    CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), new SeparationBatchFileCoroutine(activity, null), 2);
                    break;
                }
        }
    }

    public SeparationToolbarClickListener(AudioVideoSeparationBatchActivity audioVideoSeparationBatchActivity, int i) {
        this.mode = i;
        this.activity = audioVideoSeparationBatchActivity;
    }
}
