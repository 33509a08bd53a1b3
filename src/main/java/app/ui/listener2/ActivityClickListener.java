/*
 * Handles three click actions of the batch image screen, chosen by the action code given at
 * construction. Code 0 starts the batch job for VIP users, code 1 opens the fit-rule dialog, and
 * any other code refills the activity's shared format list and shows it. The handler keeps no
 * state of its own and only reads and writes activity fields.
 */
package app.ui.listener2;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.brameza.formatconver.bean.FormatBean;
import com.brameza.formatconver.ui.activity.image.ImgBatchActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import app.common.MmkvStore;
import app.util.CoroutineBuilders;
import app.dialog.AudioShareDialog;
import app.dialog.RulesDialog;
import app.dialog.VipUpgradeDialog;
import kotlinx.coroutines.Dispatchers;
import text.StringCheck;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch; any value other than 0 or 1 falls to the format branch.
     */
    public final int action;
    public final ImgBatchActivity activity;

    public ActivityClickListener(ImgBatchActivity imgBatchActivity, int i10) {
        this.action = i10;
        this.activity = imgBatchActivity;
    }

    @Override
    public final void onClick(View view) {
        ImgBatchActivity activity = this.activity;
        switch (this.action) {
            case 0:
                MobclickAgent.onEvent(activity, "EVENT_SRC_FORMAT_MORE", "EVENT_SRC_FORMAT_MORE");
                // Only VIP users may run the batch conversion
                if (!StringCheck.contains(MmkvStore.getString("LoginSatus", "UserNotLogin"), "UserIsVip", false)) {
                    new VipUpgradeDialog(activity).show();
                } else {
                    // The loading message goes up before the job is launched so that it shows
                    // while the IO work runs; the job runs in the activity's lifecycle scope, so
                    // it is cancelled if the activity is destroyed.
                    activity.showLoading("正在处理中...");
                    CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), new VideoToFolderCoroutine(activity, null), 2);
                }
                return;
            case 1:
                ((RulesDialog) activity.getRulesDialog()).showRules("选择画面适配规则", activity.rulesList);
                return;
            default:
                ArrayList<FormatBean> list = activity.formatList;
                // Clearing first stops repeated clicks from piling up duplicates, so after this
                // branch the list holds exactly these four entries.
                list.clear();
                list.add(new FormatBean("png"));
                list.add(new FormatBean("jpg"));
                list.add(new FormatBean("webp"));
                list.add(new FormatBean("jpeg"));
                ((AudioShareDialog) activity.getResolutionDialog()).showFormats(list);
                return;
        }
    }
}
