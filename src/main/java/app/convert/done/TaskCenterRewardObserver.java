/*
 * Fills the task center screen from one reward response. On success it saves the gold balance and
 * the status of each share task in MMKV, each under its own key. It then appends the share tasks
 * to the activity's taskList and submits a copy to the adapter. Next it updates the reward-video
 * counter and button, and the daily sign-in views. The rest of the screen reads the activity
 * fields it sets: taskList, pendingTaskType, pendingFlag and currentSignDay. A failure only shows
 * the error message in the shared toast.
 */
package app.convert.done;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import app.common.LiveEventBus;
import app.common.MmkvStore;
import app.ui.CommonUtils;
import com.brameza.formatconver.bean.RewardMoney;
import com.brameza.formatconver.bean.Taskbean;
import com.brameza.formatconver.databinding.ActivityTaskCenterBinding;
import com.brameza.formatconver.net.ApiObserver_b;
import com.brameza.formatconver.net.ApiResponse_b;
import com.brameza.formatconver.ui.activity.TaskCenterActivity;
import com.tencent.mmkv.MMKV;
import util.ToastHolder;

public final class TaskCenterRewardObserver extends ApiObserver_b<RewardMoney> {
    public final TaskCenterActivity activity;

    public TaskCenterRewardObserver(TaskCenterActivity taskCenterActivity) {
        this.activity = taskCenterActivity;
    }

    /**
     * Unlike the success path, this path does not call dismissLoading.
     */
    public void onFailure(int i, String str) {
        Context context = this.activity;
        if (context != null) {
            // Reuses the single ToastHolder instance, creating it only when it does not exist yet.
            Toast toast = ToastHolder.toast;
            if (toast == null) {
                ToastHolder.toast = Toast.makeText(context, str, Toast.LENGTH_LONG);
            } else {
                toast.setText(str);
            }
            // shown 64dp above the bottom edge
            ToastHolder.toast.setGravity(Gravity.BOTTOM, 0, (int) (context.getResources().getDisplayMetrics().density * 64.0F + 0.5F));
            ToastHolder.toast.show();
        }
    }

