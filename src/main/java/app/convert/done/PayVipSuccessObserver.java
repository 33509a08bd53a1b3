/*
 * Updates the stored login status after a payment. A VIP response saves its v_t value and marks
 * the user as VIP, then announces the value on the PaySuccess channel. A non-VIP response marks
 * the user as only logged in.
 */
package app.convert.done;

import app.common.LiveEventBus;
import app.common.MmkvStore;
import com.brameza.formatconver.bean.VipBean;
import com.brameza.formatconver.net.ApiObserver;
import com.brameza.formatconver.net.ApiResponse;

public final class PayVipSuccessObserver extends ApiObserver<VipBean> {

    @Override
    public void onSuccess(ApiResponse<VipBean> vipBeanApiResponse) {
        // getData() must be non-null, since it is dereferenced without a check.
        if (vipBeanApiResponse.getData().isVIP()) {

            MmkvStore.putValue(String.valueOf(vipBeanApiResponse.getData().getV_t()), "TAG_VIP_TIME");
            MmkvStore.putValue("UserIsVip", "LoginSatus");
            // The data was already used above, so this always posts v_t as a string, never "null".
            LiveEventBus.getOrCreate("PaySuccess").postStickyValue(String.valueOf(vipBeanApiResponse.getData() != null ? Long.valueOf(vipBeanApiResponse.getData().getV_t()) : null));
        } else {
            MmkvStore.putValue("UserIsLogin", "LoginSatus");
        }
    }

    /**
     * A failed call leaves the stored status as it was.
     */
    @Override
    public void onFailure(int code, String errorMsg) {
    }
}
