/*
 * Receives WeChat payment results: the launching intent and any later one go to the application's
 * shared WeChat API object, which calls onResp. Only pay responses are handled, posting "1" on
 * BaseResp_Success for error code 0 and "2" for any other code, then closing the activity.
 */
package com.brameza.formatconver.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.brameza.formatconver.base.BaseApplication;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.common.LiveEventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        BaseApplication.instanceHolder.getApplication().wxApi.handleIntent(getIntent(),this);
    }

    @Override
    public final void onNewIntent(Intent intent) {

        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls return this one rather than the
        // launch intent.
        setIntent(intent);
        BaseApplication.instanceHolder.getApplication().wxApi.handleIntent(intent,this);
    }

    @Override
    public void onReq(BaseReq req) {
    }
    /**
     * 请求响应回调
     */
    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other type are ignored and leave the activity open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case 0:  //成功
                    LiveEventBus.get("BaseResp_Success").post("1");
                    finish();
                    break;
                default:
                    LiveEventBus.get("BaseResp_Success").post("2");
                    finish();
                    break;

            }
        }
    }
}
