/*
 * Refreshes the task center's gold balance from a reward response. On success with a body, it
 * hides the loading indicator and saves rewardMoney under GOLD. It also shows the amount in
 * tvIntegral and posts "1" on the GOLD channel. A failure shows the server's message in the shared
 * bottom toast.
 */
package app.convert.done;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import app.common.LiveEventBus;
import app.common.MmkvStore;
import com.brameza.formatconver.bean.RewardMoney;
import com.brameza.formatconver.databinding.ActivityTaskCenterBinding;
import com.brameza.formatconver.net.ApiObserver_b;
import com.brameza.formatconver.net.ApiResponse_b;
import com.brameza.formatconver.ui.activity.TaskCenterActivity;
import util.ToastHolder;

public final class TaskCenterGoldObserver extends ApiObserver_b<RewardMoney> {
    public final TaskCenterActivity activity;

    public TaskCenterGoldObserver(TaskCenterActivity taskCenterActivity) {
        this.activity = taskCenterActivity;
    }

    public void onSuccess(ApiResponse_b<RewardMoney> apiResponse_b) {
        this.activity.dismissLoading();
        // A null response or body still hides the loading indicator, but the balance and the
        // screen stay unchanged.
        if ((apiResponse_b == null ? null : apiResponse_b.getBody()) != null) {
            Log.i("=====GOLD", String.valueOf(apiResponse_b.getBody()));
            RewardMoney body = apiResponse_b.getBody();
            MmkvStore.putValue(body.getRewardMoney(), "GOLD");

            TextView textView = ((ActivityTaskCenterBinding) this.activity.getBinding()).tvIntegral;
            RewardMoney body2 = apiResponse_b.getBody();
            textView.setText(String.valueOf(body2.getRewardMoney()));
            // The posted "1" is only a change signal; listeners get the balance from the GOLD
            // store entry.
            LiveEventBus.getOrCreate("GOLD").postStickyValue("1");

        }
    }

    public void onFailure(int i, String str) {

        Context context = this.activity;
        // Guards the stored activity reference before it is used as the toast context.
        if (context != null) {
            Toast toast = ToastHolder.toast;
            if (toast == null) {
                ToastHolder.toast = Toast.makeText(context, str, Toast.LENGTH_LONG);
            } else {
                toast.setText(str);
            }
            // shown 64dp above the bottom edge
            ToastHolder.toast.setGravity(Gravity.BOTTOM, 0, (int) (context.getResources().getDisplayMetrics().density * 64.0F + 0.5F));
            ToastHolder.toast.show();
        }

    }
}
