package com.brameza.formatconver.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brameza.formatconver.bean.LoginBean;
import com.brameza.formatconver.bean.RewardMoney;
import com.brameza.formatconver.bean.Taskbean;
import com.brameza.formatconver.databinding.ActivityTaskCenterBinding;
import com.brameza.formatconver.net.ApiManager;
import com.brameza.formatconver.net.ApiObserver;
import com.brameza.formatconver.net.ApiResponse;
import com.brameza.formatconver.ui.adapter.TaskAdapter;

import java.util.ArrayList;

import ads.AdManager;
import app.base.BaseBindingActivity;
import app.common.AppNavigator;
import app.common.LiveEventBus;
import app.common.MmkvStore;
import app.convert.done.RewardVideoClickListener;
import app.convert.done.TaskCenterClickListener;
import app.convert.done.TaskCenterGoldObserver;
import app.convert.done.TaskCenterRewardObserver;
import app.dialog.ConfirmDialog;

/**
 * The points centre: the balance, the week's sign-in (with a second one after a reward video), a
 * reward video to watch a few times a day, and share tasks that pay points once done and claimed.
 * The backend keeps the points; the reward video comes from the ad service.
 */
public final class TaskCenterActivity extends BaseBindingActivity<ActivityTaskCenterBinding> implements AdManager.RangeChangeListener {
    public static final int DEFAULT_MODE = 0;
    public static final int FLAG = 0;
    /** The task types the backend knows, in the order of the share keys below. */
    private static final String[] TASK_KEYS = {"share_wx_friend", "share_wx_group", "share_wx_circle", "share_qq_friend", "share_qq_group", "share_qq_space", "acclaim"};

    public final ArrayList<Taskbean> taskList = new ArrayList<>();
    public TaskAdapter taskAdapter;
    /** Reward videos watched today and allowed per day. */
    public int pendingTaskType;
    public int pendingFlag = 2;
    /** What the reward video now loading is for. */
    public boolean pendingVideoReward;
    public boolean pendingFbClaim;
    public boolean pendingSignClaim;
    public int currentSignDay;
    /** The WeChat share task waiting for WeChat's answer. */
    public int pendingWxTask = -1;
    public String memberId = "";

    public static final class Companion {
        public static void start(Context context) {
            context.startActivity(new Intent(context, TaskCenterActivity.class));
        }
    }

    public static void start(Context context) {
        Companion.start(context);
    }

    @Override
    public void initView() {
        getWindow().getDecorView().setSystemUiVisibility(9216);
        getWindow().setStatusBarColor(0);
        // Without a stored login, memberId stays empty and every request below is sent with it.
        LoginBean login = (LoginBean) MmkvStore.store.d();
        if (login != null && login.getMemberId() != null) {
            memberId = login.getMemberId();
        }
        getBinding().taskRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        taskAdapter = new TaskAdapter(this);
        getBinding().taskRecyclerview.setAdapter(taskAdapter);
        taskAdapter.setOnItemClickListener((adapter, view, position) -> onTaskClick(taskList.get(position)));
        LiveEventBus.getOrCreate("WX_CODE_SHARE").observe(this, value -> {
            // Only a pending WeChat task is credited, and it is reset to -1 so a later event
            // credits nothing. QQ tasks never set it.
            if (pendingWxTask >= 0) {
                // Marked locally, then reported to the backend as done (1).
                MmkvStore.markShared(1, TASK_KEYS[pendingWxTask]);
                submitTaskReward(pendingWxTask, 1);
                pendingWxTask = -1;
            }
        });
        loadTasks();
    }

    @Override
    public void refreshTaskStatus() {
    }

    @Override
    public void initListeners() {
        getBinding().ivRetrun.setOnClickListener(new TaskCenterClickListener(this, 0));
        getBinding().btnSign.setOnClickListener(new TaskCenterClickListener(this, 1));
        getBinding().btnDailyTasks.setOnClickListener(new RewardVideoClickListener(this, 0));
        getBinding().llFb.setOnClickListener(new RewardVideoClickListener(this, 1));
    }

    /** Asks the backend for the balance, the tasks and the sign-in week. */
    public void loadTasks() {
        // Emptied before the request goes out.
        taskList.clear();
        showLoading("加载中...");
        ApiManager.INSTANCE.queryRewardMoney(memberId).observe(this, new TaskCenterRewardObserver(this));
    }

