package com.brameza.formatconver.ui.activity

import app.base.BaseBindingActivity
import com.brameza.formatconver.databinding.ActivityAgreementBinding

/**
 * Shows one of the app's documents, named by its title under "INTENT_KER" (用户协议, 隐私政策,
 * 共享信息, ...): the page assets/<title>.html.
 */
class AgreementActivity : BaseBindingActivity<ActivityAgreementBinding>() {
    var title = ""

    override fun initView() {
        title = intent.getStringExtra("INTENT_KER").toString()
        binding.viewWeb.loadUrl("file:///android_asset/$title.html")
    }

    override fun refreshTaskStatus() {
        window.decorView.systemUiVisibility = 9216
        window.statusBarColor = 0
        setupToolbar(binding.toolbar, title)
    }

    override fun initListeners() {
    }
}
