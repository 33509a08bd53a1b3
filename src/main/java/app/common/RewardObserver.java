/*
 * Handles the result of a reward-money API request. A failure shows the error message in a single
 * toast reused through ToastHolder. A success hands the returned amount to MmkvStore with "GOLD",
 * then posts "1" on the "GOLD" event channel so subscribed screens can react.
 */
package app.common;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import app.base.BaseBindingActivity;

import com.brameza.formatconver.bean.RewardMoney;
import com.brameza.formatconver.net.ApiObserver;
import com.brameza.formatconver.net.ApiResponse;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;
import util.ToastHolder;

public final class RewardObserver extends ApiObserver<RewardMoney> {
    public final Context context;

    public RewardObserver(BaseBindingActivity baseBindingActivity) {
        this.context = baseBindingActivity;
    }

    @Override
    public void onFailure(int code, String msg) {
        Context context = this.context;
        if (context != null) {
            // One shared toast, shown 64dp above the bottom
            Toast toast = ToastHolder.toast;
            if (toast == null) {
                // 1 is Toast.LENGTH_LONG; the toast is created once, and later failures only
                // replace its text.
                ToastHolder.toast = Toast.makeText(context, msg, 1);
            } else {
                toast.setText(msg);
            }
            Toast positioned = ToastHolder.toast;
            Intrinsics.checkNotNull(positioned);
            // 80 is Gravity.BOTTOM; e.g. density 2.75 gives 64 × 2.75 + 0.5 = 176.5, truncated to
            // 176 pixels.
            positioned.setGravity(80, 0, (int) (context.getResources().getDisplayMetrics().density * 64.0F + 0.5F));
            Toast shown = ToastHolder.toast;
            Intrinsics.checkNotNull(shown);
            shown.show();
        }
    }

    @Override
    public void onSuccess(ApiResponse<RewardMoney> apiResponse) {
        Intrinsics.checkNotNull(apiResponse);
        Log.i("====", "消耗金币" + apiResponse.getData());
        MMKV mmkv = MmkvStore.mmkv;
        RewardMoney data = apiResponse.getData();
        Intrinsics.checkNotNull(data);
        MmkvStore.putValue(data.getRewardMoney(), "GOLD");
        // Posted only after putValue returns, so observers reacting to the event come after the
        // new amount has been handed over.
        LiveEventBus.getOrCreate("GOLD").postStickyValue("1");
    }
}
