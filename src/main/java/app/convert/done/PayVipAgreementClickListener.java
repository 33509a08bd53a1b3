/*
 * A click handler for PayVipActivity that acts by type. Type 0 opens AgreementActivity with the
 * payment-agreement title. Any other type selects the payment option for which optionFlag is TRUE
 * and swaps the two option images.
 */
package app.convert.done;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brameza.formatconver.databinding.ActivityPayVipBinding;
import com.brameza.formatconver.ui.activity.AgreementActivity;
import com.brameza.formatconver.ui.activity.PayVipActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PayVipAgreementClickListener implements View.OnClickListener {
    public final int type;
    public final PayVipActivity activity;

    public PayVipAgreementClickListener(PayVipActivity payVipActivity, int i) {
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
                Bundle bundle = new Bundle();
                Intent intent = new Intent(activity, AgreementActivity.class);
                // The title reaches AgreementActivity as a Bundle extra under the key INTENT_KER,
                // attached to the intent before it starts.
                bundle.putString("INTENT_KER", "支付协议");
                intent.putExtras(bundle);
                activity.startActivity(intent);
                return;
            default:
                int i3 = PayVipActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // With optionFlag TRUE, PayVipClickListener's pay branch calls aliPay.
                // PayVipClickListener type 1 sets the flag FALSE and applies these same two image
                // resources in the opposite order.
                activity.optionFlag = Boolean.TRUE;
                ((ActivityPayVipBinding) activity.getBinding()).viewWxIm.setImageResource(2131624196);
                ((ActivityPayVipBinding) activity.getBinding()).viewAlIm.setImageResource(2131624186);
                return;
        }
    }
}
