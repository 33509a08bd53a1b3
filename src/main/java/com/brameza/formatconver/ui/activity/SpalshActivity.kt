package com.brameza.formatconver.ui.activity

import android.content.Intent
import app.base.BaseBindingActivity
import app.common.AppVersion
import app.common.MmkvStore
import app.common.SdkInitializer
import app.convert.done.AppInfoObserver
import app.convert.done.FunctionSwitchObserver
import com.brameza.formatconver.R
import com.brameza.formatconver.databinding.ActivitySplashBinding
import com.brameza.formatconver.net.ApiNet
import com.brameza.formatconver.ui.fragment.SecrecyDialogFragment
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError

/**
 * Launcher. Until the privacy dialog is agreed to, TAG_FIRST_LAUNCH reads -1 (unset, or stored by a
 * refusal; BaseApplication and AppInfoObserver start no ad SDK then): the dialog shows first and a
 * refusal closes the app. After agreeing, the app switches and the day's free runs are fetched, the splash ad shows when
 * ads are on and the user is not VIP, and the splash ends in HomeActivity. When BaseApplication
 * reopens it over a running task after 30 s in the background, it only shows the ad and closes.
 */
class SpalshActivity : BaseBindingActivity<ActivitySplashBinding>(),
    SecrecyDialogFragment.DialogClickListener, SplashADListener {

    override fun initView() {
        // -1 means never answered or refused. In both cases the dialog shows again.
        if (MmkvStore.getIntOrNegOne("TAG_FIRST_LAUNCH") == -1) {
            SecrecyDialogFragment(this, this).show()
        } else {
            startApp()
        }
    }

    override fun refreshTaskStatus() {
    }

    override fun initListeners() {
    }

    override fun onAgree() {
        // Any value but -1 skips the dialog on later launches.
        MmkvStore.putValue(1, "TAG_FIRST_LAUNCH")
        startApp()
    }

    override fun onDisagree() {
        // A refusal stores -1, so the next launch asks again.
        MmkvStore.putValue(-1, "TAG_FIRST_LAUNCH")
        finish()
    }

    private fun startApp() {
        SdkInitializer.initAnalytics(this)
        ApiNet.INSTANCE.get().getAppInfo(packageName, getString(R.string.app_name), AppVersion.getVersionName(this))
            .observe(this, AppInfoObserver(this))
        ApiNet.INSTANCE.get().getFunctionSwitch(packageName).observe(this, FunctionSwitchObserver())
        // Never stored reads as false, and then no ad shows.
        val showAdvert = MmkvStore.store.decodeBool("showAdvert", false)
        // Only a login status starting with "UserIsVip" counts as VIP. The default "UserNotLogin"
        // does not.
        if (showAdvert && !MmkvStore.getStringOrDefault("LoginSatus", "UserNotLogin")!!.startsWith("UserIsVip")) {
            // The last argument is the fetch timeout in milliseconds.
            SplashAD(this, "YOUR_SPLASH_POS_ID", this, 3000).fetchAndShowIn(binding.splashContainer)
        } else {
            next()
        }
    }

    /**
     * Only a launch that opened the task goes on to the home screen; a splash put over the running
     * app returns to where the user was.
     */
    private fun next() {
        // onADDismissed and onNoAD both end here. This guard keeps a second call from starting
        // HomeActivity twice.
        if (isFinishing) return
        if (isTaskRoot) {
            startActivity(Intent(this, HomeActivity::class.java))
        }
        finish()
    }

    override fun onADDismissed() {
        next()
    }

    override fun onNoAD(adError: AdError?) {
        next()
    }

    override fun onADPresent() {
    }

    override fun onADClicked() {
    }

    override fun onADTick(millisUntilFinished: Long) {
    }

    override fun onADExposure() {
    }

    override fun onADLoaded(expireTimestamp: Long) {
    }
}
