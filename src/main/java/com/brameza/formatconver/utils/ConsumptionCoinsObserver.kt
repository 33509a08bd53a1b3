/*
 * On a successful coin deduction, stores the new balance and announces it on the "GOLD" channel;
 * on failure, shows the message in one shared toast near the bottom of the screen.
 */
package com.brameza.formatconver.utils

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.widget.Toast
import app.common.LiveEventBus as LiveDataBus
import util.ToastHolder
import app.common.MmkvStore
import com.brameza.formatconver.base.BaseActivityKt
import com.brameza.formatconver.bean.RewardMoney
import com.brameza.formatconver.net.ApiObserver
import com.brameza.formatconver.net.ApiResponse

/**
 * 消耗金币
 */
class ConsumptionCoinsObserver(activity: BaseActivityKt?) : ApiObserver<RewardMoney>() {
    val context: Context? = activity

    override fun onSuccess(response: ApiResponse<RewardMoney>?) {
        Log.i("====", "消耗金币" + response!!.data)
        // Stores the returned rewardMoney under the "GOLD" key; the sticky post that follows tells
        // observers to reread it.
        MmkvStore.putValue(response.data!!.rewardMoney, "GOLD")
        LiveDataBus.getOrCreateChannel<String>("GOLD").postStickyValue("1")
    }

    override fun onFailure(code: Int, message: String) {
        val context = this.context
        if (context != null) {
            // 复用同一个 Toast，在底部显示失败信息
            val toast = ToastHolder.toast
            // Reusing ToastHolder's toast means repeated failures replace the text instead of
            // queueing several toasts.
            if (toast == null) {
                ToastHolder.toast = Toast.makeText(context, message, Toast.LENGTH_LONG)
            } else {
                toast.setText(message)
            }
            // The offset is 64dp in pixels, rounded: at density 2.75, 64 × 2.75 + 0.5 = 176.5,
            // truncated to 176.
            ToastHolder.toast!!.setGravity(Gravity.BOTTOM, 0, (context.resources.displayMetrics.density * 64.0f + 0.5f).toInt())
            ToastHolder.toast!!.show()
        }
    }

}
