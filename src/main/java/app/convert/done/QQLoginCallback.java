/*
 * Listener for a third-party login SDK result on a LoginActivity. onComplete parses the response
 * text with Gson into a QQLogin. If that succeeds, it shows a loading message and sends the result
 * to ApiManager.qQLogin with the activity's loginKey and loginExtra, and a LoginObserver handles
 * the reply. Cancel, error and warning callbacks only log or do nothing.
 */
package app.convert.done;

import android.util.Log;

import com.google.gson.Gson;
import com.brameza.formatconver.bean.QQLogin;
import com.brameza.formatconver.net.ApiManager;
import com.brameza.formatconver.ui.activity.LoginActivity;
import command.CommandListBuilder;
import com.google.gson.reflect.TypeToken;
import tencent.openapi.ShareError;
import tencent.openapi.ShareListener;

import java.lang.reflect.Type;

public final class QQLoginCallback implements ShareListener {
    public final LoginActivity activity;

    public QQLoginCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override // tencent.openapi.ShareListener
    public final void onCancel() {
    }

    @Override // tencent.openapi.ShareListener
    public final void onComplete(Object resp) {
        QQLogin qQLogin;
        // String.valueOf turns a null response into the text "null", which Gson parses to null, so
        // nothing further happens.
        String obj = String.valueOf(resp);
        try {
            Type type = new QQLoginTypeToken().getType();
            qQLogin = new Gson().fromJson(obj, type);
        } catch (Exception e) {
            String message = CommandListBuilder.concat("try exception,", e.getMessage());
            System.out.println(message);
            // Any parse exception is printed and treated like no result, so the login request is
            // skipped.
            qQLogin = null;
        }
        QQLogin qQLogin2 = qQLogin;
        LoginActivity loginActivity = this.activity;
        if (qQLogin2 != null) {
            Log.d("onComplete1", qQLogin2.getNickname());
            loginActivity.showLoading("正在登陆中...");
            ApiManager apiManager = ApiManager.INSTANCE;
            apiManager.qQLogin(String.valueOf(loginActivity.loginKey), qQLogin2, loginActivity.loginExtra).observe(loginActivity, new LoginObserver(loginActivity));
        }
    }

    @Override // tencent.openapi.ShareListener
    public void onError(ShareError uiError) {
        Integer num = uiError.code;
        Log.d("onError1", "-----" + uiError.message + "-----" + num + uiError.detail);
    }

    @Override // tencent.openapi.ShareListener
    public void onWarning() {
        Log.d("onWarning1", String.valueOf(-19));
    }

    /**
     * Subclassing TypeToken lets Gson recover the QQLogin type at runtime.
     */
    public static final class QQLoginTypeToken extends TypeToken<QQLogin> {
    }
}
