/*
 * Turns a VIP status response into the stored LoginSatus value. A VIP gets UserIsVip, with v_t
 * saved under TAG_VIP_TIME. A non-VIP gets UserIsLogin, and any failure gets UserNotLogin.
 */
package app.convert.done;

import android.util.Log;

import app.common.MmkvStore;
import com.brameza.formatconver.bean.VipBean;
import com.brameza.formatconver.net.ApiObserver;
import com.brameza.formatconver.net.ApiResponse;
import kotlin.jvm.internal.Intrinsics;

public final class VipStatusObserver extends ApiObserver<VipBean> {

    @Override
    public void onSuccess(ApiResponse<VipBean> vipBeanApiResponse) {
        VipBean data;
        data = vipBeanApiResponse != null ? vipBeanApiResponse.getData() : null;
        // A null response or null data throws here, before anything is written.
        Intrinsics.checkNotNull(data);
        if (data.isVIP()) {
            MmkvStore.putValue(String.valueOf(vipBeanApiResponse.getData().getV_t()), "TAG_VIP_TIME");
            MmkvStore.putValue("UserIsVip", "LoginSatus");
        } else {
            Log.i("=====","LoginSatus:UserIsLogin");
            MmkvStore.putValue("UserIsLogin", "LoginSatus");
        }
    }

    @Override
    public void onFailure(int code, String errorMsg) {
        // Any failure reported here, whatever its code, marks the user as not logged in.
        MmkvStore.putValue("UserNotLogin", "LoginSatus");
    }
}
