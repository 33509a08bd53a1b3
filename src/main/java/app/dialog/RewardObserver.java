/*
 * Receives the result of the reward-money query started by the GoldPopup refresh button. On
 * success it stores the value under "GOLD", copies it into the popup's points field and balance
 * label, and pauses the refresh animation. On failure it shows the server's message in the shared
 * toast.
 */
package app.dialog;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import java.util.Objects;

import app.common.MmkvStore;
import util.ToastHolder;
import com.brameza.formatconver.bean.RewardMoney;
import com.brameza.formatconver.net.ApiObserver_b;
import com.brameza.formatconver.net.ApiResponse_b;

public final class RewardObserver extends ApiObserver_b<RewardMoney> {
    public final GoldPopup dialog;

    public RewardObserver(GoldPopup dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void onFailure(int code, String message) {
        Context context = this.dialog.context;
        if (context != null) {
            // Reuses one shared toast, shown 64dp above the bottom edge
            Toast toast = ToastHolder.toast;
            if (toast == null) {
                ToastHolder.toast = Toast.makeText(context, message, 1);
            } else {
                toast.setText(message);
            }
            // Offset example: at density 3.0, 3.0 × 64 + 0.5 = 192.5, truncated to 192 px.
            ToastHolder.toast.setGravity(80, 0, (int) (context.getResources().getDisplayMetrics().density * 64.0F + 0.5F));
            ToastHolder.toast.show();
        }
    }

    @Override
    public final void onSuccess(ApiResponse_b<RewardMoney> apiResponse) {
        // getBody is read three times; a null body still gets logged but then makes requireNonNull
        // throw NullPointerException.
        Log.i("=====GOLD", String.valueOf(apiResponse.getBody()));
        RewardMoney body = apiResponse.getBody();
        Objects.requireNonNull(body);
        MmkvStore.putValue(Integer.valueOf(body.getRewardMoney()), "GOLD");
        RewardMoney body2 = apiResponse.getBody();
        Objects.requireNonNull(body2);
        int rewardMoney = body2.getRewardMoney();
        this.dialog.points = rewardMoney;
        this.dialog.binding.tvNum.setText("我的积分：" + rewardMoney);
        ObjectAnimator objectAnimator = this.dialog.rotateAnimator;
        Objects.requireNonNull(objectAnimator);
        // pause holds the icon at its current angle instead of resetting it; requireNonNull throws
        // if the popup has no animator.
        objectAnimator.pause();
    }
}
