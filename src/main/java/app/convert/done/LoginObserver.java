/*
 * Reacts to a login request result for a LoginActivity. Success replaces the loading text with a
 * verifying message and hands the response to a DispatchTask one second later. Failure shows a
 * centred long toast saying login failed, dismisses loading and finishes the activity.
 */
package app.convert.done;

import android.os.Handler;
import android.widget.Toast;

import com.brameza.formatconver.bean.LoginBean;
import com.brameza.formatconver.net.ApiObserver;
import com.brameza.formatconver.net.ApiResponse;
import com.brameza.formatconver.ui.activity.LoginActivity;
import app.util.DispatchTask;
import util.ToastHolder;

public final class LoginObserver extends ApiObserver<LoginBean> {
    public final LoginActivity activity;

    public LoginObserver(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override // com.brameza.formatconver.net.ApiObserver
    public void onSuccess(ApiResponse<LoginBean> t) {
        LoginActivity loginActivity = this.activity;
        loginActivity.showLoading("正在验证中...");
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one; the 1000 ms delay leaves the verifying message on screen before the task runs.
        new Handler().postDelayed(new DispatchTask(10, loginActivity, t), 1000L);
    }

    @Override // com.brameza.formatconver.net.ApiObserver
    public void onFailure(int code, String msg) {
        LoginActivity loginActivity = this.activity;
        if (loginActivity != null) {
            // Reuse the shared toast instance if one already exists
            Toast toast = ToastHolder.toast;
            if (toast == null) {
                ToastHolder.toast = Toast.makeText(loginActivity, "登陆失败", 1);
            } else {
                toast.setText("登陆失败");
            }
            ToastHolder.toast.setGravity(17, 0, 0);
            ToastHolder.toast.show();
        }
        this.activity.dismissLoading();
        this.activity.finish();
    }
}
