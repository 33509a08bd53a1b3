/*
 * Handles two buttons of ImageRatateBatchActivity, picked by which. A value of 0 starts the batch
 * rotation, but only for VIP users; any other value steps the rotation angle. The angle lives in
 * the activity's rotateCount, which VideoToFolderJob later reads for every file.
 */
package app.ui.listener2;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.brameza.formatconver.databinding.ActivityImageRatateBatchBinding;
import com.brameza.formatconver.ui.activity.image.ImageRatateBatchActivity;
import com.umeng.analytics.MobclickAgent;

import app.common.MmkvStore;
import app.dialog.VipUpgradeDialog;
import app.util.CoroutineBuilders;
import kotlin.jvm.internal.Intrinsics;
import text.StringCheck;
import kotlinx.coroutines.Dispatchers;

public final class RotateClickListener implements View.OnClickListener {
    public final int which;
    public final ImageRatateBatchActivity activity;

    public RotateClickListener(ImageRatateBatchActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    private static final void handleRotateClick(ImageRatateBatchActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");

        int rotation = activity.rotateCount;
        // Cycles through 0, 90, 180, 270 and back to 0; for example, 270 becomes 0 and 180 becomes
        // 270. Any value of 270 or more resets to 0.
        if (rotation >= 270) {
            activity.rotateCount = 0;
        } else {
            activity.rotateCount = rotation + 90;
        }

        ((ActivityImageRatateBatchBinding) activity.getBinding())
                .tvRatate.setText("当前旋转角度：" + activity.rotateCount);
    }

    private static final void handleMoreClick(ImageRatateBatchActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");

        // The analytics event is recorded before the VIP check, so attempts by non-VIP users are
        // counted too.
        MobclickAgent.onEvent(activity, "EVENT_SRC_ROAT_MORE", "EVENT_SRC_ROAT_MORE");

        // Reads the stored login status, falling back to "UserNotLogin" when none is saved.
        String loginStatus = MmkvStore.getStringOrDefault("LoginSatus", "UserNotLogin");
        // Users whose status does not carry the "UserIsVip" flag get the upgrade dialog instead of
        // the rotation job.
        if (!StringCheck.isFlagSet(loginStatus, "UserIsVip", false)) {
            new VipUpgradeDialog(activity).show();
        } else {
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
            // The job is tied to the activity's lifecycle scope and runs on the main dispatcher,
            // so it is cancelled if the activity is destroyed.
            CoroutineBuilders.launch(
                    scope,
                    Dispatchers.getMain(),
                    new VideoToFolderJob(activity, null),
                    2
            );
        }
    }

    @Override
    public final void onClick(View v6) {
        switch (this.which) {
            case 0:
                handleMoreClick(this.activity);
                break;
            default:
                handleRotateClick(this.activity);
        }
    }
}
