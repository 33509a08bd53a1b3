/*
 * Handles taps on the login screen and picks its branch from the action code fixed at
 * construction. The WeChat and QQ branches run only when the agreement checkbox in the activity's
 * binding is checked; otherwise a reminder toast appears and nothing else happens. QQ login goes
 * to the application's qqAuth helper with a QQLoginCallback. WeChat login first checks that the
 * WeChat app is installed, then sends a SendAuth request through the application's IWXAPI. Every
 * message goes through the one shared Toast in ToastHolder.
 */
package app.convert.done;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.brameza.formatconver.base.BaseApplication;
import com.brameza.formatconver.databinding.ActivityLoginBinding;
import com.brameza.formatconver.ui.activity.AgreementActivity;
import com.brameza.formatconver.ui.activity.LoginActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.analytics.MobclickAgent;
import util.ToastHolder;

/**
 * One listener class serves several views, and action picks the behavior: 0 closes the screen, 1
 * starts WeChat login, 3 QQ login, and any other value opens the privacy policy page.
 */
public final class LoginClickListener implements View.OnClickListener {
    /**
     * Read on every click: 0, 1 and 3 have their own branches, and 2 or any other value falls
     * through to the privacy-policy branch.
     */
    public final int action;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity loginActivity, int i) {
        this.action = i;
        this.activity = loginActivity;
    }

    public final void onClick(View view) {
        int i = this.action;
        LoginActivity loginActivity = this.activity;
        switch (i) {
            case 0:
                // back
                loginActivity.finish();
                return;
            case 1:
            case 3:
                // WeChat or QQ login, only after the agreements are accepted
                if (((ActivityLoginBinding) loginActivity.getBinding()).viewCheck.isChecked()) {
                    if (i == 3) {
                        // QQ's sign-in answers QQLoginCallback with the account
                        BaseApplication.appHelper.qqAuth.login(loginActivity, "all", new QQLoginCallback(loginActivity));
                        return;
                    }
                    // The analytics event is logged before the install check, so taps are counted
                    // even when WeChat is missing.
                    MobclickAgent.onEvent(loginActivity, "wechat", "wechat");
                    BaseApplication.AppInstanceHolder companion = BaseApplication.instanceHolder;
                    BaseApplication application = companion.getApplication();
                    IWXAPI api = application.wxApi;
                    if (!api.isWXAppInstalled()) {
                        // The shared Toast is created on first use and later only has its text
                        // replaced, so every message reuses one instance.
                        Toast toast = ToastHolder.toast;
                        if (toast == null) {
                            ToastHolder.toast = Toast.makeText(loginActivity, "您还未安装微信客户端！", Toast.LENGTH_LONG);
                        } else {
                            toast.setText("您还未安装微信客户端！");
                        }
                        ToastHolder.toast.setGravity(Gravity.CENTER, 0, 0);
                        ToastHolder.toast.show();
                    } else {
                        // The scope asks WeChat for user-info authorization, and WeChat returns
                        // the state string with its response so the reply can be matched to this
                        // request.
                        SendAuth.Req req = new SendAuth.Req();
                        req.scope = "snsapi_userinfo";
                        req.state = "diandi_wx_login";
                        BaseApplication application1 = companion.getInstance();
                        IWXAPI api1 = application1.wxApi;
                        api1.sendReq(req);
                    }
                } else {
                    // Reached when the agreement box is unchecked, for both WeChat and QQ.
                    Toast toast = ToastHolder.toast;
                    if (toast == null) {
                        ToastHolder.toast = Toast.makeText(loginActivity, "请勾选阅读同意《用户协议》和《隐私政策》", Toast.LENGTH_LONG);
                    } else {
                        toast.setText("请勾选阅读同意《用户协议》和《隐私政策》");
                    }
                    // shown 64dp above the bottom edge
                    ToastHolder.toast.setGravity(Gravity.BOTTOM, 0, (int) (loginActivity.getResources().getDisplayMetrics().density * 64.0F + 0.5F));
                    ToastHolder.toast.show();
                }
                return;
            default:
                // privacy policy page
                Bundle bundle = new Bundle();
                Intent intent = new Intent(loginActivity, AgreementActivity.class);
                // The page title travels to AgreementActivity in the extras under the key
                // INTENT_KER.
                bundle.putString("INTENT_KER", "隐私政策");
                intent.putExtras(bundle);
                loginActivity.startActivity(intent);
                return;
        }
    }
}
