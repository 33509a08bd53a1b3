/*
 * Click listener shared by three GoldPopup buttons, chosen by mode: 0 refreshes the point balance
 * from the server, 1 forwards to the VIP action, and any other mode tries the save action. Refresh
 * starts the popup's spin animation and, for a logged-in user, subscribes a RewardObserver to
 * ApiManager's reward query under the popup's lifecycle owner; that observer later writes the new
 * balance back into the popup. Save is gated on the popup's points field, so its outcome depends
 * on whether a refresh has completed first.
 */
package app.dialog;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import java.util.Objects;

import app.common.MmkvStore;
import util.ToastHolder;
import com.brameza.formatconver.bean.LoginBean;
import com.brameza.formatconver.net.ApiManager;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;

public final class IntegralDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final GoldPopup dialog;

    public IntegralDialogClickListener(GoldPopup dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ObjectAnimator objectAnimator = dialog.rotateAnimator;
                if (objectAnimator != null) {
                    objectAnimator.start();
                }
                // Login is judged by the stored "LoginSatus" string, which defaults to
                // "UserNotLogin" when absent; in that case no request is made.
                if (!"UserNotLogin".equals(MmkvStore.getStringOrDefault("LoginSatus", "UserNotLogin"))) {
                    MMKV mmkv = MmkvStore.store;
                    // If the user is logged in but no login object or member id is stored,
                    // requireNonNull throws NullPointerException.
                    LoginBean loginBean = (LoginBean) (mmkv == null ? null : mmkv.d());
                    Objects.requireNonNull(loginBean);
                    String memberId = loginBean.getMemberId();
                    ApiManager apiManager = ApiManager.INSTANCE;
                    Objects.requireNonNull(memberId);
                    // The result is observed with the popup's lifecycleOwner, so its delivery
                    // follows that owner's lifecycle rather than the dialog's.
                    apiManager.queryRewardMoney(memberId).observe(dialog.lifecycleOwner, new RewardObserver(dialog));
                }
                return;
            }
            case 1: {
                GoldPopup.IntegralDialogListener integralDialogListener = dialog.listener;
                if (integralDialogListener != null) {
                    integralDialogListener.onVip();
                }
                dialog.dismiss();
                return;
            }
            default: {
                int points = dialog.points;
                Context context = dialog.context;
                // A balance of 0 or less shows a long toast and leaves the popup open; a balance
                // of 1 or more is not deducted here.
                if (points < 1) {
                    if (context != null) {
                        // Reuses one shared toast, shown 64dp above the bottom edge
                        Toast toast = ToastHolder.toast;
                        if (toast == null) {
                            ToastHolder.toast = Toast.makeText(context, "您的积分不足！", 1);
                        } else {
                            toast.setText("您的积分不足！");
                        }
                        // The y offset turns 64dp into pixels, rounded: at density 2.75, 2.75 × 64
                        // + 0.5 = 176.5, truncated to 176.
                        ToastHolder.toast.setGravity(80, 0, (int) (context.getResources().getDisplayMetrics().density * 64.0F + 0.5F));
                        ToastHolder.toast.show();
                    }
                } else {
                    Objects.requireNonNull(context);
                    // Logs an analytics event before the save callback runs and the popup closes.
                    MobclickAgent.onEvent(context, "EVENT_SAVA", "EVENT_SAVA");
                    GoldPopup.IntegralDialogListener integralDialogListener = dialog.listener;
                    if (integralDialogListener != null) {
                        integralDialogListener.onSave();
                    }
                    dialog.dismiss();
                }
                return;
            }
        }
    }
}
