package com.brameza.formatconver.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.lifecycle.Observer
import app.base.BaseBindingActivity
import app.common.LiveEventBus
import app.convert.done.LoginClickListener
import app.convert.done.LoginObserver
import app.convert.done.QQLoginCallback
import com.brameza.formatconver.databinding.ActivityLoginBinding
import com.brameza.formatconver.net.ApiManager
import tencent.openapi.ShareResultHandler

/**
 * Signs the user in with WeChat (or QQ) once the user has ticked the agreement box. WeChat hands
 * its code back through WXEntryActivity under "WX_CODE"; the backend's answer goes to
 * LoginObserver, which stores the account and closes the screen.
 */
class LoginActivity : BaseBindingActivity<ActivityLoginBinding>() {

    /** What the QQ sign-in sends besides the account: this device and the app's version. */
    @JvmField
    var loginKey: String? = null
    @JvmField
    var loginExtra: String? = null

    companion object {
        const val DEFAULT_INDEX = 0
        const val FLAG = 0

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    /**
     * Launcher.start does the same as start.
     */
    object Launcher {
        @JvmStatic
        fun start(context: Context) = LoginActivity.start(context)
    }

    override fun initView() {
        // On Android 8 and later ANDROID_ID differs per app signing key and per user, and it may
        // be null.
        loginKey = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        loginExtra = packageManager.getPackageInfo(packageName, 0).versionName
        // Every code posted here shows the loading text and starts its own backend sign-in.
        LiveEventBus.getOrCreateChannel<String>("WX_CODE").observe(this, Observer { code ->
            showLoading("正在登陆中...")
            ApiManager.wxLogin(this, code).observe(this, LoginObserver(this))
        })
    }

    override fun refreshTaskStatus() {
        window.decorView.systemUiVisibility = 9216
        window.statusBarColor = 0
    }

    override fun initListeners() {
        binding.btnReturn.setOnClickListener(LoginClickListener(this, 0))
        binding.btnWxLogin.setOnClickListener(LoginClickListener(this, 1))
        // The index picks the action inside LoginClickListener: 0 back, 1 WeChat, 2 the tvYs link,
        // 3 QQ.
        binding.btnQqLogin.setOnClickListener(LoginClickListener(this, 3))
        binding.tvYs.setOnClickListener(LoginClickListener(this, 2))
        binding.tvXy.setOnClickListener {
            val bundle = Bundle()
            // AgreementActivity gets its title under "INTENT_KER".
            bundle.putString("INTENT_KER", "用户协议")
            startActivity(Intent(this, AgreementActivity::class.java).putExtras(bundle))
        }
    }

    /** QQ's sign-in answers here. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // super runs first. The QQ SDK's handler then passes any sign-in answer to
        // QQLoginCallback.
        ShareResultHandler.handleActivityResult(requestCode, resultCode, data, QQLoginCallback(this))
    }
}