    public void onSuccess(ApiResponse_b<RewardMoney> apiResponse_b) {
        this.activity.dismissLoading();
        // Without a body nothing below runs, and only the loading indicator is hidden.
        if ((apiResponse_b == null ? null : apiResponse_b.getBody()) != null) {
            Log.i("=====GOLD", String.valueOf(apiResponse_b.getBody()));
            RewardMoney body = apiResponse_b.getBody();
            MmkvStore.putValue(body.getRewardMoney(), "GOLD");
            RewardMoney body2 = apiResponse_b.getBody();
            // Each task status is stored under the same key the matching Taskbean uses below.
            MmkvStore.putValue(body2.getWechat(), "share_wx_friend");
            RewardMoney body3 = apiResponse_b.getBody();
            MmkvStore.putValue(body3.getWechatGroup(), "share_wx_group");
            RewardMoney body4 = apiResponse_b.getBody();
            MmkvStore.putValue(body4.getFriendCircle(), "share_wx_circle");
            RewardMoney body5 = apiResponse_b.getBody();
            MmkvStore.putValue(body5.getQqFriend(), "share_qq_friend");
            RewardMoney body6 = apiResponse_b.getBody();
            MmkvStore.putValue(body6.getQqGroup(), "share_qq_group");
            RewardMoney body7 = apiResponse_b.getBody();
            MmkvStore.putValue(body7.getQqSpace(), "share_qq_space");
            RewardMoney body8 = apiResponse_b.getBody();
            MmkvStore.putValue(body8.getAcclaim(), "acclaim");
            MMKV store = MmkvStore.store;
            // Whether the five-star review task may appear depends on the boolean stored under
            // showDiscuss.
            boolean showDiscuss = store.a("showDiscuss");
            if (showDiscuss) {
                RewardMoney body10 = apiResponse_b.getBody();
                // Unlike the share tasks, a review task with status 2 is left out entirely, not
                // moved to the end.
                if (body10.getAcclaim() != 2) {
                    RewardMoney body11 = apiResponse_b.getBody();
                    // Tasks are appended to taskList; nothing in this method clears it first.
                    this.activity.taskList.add(new Taskbean("acclaim", "五星好评", body11.getAcclaim()));
                }
            }
            // unfinished tasks first, finished ones (status 2) after
            RewardMoney body12 = apiResponse_b.getBody();
            // The != 2 checks here and the == 2 checks below split each share task between two
            // passes, so each appears once. For example, with wechat = 2 and qqFriend = 0, QQ
            // friend is listed in the first pass and WeChat friend in the second.
            if (body12.getWechat() != 2) {
                RewardMoney body13 = apiResponse_b.getBody();
                this.activity.taskList.add(new Taskbean("share_wx_friend", "分享微信好友", body13.getWechat()));
            }
            RewardMoney body14 = apiResponse_b.getBody();
            if (body14.getWechatGroup() != 2) {
                RewardMoney body15 = apiResponse_b.getBody();
                this.activity.taskList.add(new Taskbean("share_wx_group", "分享微信群", body15.getWechatGroup()));
            }
            RewardMoney body16 = apiResponse_b.getBody();
            if (body16.getFriendCircle() != 2) {
                RewardMoney body17 = apiResponse_b.getBody();
                this.activity.taskList.add(new Taskbean("share_wx_circle", "分享朋友圈", body17.getFriendCircle()));
            }
            RewardMoney body18 = apiResponse_b.getBody();
            if (body18.getQqFriend() != 2) {
                RewardMoney body19 = apiResponse_b.getBody();
                this.activity.taskList.add(new Taskbean("share_qq_friend", "分享QQ好友", body19.getQqFriend()));
            }
            RewardMoney body20 = apiResponse_b.getBody();
            if (body20.getQqGroup() != 2) {
                RewardMoney body21 = apiResponse_b.getBody();
                this.activity.taskList.add(new Taskbean("share_qq_group", "分享QQ群", body21.getQqGroup()));
            }
            RewardMoney body22 = apiResponse_b.getBody();
            if (body22.getQqSpace() != 2) {
                RewardMoney body23 = apiResponse_b.getBody();
                this.activity.taskList.add(new Taskbean("share_qq_space", "分享QQ空间", body23.getQqSpace()));
            }
            RewardMoney body24 = apiResponse_b.getBody();
            // Second pass: tasks with status 2, in the same channel order as the first pass.
            if (body24.getWechat() == 2) {
                RewardMoney body25 = apiResponse_b.getBody();
                this.activity.taskList.add(new Taskbean("share_wx_friend", "分享微信好友", body25.getWechat()));
            }
            RewardMoney body26 = apiResponse_b.getBody();
            if (body26.getWechatGroup() == 2) {
                RewardMoney body27 = apiResponse_b.getBody();
                this.activity.taskList.add(new Taskbean("share_wx_group", "分享微信群", body27.getWechatGroup()));
            }
            RewardMoney body28 = apiResponse_b.getBody();
            if (body28.getFriendCircle() == 2) {
                RewardMoney body29 = apiResponse_b.getBody();
                this.activity.taskList.add(new Taskbean("share_wx_circle", "分享朋友圈", body29.getFriendCircle()));
            }
            RewardMoney body30 = apiResponse_b.getBody();
            if (body30.getQqFriend() == 2) {
                RewardMoney body31 = apiResponse_b.getBody();
                this.activity.taskList.add(new Taskbean("share_qq_friend", "分享QQ好友", body31.getQqFriend()));
            }
            RewardMoney body32 = apiResponse_b.getBody();
            if (body32.getQqGroup() == 2) {
                RewardMoney body33 = apiResponse_b.getBody();
                this.activity.taskList.add(new Taskbean("share_qq_group", "分享QQ群", body33.getQqGroup()));
            }
            RewardMoney body34 = apiResponse_b.getBody();
            if (body34.getQqSpace() == 2) {
                RewardMoney body35 = apiResponse_b.getBody();
                this.activity.taskList.add(new Taskbean("share_qq_space", "分享QQ空间", body35.getQqSpace()));
            }
            // A copy: the adapter ignores the list it already holds, and loadTasks refills that one.
            this.activity.taskAdapter.submitList(new ArrayList<>(this.activity.taskList));
            RewardMoney body36 = apiResponse_b.getBody();
            // Same value as the GOLD write above, stored again once the list has been submitted.
            MmkvStore.putValue(body36.getRewardMoney(), "GOLD");
            TextView textView = ((ActivityTaskCenterBinding) this.activity.getBinding()).tvIntegral;
            RewardMoney body37 = apiResponse_b.getBody();
            textView.setText(String.valueOf(body37.getRewardMoney()));
            // "1" is only a signal that GOLD changed; it does not carry the amount.
            LiveEventBus.getOrCreate("GOLD").postStickyValue("1");
            RewardMoney body38 = apiResponse_b.getBody();
            if (body38.getRewardVideo() != null) {
                RewardMoney body39 = apiResponse_b.getBody();
                // pendingTaskType holds the reward count used so far and pendingFlag the total, as
                // the label shows. Times 1 and sum 2 give "(1/2)".
                this.activity.pendingTaskType = body39.getRewardVideo().getRewardTimes();
                RewardMoney body40 = apiResponse_b.getBody();
                this.activity.pendingFlag = body40.getRewardVideo().getRewardSum();
                Log.i("=====11", "rewardTimes:" + this.activity.pendingTaskType + "  rewardsum:" + this.activity.pendingFlag);
                ((ActivityTaskCenterBinding) this.activity.getBinding()).tvNum.setText("看视频免费领积分(" + this.activity.pendingTaskType + "/" + this.activity.pendingFlag + ")");
                TextView textView2 = ((ActivityTaskCenterBinding) this.activity.getBinding()).tvVideoJf;
                RewardMoney body41 = apiResponse_b.getBody();
                textView2.setText(body41.getRewardVideoDescription());
                // When the two counts are equal, the daily-task button shows as done, with its
                // text colour and background set from resource ids.
                if (this.activity.pendingTaskType == this.activity.pendingFlag) {
                    TextView button = ((ActivityTaskCenterBinding) this.activity.getBinding()).btnDailyTasks;
                    button.setText("已完成");
                    TextView button2 = ((ActivityTaskCenterBinding) this.activity.getBinding()).btnDailyTasks;
                    ActivityTaskCenterBinding binding = (ActivityTaskCenterBinding) CommonUtils.applyTextColor(this.activity, 2131099689, button2);
                    binding.btnDailyTasks.setBackground(this.activity.getDrawable(2131230859));
                }
            } else {
                ((ActivityTaskCenterBinding) this.activity.getBinding()).tvNum.setText("看视频免费领积分(0/2)");
                this.activity.pendingTaskType = 0;
                this.activity.pendingFlag = 2;
            }

            RewardMoney body42 = apiResponse_b.getBody();
            if (body42.getListSignInDetailResponse() != null) {
                RewardMoney body43 = apiResponse_b.getBody();
                // currentSignDay is the continuous sign-in day count; at 7, tvSign is hidden.
                this.activity.currentSignDay = body43.getListSignInDetailResponse().getContinuiteDay();
                if (this.activity.currentSignDay == 7) {
                    ((ActivityTaskCenterBinding) this.activity.getBinding()).tvSign.setVisibility(View.GONE);
                }
                RewardMoney body44 = apiResponse_b.getBody();
                // Status 1 means today is signed: the signed button replaces the sign button. A
                // double-sign status of 1 then also hides llFb.
                if (body44.getListSignInDetailResponse().getTodaySignStatus() == 1) {
                    ((ActivityTaskCenterBinding) this.activity.getBinding()).btnSign.setVisibility(View.GONE);
                    ((ActivityTaskCenterBinding) this.activity.getBinding()).btnSignY.setVisibility(View.VISIBLE);
                    ((ActivityTaskCenterBinding) this.activity.getBinding()).tvSign.setText("您已签到");
                    RewardMoney body45 = apiResponse_b.getBody();
                    if (body45.getListSignInDetailResponse().getTodayDoubleSignStatus() == 1) {
                        ((ActivityTaskCenterBinding) this.activity.getBinding()).llFb.setVisibility(View.GONE);
                    }
                } else {
                    ((ActivityTaskCenterBinding) this.activity.getBinding()).btnSign.setVisibility(View.VISIBLE);
                    ((ActivityTaskCenterBinding) this.activity.getBinding()).btnSignY.setVisibility(View.GONE);
                    ((ActivityTaskCenterBinding) this.activity.getBinding()).tvSign.setText("您还未签到");
                }
                ((ActivityTaskCenterBinding) this.activity.getBinding()).tvSignDays.setText(String.valueOf(this.activity.currentSignDay));
                // resetSignDayView is called once for each index below the day count; for example,
                // 3 days gives indices 0, 1 and 2.
                int i = this.activity.currentSignDay;
                for (int i2 = 0; i2 < i; i2++) {
                    this.activity.resetSignDayView(i2);
                }
            }
        }
    }
}
