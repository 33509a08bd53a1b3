package com.brameza.formatconver.view

import android.util.Log
import android.view.Gravity
import android.widget.Toast
import com.huawei.hms.videoeditor.ui.p.ct0
import com.huawei.hms.videoeditor.ui.p.lp0
import com.brameza.formatconver.bean.RewardMoney
import com.brameza.formatconver.net.ApiObserver_b
import com.brameza.formatconver.net.ApiResponse_b

/**
 * Writes a fetched reward balance back into the dialog and stops its spinner; failures are
 * reported by toast only.
 */
class RewardMoneyObserver (private val dialog: IntegralDialog) : ApiObserver_b<RewardMoney>() {

    /**
     * Both response and body are forced non-null; a null either throws here.
     */
    override fun onSuccess(response: ApiResponse_b<RewardMoney>?) {
        Log.i("=====GOLD", response!!.body.toString())
        lp0.f(response.body!!.rewardMoney, "GOLD")
        val rewardMoney = response.body!!.rewardMoney
        dialog.integral=rewardMoney
        dialog.binding.tvNum.setText("我的积分："+rewardMoney)
        // Pauses rather than cancels, so the icon keeps its current angle instead of snapping back
        // to zero.
        dialog.rotateAnimator!!.pause()
    }
    override fun onFailure(errorCode: Int, errorMessage: String?) {
        dialog.mContext?.apply {
            // One shared Toast in ct0.a is reused so rapid errors replace its text instead of
            // stacking.
            if (ct0.a == null) ct0.a = Toast.makeText(this, errorMessage, Toast.LENGTH_LONG)
            else ct0.a?.setText(errorMessage)
            // 距底部 64dp
            ct0.a!!.setGravity(Gravity.BOTTOM, 0, (resources.displayMetrics.density * 64f + 0.5f).toInt())
            ct0.a!!.show()
        }
    }


}
