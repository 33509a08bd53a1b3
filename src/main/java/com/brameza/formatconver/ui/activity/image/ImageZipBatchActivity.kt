/*
 * Shows a vertical list of images received through the intent for batch compression and offers a
 * save action. initView fills the adapter and shows an ad only to non-VIP users when the
 * showAdvert flag is set. The radio group's changes go to TabCheckedChangeListener with mode 3,
 * and save goes to ClickDispatcher with code 18. These handlers read and change this activity's
 * public fields.
 */
package com.brameza.formatconver.ui.activity.image

import android.graphics.Color
import android.view.View
import app.ad.AdLoader
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.BaseBindingActivity
import app.click.ClickDispatcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.formatconver.R
import com.brameza.formatconver.bean.MediaInfo
import com.brameza.formatconver.databinding.ActivityImageZipBatchBinding
import com.brameza.formatconver.ui.adapter.WorkImgsAdapter
import app.common.MmkvStore
import app.convert.done.TabCheckedChangeListener
import app.dialog.ToastHelper
import app.ui.listener2.NoopAdapterClickAlt

class ImageZipBatchActivity : BaseBindingActivity<ActivityImageZipBatchBinding>() {
    @JvmField var mediaList: ArrayList<MediaInfo>? = null
    var imageAdapter: WorkImgsAdapter? = null
    /**
     * Starts at 12 and is public, so the radio-group listener can change it when another option is
     * checked.
     */
    @JvmField var maxCount = 12
    @JvmField val helper = lazy { ToastHelper(this) }
    override fun initListeners() {
        binding.saveVideo.setOnClickListener(
            ClickDispatcher(
                this,
                18
            )
        )
        // Mode 3 tells the shared tab listener to act on this compression screen's options.
        binding.radioGroup.setOnCheckedChangeListener(TabCheckedChangeListener(this, 3))
    }

    override fun initView() {
        // If the "INTENT_KER" extra is absent, mediaList stays null and the empty layout is shown.
        mediaList = intent.getParcelableArrayListExtra("INTENT_KER")
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rlVideo.layoutManager = layoutManager
        val itemAnimator = binding.rlVideo.itemAnimator
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        imageAdapter = WorkImgsAdapter(this)
        binding.rlVideo.adapter =
            imageAdapter
        imageAdapter!!.submitList(mediaList)
        // 设置点击监听
        imageAdapter!!.setOnItemClickListener(NoopAdapterClickAlt.INSTANCE::invoke)
        // 设置动画
        imageAdapter!!.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
        // 设置空视图
        imageAdapter!!.setEmptyViewLayout(this, R.layout.layout_empty_view)
        imageAdapter!!.isEmptyViewEnable = true
        val showAdvert = MmkvStore.store!!.a("showAdvert")
        // An ad loads only when the stored login status is not exactly "UserIsVip" and showAdvert
        // is true; with no stored status the default "UserNotLogin" applies, so ads show.
        if(!MmkvStore.getStringOrDefault(
                    "LoginSatus",
                    "UserNotLogin"
                ).equals("UserIsVip", false)&& showAdvert
        ){
            AdLoader.loadAd(this,this,binding.viewAd)
        }
    }

    override fun refreshTaskStatus() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        //浅色状态栏
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        setupToolbar(binding.toolbar,"")
        binding.tvTitle.text = "图片压缩"
    }
}
