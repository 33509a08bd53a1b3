/*
 * A click handler for TaskCenterActivity. Type 0 closes the screen, and any other type logs the
 * sign-in analytics event and shows a confirm dialog saying sign-in completes after watching a
 * video.
 */
package app.convert.done;

import android.view.View;

import com.brameza.formatconver.ui.activity.TaskCenterActivity;
import com.umeng.analytics.MobclickAgent;

import app.dialog.ConfirmDialog;
import kotlin.jvm.internal.Intrinsics;

public final class TaskCenterClickListener implements View.OnClickListener {
    public final int type;
    public final TaskCenterActivity activity;

    public TaskCenterClickListener(TaskCenterActivity taskCenterActivity, int i) {
        this.type = i;
        this.activity = taskCenterActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        TaskCenterActivity activity = this.activity;
        switch (i) {
            case 0:
                int i2 = TaskCenterActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            default:
                int i3 = TaskCenterActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MobclickAgent.onEvent(activity, "POINTS_FOR_SIGN", "POINTS_FOR_SIGN");
                // The dialog gets a TaskCenterActivity.RewardAdLoader bound to this activity as
                // its callback, and showConfirm takes the title, message and button text in that
                // order.
                new ConfirmDialog(activity, new TaskCenterActivity.RewardAdLoader(activity)).showConfirm("温馨提示", "观看视频后,可完成签到", "确定");
                return;
        }
    }
}
