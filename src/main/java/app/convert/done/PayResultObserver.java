/*
 * Handles the server's answer to a VIP payment; a failure is ignored. On success it saves the
 * returned PayRulsetBean and posts the VIP time on the PaySuccess channel. It then marks the
 * stored login state as VIP, saves the VIP time as a string and shows a confirmation dialog. The
 * dialog's button is handled by PayVipDialogClickListener with type 1.
 */
package app.convert.done;

import android.app.AlertDialog;

import com.brameza.formatconver.bean.PayRulsetBean;
import com.brameza.formatconver.net.ApiObserver;
import com.brameza.formatconver.net.ApiResponse;
import com.brameza.formatconver.ui.activity.PayVipActivity;

import app.common.LiveEventBus;
import app.common.MmkvStore;
import app.ui.listener.PayVipDialogClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class PayResultObserver extends ApiObserver<PayRulsetBean> {
    public final PayVipActivity activity;
    public static final int defaultCode = 0;

    public PayResultObserver(PayVipActivity payVipActivity) {
        this.activity = payVipActivity;
    }

    @Override
    public void onFailure(int i, String str) {
    }

    @Override
    public void onSuccess(ApiResponse<PayRulsetBean> apiResponse) {
        Intrinsics.checkNotNull(apiResponse);
        MmkvStore.putValue(apiResponse.getData(), "dingD");
        LiveEventBus.EventChannel paySuccess = LiveEventBus.with("PaySuccess");
        // value is assigned inside the call, so it holds the VIP time string before observers
        // are notified.
        paySuccess.setValue(paySuccess.value = String.valueOf(apiResponse.getData().getV_t()));
        // Storing UserIsVip under LoginSatus also makes PayVipClickListener treat the user as
        // logged in, because it only tests for UserNotLogin.
        MmkvStore.putValue("UserIsVip", "LoginSatus");
        MmkvStore.putValue(String.valueOf(apiResponse.getData().getV_t()), "TAG_VIP_TIME");
        PayVipActivity payVipActivity = this.activity;
        new AlertDialog.Builder(payVipActivity).setTitle("提示：").setMessage("支付成功！").setPositiveButton("确定", new PayVipDialogClickListener(payVipActivity, 1)).show();
    }
}
