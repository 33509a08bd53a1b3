/*
 * Reacts to the result of the share started from the task center's space button. On completion it
 * restyles btnQqSpace, sets its label to "去领取", records the share under "share_qq_space" and
 * submits the matching task reward. Error, cancel and warning callbacks only write debug log
 * entries.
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

public final class TaskCenterQqSpaceListener implements ShareListener {
    public final TaskCenterActivity activity;

    public TaskCenterQqSpaceListener(TaskCenterActivity activity) {
        this.activity = activity;
    }

    @Override // share.ShareListener
    public void onComplete(Object response) {
        // A null response makes this check throw before any button, storage or reward change.
        Intrinsics.checkNotNullParameter(response, "response");
        // The styling helpers return a value cast back to the binding: the inner call sets
        // btnQqSpace's text color, the outer its background, then the label is set.
        TaskCenterActivity activity = this.activity;
        ((ActivityTaskCenterBinding) CommandListBuilder.applyBackground(activity, 2131230858,
                ((ActivityTaskCenterBinding) CommonUtils.applyTextColor(activity, 2131099716,
                ((ActivityTaskCenterBinding) activity.getBinding()).btnQqSpace)).btnQqSpace)).btnQqSpace
                .setText("去领取");
        MMKV mmkv = MmkvStore.mmkv;
        // "share_qq_space" stores this share apart from the friend and group shares, which use
        // their own keys.
        MmkvStore.markShared(1, "share_qq_space");
        // The values 5 and 1 mark this share in the reward request; the friend and group listeners
        // send 3 and 4.
        activity.submitTaskReward(5, 1);
    }

    @Override // share.ShareListener
    public void onError(ShareError error) {
        StringBuilder sb = new StringBuilder();
        // The code and message are joined with "-----" separators and handed over with
        // error.detail and the "===33onError" tag in one call.
        sb.append("-----").append(error.code).append("-----").append(error.message);
        CommonUtils.appendAndLogDebug(sb, error.detail, "===33onError");
    }

    @Override // share.ShareListener
    public void onCancel() {
        Log.d("====33onCancel", "onCancel");
    }

    @Override // share.ShareListener
    public void onWarning() {
        Log.d("===33onWarning", String.valueOf(-19));
    }
}
