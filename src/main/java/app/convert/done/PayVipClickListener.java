/*
 * A click handler for PayVipActivity whose type picks the action: 0 closes the screen, 1 selects
 * the payment option for which optionFlag is FALSE, and any other value starts payment. Payment
 * sends a user whose stored state is UserNotLogin, or who has no state stored, to LoginActivity.
 * Otherwise it stores the member id, sets pendingVipCheck and calls aliPay or wechatPay according
 * to optionFlag.
 */
package app.convert.done;

import android.content.Intent;
import android.view.View;

import com.brameza.formatconver.bean.LoginBean;
import com.brameza.formatconver.databinding.ActivityPayVipBinding;
import com.brameza.formatconver.ui.activity.LoginActivity;
import com.brameza.formatconver.ui.activity.PayVipActivity;
import com.tencent.mmkv.MMKV;

import app.common.MmkvStore;
import kotlin.jvm.internal.Intrinsics;

public final class PayVipClickListener implements View.OnClickListener {
    public final int type;
    public final PayVipActivity activity;

    public PayVipClickListener(PayVipActivity payVipActivity, int i) {
        this.type = i;
        this.activity = payVipActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        PayVipActivity activity = this.activity;
        switch (i) {
            case 0:
                int i2 = PayVipActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            case 1:
                int i3 = PayVipActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.optionFlag = Boolean.FALSE;
                ((ActivityPayVipBinding) activity.getBinding()).viewWxIm.setImageResource(2131624186);
                ((ActivityPayVipBinding) activity.getBinding()).viewAlIm.setImageResource(2131624196);
                return;
            default:
                int i4 = PayVipActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // getStringOrDefault returns UserNotLogin when LoginSatus was never written, so
                // that case also goes to login. Any other stored value, including UserIsVip,
                // counts as logged in.
                if (Intrinsics.areEqual(MmkvStore.getStringOrDefault("LoginSatus", "UserNotLogin"), "UserNotLogin")) {
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                    return;
                }
                MMKV mmkv = MmkvStore.mmkv;
                Object loginBean = mmkv != null ? mmkv.d() : null;
                // A stored login object must exist once the state is not UserNotLogin, or
                // checkNotNull throws, and the cast below requires it to be a LoginBean.
                Intrinsics.checkNotNull(loginBean);
                activity.memberId = ((LoginBean) loginBean).getMemberId();
                activity.pendingVipCheck = true;
                Boolean bool = activity.optionFlag;
                // optionFlag must be non-null here, for example set by
                // PayVipAgreementClickListener's default branch or by type 1 above. A null value
                // throws before memberId is used for any payment.
                Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    activity.aliPay();
                    return;
                } else {
                    activity.wechatPay();
                    return;
                }
        }
    }
}
