/*
 * Handles the reward-points API response for an IntegralDialog. On success it stores rewardMoney
 * under the GOLD key in MmkvStore, shows that value in the dialog's label and pauses the spinning
 * update icon. On failure it shows errorMessage in the shared ToastHolder toast, using the
 * dialog's stored context and placing it 64 dp above the bottom. For example, at density 2.0 the
 * offset is 2.0*64+0.5 = 128.5, truncated to 128 px.
 */
package com.brameza.formatconver.view

import android.util.Log
import android.view.Gravity
import android.widget.Toast
import util.ToastHolder
import app.common.MmkvStore
import com.brameza.formatconver.bean.RewardMoney
import com.brameza.formatconver.net.ApiObserver_b
import com.brameza.formatconver.net.ApiResponse_b

class RewardMoneyObserver (private val dialog: IntegralDialog) : ApiObserver_b<RewardMoney>() {

    override fun onSuccess(response: ApiResponse_b<RewardMoney>?) {
        Log.i("=====GOLD", response!!.body.toString())
        MmkvStore.putValue(response.body!!.rewardMoney, "GOLD")
        val rewardMoney = response.body!!.rewardMoney
        dialog.integral=rewardMoney
        dialog.binding.tvNum.setText("我的积分："+rewardMoney)
        dialog.rotateAnimator!!.pause()
    }
    override fun onFailure(errorCode: Int, errorMessage: String?) {
        dialog.mContext?.apply {
            // One shared Toast in ToastHolder.toast is reused so rapid errors replace its text instead of
            // stacking.
            if (ToastHolder.toast == null) ToastHolder.toast = Toast.makeText(this, errorMessage, Toast.LENGTH_LONG)
            else ToastHolder.toast?.setText(errorMessage)
            // 距底部 64dp
            ToastHolder.toast!!.setGravity(Gravity.BOTTOM, 0, (resources.displayMetrics.density * 64f + 0.5f).toInt())
            ToastHolder.toast!!.show()
        }
    }


}
