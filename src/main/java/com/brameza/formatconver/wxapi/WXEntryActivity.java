/*
 * Receives WeChat SDK callbacks in an activity: onCreate hands the launching intent to the
 * application's shared WeChat API object, which calls onResp with the result. A successful login
 * posts the authorization code on the WX_CODE event bus channel and a successful share posts "1"
 * on WX_CODE_SHARE, each then closing the activity; denial and cancellation only close it.
 */
package com.brameza.formatconver.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.brameza.formatconver.base.BaseApplication;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.common.LiveEventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.instanceHolder.getApplication().wxApi.handleIntent(this.getIntent(),this);
    }

    @Override
    public final void onReq(BaseReq req) {
    }

    @Override
    public final void onResp(BaseResp resp) {
        Log.i("====", "errCode:" + resp.errCode);
        // Other error codes, and successful responses of any other type, do not call finish.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
               finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                Log.i("====", "getType:" + resp.getType());
                // 判断请求的类型
                switch (resp.getType()) {
                    case ConstantsAPI.COMMAND_SENDAUTH:
                        // 请求类型是授权,所以强转成:SendAuth.Resp
                        String authCode = ((SendAuth.Resp) resp).code;
                        // Subscribers on WX_CODE get the raw code from the auth response, and the
                        // activity closes right after posting it.
                        LiveEventBus.get("WX_CODE").post(authCode);
                        finish();
                        break;
                    case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                        // 判断为分享微信的请求
                        LiveEventBus.get("WX_CODE_SHARE").post("1");
                        finish();
                        break;
                }
                break;
            default:
                break;
        }
    }
}
