/*
 * Handles the server's answer to an order query made after Alipay reports success. On failure it
 * shows a confirm dialog with the error, whose cancel closes the pay activity; on success it
 * stores the result, marks the user as VIP, posts the VIP time and shows a success alert.
 */
package com.brameza.formatconver.ui.activity

import android.app.AlertDialog
import app.common.LiveEventBus
import app.common.MmkvStore
import app.dialog.ConfirmDialog
import app.ui.listener.VipDialogClickListener
import com.brameza.formatconver.bean.PayRulsetBean
import com.brameza.formatconver.net.ApiObserver
import com.brameza.formatconver.net.ApiResponse

class VipPayObserver(private val activity: PayVipActivity) : ApiObserver<PayRulsetBean>() {
    override fun onFailure(code: Int, error: String?) {
        val activity = activity
        ConfirmDialog(
            activity,
            DialogCallback(activity)
        ).showConfirm("提示", "支付失败！请联系工作人员！\n$error", "确定")
    }



    override fun onSuccess(response: ApiResponse<PayRulsetBean>?) {
        // The whole data object is stored under "dingD"; a null response throws here.
        MmkvStore.putValue(response!!.data, "dingD")
        val event = LiveEventBus.getOrCreate("PaySuccess")
        val vipTime = "${response.data!!.v_t}"
        // The VIP time text is kept for replay and posted to the observers (MineFragment redraws).
        event.postStickyValue(vipTime)
        event.value = vipTime
        // Writes "UserIsVip" under "LoginSatus", the key PayVipActivity.onResume compares with
        // "UserNotLogin".
        MmkvStore.putValue("UserIsVip", "LoginSatus")
        MmkvStore.putValue("${response.data!!.v_t}", "TAG_VIP_TIME")
        val activity = activity
        AlertDialog.Builder(activity).setTitle("提示：").setMessage("支付成功！")
            .setPositiveButton("确定", VipDialogClickListener(activity, 1)).show()

    }
}
