/*
 * Reacts to the outcome of a login request for the login activity. On success it shows a verifying
 * message and, one second later, posts a DispatchTask carrying the activity and the response. On
 * failure it shows a shared "login failed" toast, hides the loading indicator and finishes the
 * activity.
 */
package com.brameza.formatconver.ui.activity;

import android.os.Handler;
import android.widget.Toast;

import com.brameza.formatconver.bean.LoginBean;
import com.brameza.formatconver.net.ApiObserver;
import com.brameza.formatconver.net.ApiResponse;

import kotlin.jvm.internal.Intrinsics;
import util.ToastHolder;
import app.util.DispatchTask;

/**
 * 登录结果观察者
 */
public final class LoginObserver extends ApiObserver<LoginBean> {
    public static final int initFlag;
    public final LoginActivity activity;

    static {
        initFlag = 0;
    }

    public LoginObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResponse<LoginBean> apiResponse) {
        this.activity.showLoading("正在验证中...");
        int delayTime = 1000;
        // new Handler() binds to the calling thread's Looper, so the task runs on that thread's
        // queue after the 1000 ms delay.
        new Handler().postDelayed(new DispatchTask(10, activity, apiResponse), delayTime);
    }

    @Override
    public void onFailure(int errorCode, String message) {
        LoginActivity loginActivity = this.activity;
        if (loginActivity != null) {
            // ToastHolder keeps a single Toast: it is created on the first failure and only has
            // its text replaced afterwards, so repeated failures reuse one toast.
            Toast toast = ToastHolder.toast;
            if (toast == null) {
                ToastHolder.toast = Toast.makeText(loginActivity, "登陆失败", 1);
            } else {
                toast.setText("登陆失败");
            }
            Toast gravityToast = ToastHolder.toast;
            Intrinsics.checkNotNull(gravityToast);
            gravityToast.setGravity(17, 0, 0);
            Toast shownToast = ToastHolder.toast;
            Intrinsics.checkNotNull(shownToast);
            shownToast.show();
        }
        // Every failure ends by hiding the loading indicator and closing the login screen.
        LoginActivity loginActivity2 = this.activity;
        loginActivity2.dismissLoading();
        loginActivity2.finish();
    }
}
