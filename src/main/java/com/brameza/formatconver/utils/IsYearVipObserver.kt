/*
 * Maps the membership query onto the "LoginSatus" value that WorkFragment reads: VIP, logged-in
 * non-VIP, or, when the request fails, not logged in.
 */
package com.brameza.formatconver.utils

import android.util.Log
import app.common.MmkvStore
import com.brameza.formatconver.bean.VipBean
import com.brameza.formatconver.net.ApiObserver
import com.brameza.formatconver.net.ApiResponse

/**
 * 查询会员状态并写入登录状态
 */
class IsYearVipObserver : ApiObserver<VipBean>(){
    override fun onSuccess(response: ApiResponse<VipBean>?) {
        response?.data!!.run {
            if (isVIP) {
                // Only VIP responses store v_t, as a string, under "TAG_VIP_TIME"; the other
                // branches leave any earlier value in place.
                MmkvStore.putValue("${response.data!!.v_t}", "TAG_VIP_TIME")
                MmkvStore.putValue("UserIsVip", "LoginSatus")
            }else{
                Log.i("=====", "LoginSatus:" + "UserIsLogin")
                MmkvStore.putValue("UserIsLogin", "LoginSatus")
            }
        }
    }
    override fun onFailure(code: Int, message: String) {
        MmkvStore.putValue("UserNotLogin", "LoginSatus")
    }
}
