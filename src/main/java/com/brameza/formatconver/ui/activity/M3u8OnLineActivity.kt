package com.brameza.formatconver.ui.activity

import app.base.BaseBindingActivity
import app.click.ClickDispatcher
import app.dialog.ToastHelper
import com.brameza.formatconver.databinding.ActivityM3u8OnLineBinding

/**
 * Saves an online m3u8 stream as an mp4: the user pastes its address and submits
 * (ClickDispatcher 3 runs FFmpeg on it); the video then opens in VideoShowActivity.
 */
class M3u8OnLineActivity : BaseBindingActivity<ActivityM3u8OnLineBinding>() {
    @JvmField
    val toastHelper = lazy { ToastHelper(this) }

    override fun initView() {
        window.decorView.systemUiVisibility = 9216
        window.statusBarColor = 0
    }

    override fun refreshTaskStatus() {
        setupToolbar(binding.toolbar, "")
        binding.tvTitle.text = "m3u8在线下载"
    }

    override fun initListeners() {
        // ClickDispatcher 3 takes the pasted address and starts the FFmpeg download.
        binding.viewSubmit.setOnClickListener(ClickDispatcher(this, 3))
    }

}
