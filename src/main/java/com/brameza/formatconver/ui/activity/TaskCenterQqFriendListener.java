/*
 * Handles the outcome of the share started from the task center's friend button. On completion it
 * restyles btnQqFriend, sets its label to "去领取", records the share under the "share_qq_friend" key
 * and submits a task reward. Errors, cancellations and warnings only produce debug log entries and
 * leave the button and stored state unchanged.
 */
package com.brameza.formatconver.ui.activity;

import android.util.Log;

import com.brameza.formatconver.databinding.ActivityTaskCenterBinding;
import com.tencent.mmkv.MMKV;

import app.common.MmkvStore;
import command.CommandListBuilder;
import kotlin.jvm.internal.Intrinsics;
import tencent.openapi.ShareError;
import tencent.openapi.ShareListener;
import app.ui.CommonUtils;

public final class TaskCenterQqFriendListener implements ShareListener {
    public final TaskCenterActivity activity;

    public TaskCenterQqFriendListener(TaskCenterActivity taskActivity) {
        this.activity = taskActivity;
    }

    @Override // share.ShareListener
    public void onComplete(Object response) {
        // The response is not otherwise read; it only has to be non-null, or this check throws
        // before any state changes.
        Intrinsics.checkNotNullParameter(response, "response");
        Log.d("===11onComplete", "onComplete");
        // applyTextColor and applyBackground each return a value cast back to the binding, so the
        // calls nest: the innermost sets btnQqFriend's text color, the next sets its background,
        // and the label is set last.
        TaskCenterActivity taskActivity = this.activity;
        ((ActivityTaskCenterBinding) CommandListBuilder.applyBackground(taskActivity, 2131230858,
                ((ActivityTaskCenterBinding) CommonUtils.applyTextColor(taskActivity, 2131099716,
                ((ActivityTaskCenterBinding) taskActivity.getBinding()).btnQqFriend)).btnQqFriend)).btnQqFriend
                .setText("去领取");
        MMKV mmkv = MmkvStore.mmkv;
        // The "share_qq_friend" key keeps this share's record apart from the group and space
        // shares, which use their own keys.
        MmkvStore.markShared(1, "share_qq_friend");
        // Arguments 3 and 1 identify this share in the reward request; the group and space
        // listeners send 4 and 5 instead.
        taskActivity.submitTaskReward(3, 1);
    }

    @Override // share.ShareListener
    public void onError(ShareError error) {
        StringBuilder sb = new StringBuilder();
        // The code and message are joined with "-----" separators, and error.detail is passed
        // along with the "===111onError" tag, so all three error fields go into one call.
        sb.append("-----").append(error.code).append("-----").append(error.message);
        CommonUtils.appendAndLogDebug(sb, error.detail, "===111onError");
    }

    @Override // share.ShareListener
    public void onCancel() {
        Log.d("====11onCancel", "onCancel");
    }

    @Override // share.ShareListener
    public void onWarning() {
        Log.d("===11onWarning", String.valueOf(-19));
    }
}
