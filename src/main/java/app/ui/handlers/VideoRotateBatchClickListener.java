/*
 * Click handler for the batch rotate screen, branched by a type fixed at construction. Type 0 logs
 * an analytics event and then checks in order: with no rotation it shows a toast and stops, with a
 * non-VIP login state it opens the upgrade dialog, and otherwise it launches one of two rotate
 * coroutines on the IO dispatcher, chosen by the activity's type flag. Any other type steps the
 * rotation angle by 90 and shows the new angle.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import app.common.MmkvStore;
import app.dialog.VipUpgradeDialog;
import util.ToastHolder;
import com.brameza.formatconver.databinding.ActivityVideoRatateBatchBinding;
import com.brameza.formatconver.ui.activity.video.VideoRatateBatchActivity;
import com.umeng.analytics.MobclickAgent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class VideoRotateBatchClickListener implements View.OnClickListener {

    public final int type;
    public final VideoRatateBatchActivity activity;

    public VideoRotateBatchClickListener(VideoRatateBatchActivity videoRotateActivity, int type) {
        this.type = type;
        this.activity = videoRotateActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = type;
        if (i == 0) {
            final VideoRatateBatchActivity videoRotateActivity = activity;
            MobclickAgent.onEvent(videoRotateActivity, "EVENT_VIDEO_RATE_MORE", "EVENT_VIDEO_RATE_MORE");
            if (videoRotateActivity.rotateAngle == 0) {
                Toast toast = ToastHolder.toast;
                if (toast == null) {
                    // The shared toast is created once and then reused with new text, so repeated
                    // clicks replace the message instead of stacking toasts; duration 1 is
                    // Toast.LENGTH_LONG.
                    ToastHolder.toast = Toast.makeText(videoRotateActivity, "未进行旋转，无需转换！！", 1);
                } else {
                    toast.setText("未进行旋转，无需转换！！");
                }
                Toast toast2 = ToastHolder.toast;
                // Gravity 80 is Gravity.BOTTOM. The offset is 64dp converted to pixels and
                // rounded: a density of 3.0 gives 192.5, which becomes 192 pixels.
                toast2.setGravity(80, 0, (int) (videoRotateActivity.getResources().getDisplayMetrics().density * 64.0f + 0.5f));
                Toast toast3 = ToastHolder.toast;
                toast3.show();
                return;
            } else if (!StringsKt.equals(MmkvStore.getStringOrDefault("LoginSatus", "UserNotLogin"), "UserIsVip", false)) {
                new VipUpgradeDialog(videoRotateActivity).show();
                return;
            } else if (Intrinsics.areEqual(videoRotateActivity.typeFlag, "-1")) {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(videoRotateActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new BatchRotateCoroutine(videoRotateActivity, null));
                return;
            } else {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(videoRotateActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new VideoRotateBatchTask(videoRotateActivity, null));
                return;
            }
        }
        final VideoRatateBatchActivity videoRotateActivity2 = activity;
        // The angle cycles 0, 90, 180, 270 and back to 0; any value at or above 270 resets to 0.
        if (videoRotateActivity2.rotateAngle >= 270) {
            videoRotateActivity2.rotateAngle = 0;
        } else {
            videoRotateActivity2.rotateAngle = videoRotateActivity2.rotateAngle + 90;
        }
        ((ActivityVideoRatateBatchBinding) videoRotateActivity2.getBinding()).tvRatate.setText("当前旋转角度：" + videoRotateActivity2.rotateAngle);
    }
}
