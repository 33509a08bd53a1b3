/*
 * Shows a two-column grid of ten image tools, such as format conversion, compression, rotation,
 * cropping, GIF creation and GIF frame extraction, and passes taps to ImageItemClickListener. The
 * layout and flow follow FileFragment and reuse its FragmentFileBinding. The ad is shown only for
 * non-VIP users when showAdvert is on. The header button marks this screen as the default home
 * page when the stored MAIN_CHECK integer is 2. The button is refreshed once in onViewCreated and
 * again on every post to the MAIN_CHECK channel, so updateHomeButton needs the binding to exist
 * first.
 */
package com.brameza.formatconver.ui.fragment

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import app.ad.AdLoader
import app.audio.ImageItemClickListener
import app.common.MmkvStore.getIntOrZero as getIntValue
import app.common.MmkvStore.getStringOrDefault as getStringValue
import app.common.MmkvStore.mmkv
import com.brameza.formatconver.R
import app.base.BaseBindingFragment
import com.brameza.formatconver.bean.FileConversionTypeBean
import com.brameza.formatconver.databinding.FragmentFileBinding
import com.brameza.formatconver.ui.adapter.FileConversionTypeAcdapter
import app.common.LiveEventBus as LiveDataBus

class ImageFragment : BaseBindingFragment<FragmentFileBinding>() {

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: FileConversionTypeAcdapter
    /**
     * Filled in onViewCreated according to the device SDK level and not initialized before the
     * view is created.
     */
    lateinit var permissions: ArrayList<String>
    /**
     * This list belongs to the fragment instance, not its view, and onViewCreated appends to it
     * without clearing it first.
     */
    val fileTypes = arrayListOf<FileConversionTypeBean>()


    override fun loadData() {
        // mmkv is force-unwrapped, so a null store throws here before the login check.
        val showAdvert = mmkv!!.a("showAdvert")
        // A missing status falls back to "UserNotLogin", which counts as non-VIP, so only
        // showAdvert decides whether the ad loads.
        if (getStringValue("LoginSatus", "UserNotLogin") != "UserIsVip") {
            if (showAdvert) {
                AdLoader.load(requireActivity(), requireActivity(), binding.viewAd)

            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = binding.viewRecyclerView
        // Two columns, so ten entries make five rows.
        val layoutManager = GridLayoutManager(requireActivity(), 2)
        // The default item animator is then cast to SimpleItemAnimator to turn off change
        // animations; any other animator type would throw ClassCastException.
        recyclerView.layoutManager = layoutManager
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = FileConversionTypeAcdapter(requireActivity())
        fileTypes.apply {
            // Every entry passes an empty fourth argument and false as the last one, so apart from
            // the title and icon, the tag string in the third position is the only value that
            // differs between entries.
            add(FileConversionTypeBean("图片转格式", resources.getDrawable(R.mipmap.ic_image_formart).toBitmap(), "INTENT_AUDIO_ACCOMPANY", "", false))
            add(FileConversionTypeBean("图片压缩", resources.getDrawable(R.mipmap.ic_iamge_zip).toBitmap(), "IMAGE_TAG_ZIP", "", false))
            add(FileConversionTypeBean("图片旋转", resources.getDrawable(R.mipmap.ic_image_xuan).toBitmap(), "IMAGE_TAG_ROTATE", "", false))
            add(FileConversionTypeBean("图片裁剪", resources.getDrawable(R.mipmap.ic_iamge_cut).toBitmap(), "IMAGE_TAG_CUT", "", false))
            add(FileConversionTypeBean("图片去水印", resources.getDrawable(R.mipmap.ic_iamge_cl).toBitmap(), "IMAGE_TAG_CLEARLOGO", "", false))
            add(FileConversionTypeBean("图片涂鸦", resources.getDrawable(R.mipmap.ic_image_graffiti).toBitmap(), "IMAGE_TAG_GRAFFITI", "", false))
            add(FileConversionTypeBean("图片转PDF", resources.getDrawable(R.mipmap.ic_image_pdf).toBitmap(), "IMAGE_TAG_PDF", "", false))
            add(FileConversionTypeBean("图片合成GIF", resources.getDrawable(R.mipmap.ic_image_gif).toBitmap(), "IMAGE_TAG_GIF", "", false))
            add(FileConversionTypeBean("GIF转视频", resources.getDrawable(R.mipmap.ic_gif_video).toBitmap(), "IMAGE_TAG_GIF_VIDEO", "", false))
            add(FileConversionTypeBean("GIF帧提取", resources.getDrawable(R.mipmap.ic_gif_extration).toBitmap(), "IMAGE_TAG_GIF_FRAME_EXTRACTIO", "", false))
        }
        adapter.submitList(fileTypes)
        recyclerView.adapter = adapter
        adapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
        // The empty layout appears only when the list has no items, so it stays hidden while the
        // ten tools are present.
        adapter.setEmptyViewLayout(requireActivity(), R.layout.file_collection_empty)
        adapter.isEmptyViewEnable = true
        // A new listener bound to this fragment is created on each tap and receives the adapter,
        // the view and the tapped position.
        adapter.setOnItemClickListener { adapter, view, position -> ImageItemClickListener(this).invoke(adapter, view, position) }
        //需要动态申请的权限
        permissions = ArrayList()
        // For example, API 29 gets READ_ and WRITE_EXTERNAL_STORAGE, while API 30 (R) and later
        // get only MANAGE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        }
        binding.tvName.text = "图片转换"
        // Sets the button state before the observer below is attached, so the first frame already
        // shows the stored choice.
        updateHomeButton()
        // FileFragment passes 15 here; everything else about this click wiring is the same.
        binding.llBtn.setOnClickListener(DismissClickListener(this, 16))

        val data: LiveDataBus.EventChannel<String> = LiveDataBus.getOrCreateChannel<String>("MAIN_CHECK")
        // The message payload is not used; each post just rereads MAIN_CHECK from the store. The
        // observer is tied to the fragment's lifecycle rather than to the view's.
        data.observeSticky(this, Observer { msg: String ->
            updateHomeButton()
        })


    }

    fun updateHomeButton() {
        // A value of 2 shows the check icon, "默认首页" and themeColor; 3 or any other value shows the
        // uncheck icon, "设为首页" and tv_title_time. The !! throws if the store returns null.
        if (getIntValue("MAIN_CHECK")!! == 2) {
            binding.ivCheck.setImageDrawable(resources.getDrawable(R.mipmap.my_check))
            binding.tvText.text = "默认首页"
            binding.tvText.setTextColor(resources.getColor(R.color.themeColor))
        } else {
            binding.ivCheck.setImageDrawable(resources.getDrawable(R.mipmap.my_uncheck))
            binding.tvText.text = "设为首页"
            binding.tvText.setTextColor(resources.getColor(R.color.tv_title_time))

        }
    }


    companion object {
        const val DEFAULT_POSITION = 0
    }
}