    /** A task not done yet is started; a done one is claimed. */
    private void onTaskClick(Taskbean task) {
        int type = java.util.Arrays.asList(TASK_KEYS).indexOf(task.getType());
        // 1 is done but not yet claimed, so the click claims it (2). Any state but 0 or 1 does
        // nothing.
        if (task.getSate() == 1) {
            submitTaskReward(type, 2);
            return;
        }
        if (task.getSate() != 0) {
            return;
        }
        switch (type) {
            case 0:
            // The group task shares through the friend share as well.
            case 1:
                pendingWxTask = type;
                AppNavigator.shareToWeChatFriend(this);
                break;
            case 2:
                pendingWxTask = type;
                AppNavigator.shareToWeChatTimeline(this);
                break;
            case 3:
                AppNavigator.shareToQQFriend(this, new TaskCenterQqFriendListener(this));
                break;
            case 4:
                // The group task shares through the friend share as well.
                AppNavigator.shareToQQFriend(this, new TaskCenterQqGroupListener(this));
                break;
            case 5:
                AppNavigator.shareToQZone(this, new TaskCenterQqSpaceListener(this));
                break;
            default:
                // Five stars in the app market: the market opens on this app.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    // Reported as done as soon as the market opens. If no app can open the link,
                    // the exception skips the report.
                    submitTaskReward(type, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /** Tells the backend task type is done (1) or claimed (2), then shows the new balance. */
    public void submitTaskReward(int type, int status) {
        ApiManager.INSTANCE.operateRewardMoney(memberId, type, status).observe(this, new ApiObserver<RewardMoney>() {
            @Override
            public void onSuccess(ApiResponse<RewardMoney> response) {
                // Success reloads the whole page. Failure only hides the loading dialog.
                loadTasks();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissLoading();
            }
        });
    }

    /** Marks day index (0 to 6) of the sign-in week as signed. */
    public void resetSignDayView(int index) {
        TextView[] states = {getBinding().tvState01, getBinding().tvState02, getBinding().tvState03, getBinding().tvState04,
                getBinding().tvState05, getBinding().tvState06, getBinding().tvState07};
        // An index outside 0 to 6 is ignored.
        if (index >= 0 && index < states.length) {
            states[index].setText("已签");
            states[index].setSelected(true);
        }
    }

    /** The reward video's end: only an earned reward counts. */
    @Override
    public void onRewardResult(boolean rewarded, String message, Integer code) {
        // A video closed before the reward is earned changes nothing.
        if (!rewarded) {
            return;
        }
        // The reward video takes precedence over a sign-in.
        if (pendingVideoReward) {
            pendingVideoReward = false;
            // 7 lies past TASK_KEYS. It is the type sent for the reward video.
            submitTaskReward(7, 2);
        } else if (pendingSignClaim || pendingFbClaim) {
            // pendingFbClaim asks for the second sign-in, otherwise it is the first.
            boolean second = pendingFbClaim;
            // Both flags are cleared before the request, so a repeated reward callback does not
            // sign in again.
            pendingSignClaim = false;
            pendingFbClaim = false;
            ApiManager.INSTANCE.signIn(memberId, second).observe(this, new ApiObserver<String>() {
                @Override
                public void onSuccess(ApiResponse<String> response) {
                    ApiManager.INSTANCE.queryRewardMoney(memberId).observe(TaskCenterActivity.this, new TaskCenterGoldObserver(TaskCenterActivity.this));
                    loadTasks();
                }

                @Override
                public void onFailure(int code, String msg) {
                }
            });
        }
    }

    /** "Watch a video to sign in": confirm loads the reward video. */
    public static final class RewardAdLoader implements ConfirmDialog.ConfirmDialogListener {
        private final TaskCenterActivity activity;

        public RewardAdLoader(TaskCenterActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onConfirm() {
            // Only the sign-in flag is set, so onRewardResult claims a sign-in and nothing else.
            activity.pendingSignClaim = true;
            activity.pendingFbClaim = false;
            activity.pendingVideoReward = false;
            // AdManager keeps its context and listener in static fields pointing at this activity.
            // Its reward flag is cleared first.
            AdManager.context = activity;
            AdManager.listener = activity;
            AdManager.rewarded = false;
            AdManager.INSTANCE.loadAd(activity);
        }

        @Override
        public void onCancel() {
        }
    }
}
