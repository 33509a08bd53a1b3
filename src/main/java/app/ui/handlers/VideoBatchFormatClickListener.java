/*
 * Routes three buttons of VideoBatchFormatActivity by which. 0 opens the resolution dialog with
 * the current width and height, 1 opens the name dialog with the source file's name, and any other
 * value starts the batch job. Starting the job requires a VIP login state read from MMKV. The
 * activity's launchType then picks one of two jobs, both run on the IO dispatcher.
 */
package app.ui.handlers;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.common.MmkvStore;
import app.dialog.ImageViewModel;
import app.dialog.TargetFormatDialog;
import app.dialog.VipUpgradeDialog;
import app.ui.CommonUtils;
import app.util.CoroutineBuilders;
import com.brameza.formatconver.ui.activity.video.VideoBatchFormatActivity;
import com.umeng.analytics.MobclickAgent;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlin.text.StringsKt;

public final class VideoBatchFormatClickListener implements View.OnClickListener {

    public final int which;
    public final VideoBatchFormatActivity activity;

    public VideoBatchFormatClickListener(VideoBatchFormatActivity videoBatchFormatActivity, int i) {
        this.which = i;
        this.activity = videoBatchFormatActivity;
    }

    @Override
    public final void onClick(View view) {
        int i;
        int i2 = this.which;
        VideoBatchFormatActivity videoBatchFormatActivity = this.activity;
        switch (i2) {
            case 0:
                i = VideoBatchFormatActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(videoBatchFormatActivity, "this$0");
                ((TargetFormatDialog) videoBatchFormatActivity.framePresenter.getValue()).setResolution(String.valueOf(videoBatchFormatActivity.videoWidth), String.valueOf(videoBatchFormatActivity.videoHeight));
                return;
            case 1:
                i = VideoBatchFormatActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(videoBatchFormatActivity, "this$0");
                ImageViewModel imageViewModel = (ImageViewModel) videoBatchFormatActivity.namePresenter.getValue();
                String str = videoBatchFormatActivity.filePath;
                // Throws if filePath is null, so this button needs the activity to have a path
                // loaded first.
                Intrinsics.checkNotNull(str);
                int indexOf = str.lastIndexOf("/");
                int dotIndex = str.lastIndexOf(".");
                // The name is cut using the positions of the last / and the last dot, and it is
                // empty if either is missing; for /a/b.mp4 those positions are 2 and 4.
                String substringBetween = (indexOf == -1 || dotIndex == -1) ? "" : CommonUtils.substringBetween(indexOf, 1, str, dotIndex, "substring(...)");
                imageViewModel.update(videoBatchFormatActivity.defaultSelection, substringBetween);
                return;
            default:
                i = VideoBatchFormatActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(videoBatchFormatActivity, "this$0");
                // The analytics event is sent before the VIP check, so taps by non-VIP users are
                // counted too.
                MobclickAgent.onEvent(videoBatchFormatActivity, "EVENT_VIDEO_FORMAT_MORE", "EVENT_VIDEO_FORMAT_MORE");
                // Only the exact stored value UserIsVip passes, matched case-sensitively; a
                // missing key reads as UserNotLogin, so a logged-out user gets the upgrade dialog.
                if (!StringsKt.equals(MmkvStore.getStringOrDefault("LoginSatus", "UserNotLogin"), "UserIsVip", false)) {
                    new VipUpgradeDialog(videoBatchFormatActivity).show();
                    return;
                } else if (Intrinsics.areEqual(videoBatchFormatActivity.launchType, "-1")) {
                    CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(videoBatchFormatActivity), Dispatchers.getIO(), new VideoBatchConvertJob(videoBatchFormatActivity, null), 2);
                    return;
                } else {
                    CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(videoBatchFormatActivity), Dispatchers.getIO(), new VideoBatchFormatJob(videoBatchFormatActivity, null), 2);
                    return;
                }
        }
    }
}
