package com.brameza.formatconver.ui.activity

import app.base.BaseBindingActivity
import com.brameza.formatconver.databinding.ActivityAgreementBinding

/**
 * Shows one of the app's documents, named by its title under "INTENT_KER" (用户协议, 隐私政策,
 * 个人信息, 共享信息, 支付协议): the page of that title in assets.
 */
class AgreementActivity : BaseBindingActivity<ActivityAgreementBinding>() {
    var title = ""

    companion object {
        /** The asset page of each title; asset names must be ASCII. */
        val PAGES = mapOf(
            "用户协议" to "user_agreement.html",
            "隐私政策" to "privacy_policy.html",
            "个人信息" to "personal_information.html",
            "共享信息" to "shared_information.html",
            "支付协议" to "payment_agreement.html"
        )
    }

    override fun initView() {
        // Without the extra this is the text "null", which matches no title.
        title = intent.getStringExtra("INTENT_KER").toString()
        // Any title not in PAGES shows the user agreement.
        binding.viewWeb.loadUrl("file:///android_asset/" + (PAGES[title] ?: "user_agreement.html"))
    }

    override fun refreshTaskStatus() {
        window.decorView.systemUiVisibility = 9216
        window.statusBarColor = 0
        setupToolbar(binding.toolbar, title)
    }

    override fun initListeners() {
    }
}
