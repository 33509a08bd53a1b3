/*
 * Shows a two-column grid of ten document conversion entries and passes taps on them to
 * FileTypeItemClickHandler. The entries are PDF to Word, image, Excel, PPT and TXT, plus the
 * reverse directions. loadData loads a banner ad into viewAd unless the stored login status is
 * "UserIsVip" or the showAdvert flag is off. The header button shows whether this screen is the
 * default home page by comparing the stored MAIN_CHECK integer with 3. It is checked once in
 * onViewCreated and again each time the MAIN_CHECK channel posts, so updateHomeButton must only
 * run once the binding exists.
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
import app.audio.FileTypeItemClickHandler
import app.common.MmkvStore.getIntOrZero as getIntValue
import app.common.MmkvStore.getStringOrDefault as getStringValue
import app.common.MmkvStore.mmkv
import com.brameza.formatconver.R
import app.base.BaseBindingFragment
import com.brameza.formatconver.bean.FileConversionTypeBean
import com.brameza.formatconver.databinding.FragmentFileBinding
import com.brameza.formatconver.ui.adapter.FileConversionTypeAcdapter
import app.common.LiveEventBus as LiveDataBus

class FileFragment : BaseBindingFragment<FragmentFileBinding>() {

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
     * This list is owned by the fragment and outlives its view, so onViewCreated clears it before
     * refilling; without that a recreated view would list 20 entries.
     */
    val fileTypes = arrayListOf<FileConversionTypeBean>()


    override fun loadData() {
        // mmkv is force-unwrapped, so a null store throws here before the login check runs.
        val showAdvert = mmkv!!.a("showAdvert")
        // A missing login status falls back to "UserNotLogin", which counts as non-VIP, so the ad
        // then depends only on showAdvert.
        if (getStringValue("LoginSatus", "UserNotLogin") != "UserIsVip") {
            if (showAdvert) {
                AdLoader.load(requireActivity(), requireActivity(), binding.viewAd)

            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = binding.viewRecyclerView
        // Two columns, so the ten entries fill five rows.
        val layoutManager = GridLayoutManager(requireActivity(), 2)
        // The default item animator is then cast to SimpleItemAnimator to turn off change
        // animations; a different animator type would make that cast throw ClassCastException.
        recyclerView.layoutManager = layoutManager
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = FileConversionTypeAcdapter(requireActivity())
        fileTypes.clear()
        fileTypes.apply {
            // The first five entries use the PDF icon and pass false as the last argument; the
            // five that follow use their own icons and pass true.
            add(FileConversionTypeBean("PDF转Word", resources.getDrawable(R.mipmap.ic_pdf).toBitmap(), "PDF", "docx", false))
            add(FileConversionTypeBean("PDF转图片", resources.getDrawable(R.mipmap.ic_pdf).toBitmap(), "PDF", "jpg", false))
            add(FileConversionTypeBean("PDF转Excel", resources.getDrawable(R.mipmap.ic_pdf).toBitmap(), "PDF", "xlsx", false))
            add(FileConversionTypeBean("PDF转PPT", resources.getDrawable(R.mipmap.ic_pdf).toBitmap(), "PDF", "pptx", false))
            add(FileConversionTypeBean("PDF转TXT", resources.getDrawable(R.mipmap.ic_pdf).toBitmap(), "PDF", "txt", false))
            add(FileConversionTypeBean("Word转PDF", resources.getDrawable(R.mipmap.ic_word).toBitmap(), "World", "docx", true))
            add(FileConversionTypeBean("Excel转PDF", resources.getDrawable(R.mipmap.ic_excel).toBitmap(), "Excel", "xlsx", true))
            add(FileConversionTypeBean("图片转PDF", resources.getDrawable(R.mipmap.ic_img).toBitmap(), "Img", "jpg", true))
            add(FileConversionTypeBean("PPT转PDF", resources.getDrawable(R.mipmap.ic_ppt).toBitmap(), "ppt", "pptx", true))
            add(FileConversionTypeBean("TXT转PDF", resources.getDrawable(R.mipmap.ic_txt).toBitmap(), "txt", "txt", true))
        }
        adapter.submitList(fileTypes)
        recyclerView.adapter = adapter
        adapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
        // The empty layout appears only when the list has no items, so it stays hidden while these
        // ten entries are present.
        adapter.setEmptyViewLayout(requireActivity(), R.layout.file_collection_empty)
        adapter.isEmptyViewEnable = true
        // A new handler bound to this fragment is created on each tap and receives the adapter,
        // the tapped view and the position.
        adapter.setOnItemClickListener { adapter, view, position -> FileTypeItemClickHandler(this).invoke(adapter, view, position) }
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
        binding.tvName.text = "文件转换"
        // Sets the button state once before the channel observer is attached.
        updateHomeButton()
        // ImageFragment passes 16 at this point with otherwise identical wiring.
        binding.llBtn.setOnClickListener(DismissClickListener(this, 15))

        val data: LiveDataBus.EventChannel<String> = LiveDataBus.getOrCreateChannel<String>("MAIN_CHECK")
        // The message payload is ignored; the observer only rereads the stored MAIN_CHECK value.
        // It is tied to the fragment's lifecycle rather than to the view's.
        data.observeSticky(this, Observer { msg: String ->
            updateHomeButton()
        })


    }

    fun updateHomeButton() {
        // A value of 3 shows the check icon, "默认首页" and themeColor; any other value, for example
        // 2, shows the uncheck icon, "设为首页" and tv_title_time. The !! throws if the store returns
        // null.
        if (getIntValue("MAIN_CHECK")!! == 3) {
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
