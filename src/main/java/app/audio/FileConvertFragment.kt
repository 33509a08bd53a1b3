/*
 * Shows the file-conversion screen: a two-column grid of ten fixed conversion options, an ad slot,
 * and a toggle that makes this page the default home page. onViewCreated fills conversionTypes and
 * hands it to the adapter, whose click listener receives this fragment. It also chooses the
 * storage permissions for the running Android level and wires the toggle. refreshHomeButton draws
 * the toggle from the stored MAIN_CHECK value and runs again on every MAIN_CHECK bus event, so the
 * toggle follows changes made on other screens.
 */
package app.audio

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.ad.AdLoader
import app.base.BaseBindingFragment
import app.click.ClickDispatcher
import app.image.BitmapUtils as ImageUtils
import app.common.LiveEventBus
import app.common.MmkvStore
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.formatconver.R
import com.brameza.formatconver.bean.FileConversionTypeBean
import com.brameza.formatconver.databinding.FragmentFileBinding
import com.brameza.formatconver.ui.adapter.FileConversionTypeAcdapter

class FileConvertFragment : BaseBindingFragment<FragmentFileBinding>() {
    companion object {
        const val DEFAULT_TYPE = 0
    }


    /**
     * Cleared before refilling in onViewCreated, so a recreated view still holds exactly ten
     * entries instead of appending a second set.
     */
    val conversionTypes = ArrayList<FileConversionTypeBean>()

    /**
     * Null until onViewCreated assigns it; the !! calls in that method rely on that assignment.
     */
    var adapter: FileConversionTypeAcdapter? = null
    /**
     * Set only in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var permissions: ArrayList<String>


    override fun loadData() {
        val showAdvert = MmkvStore.mmkv!!.a("showAdvert")
        val hasLogin = MmkvStore.getString("LoginSatus", "UserNotLogin")
        // Only the exact stored value UserIsVip counts as VIP. A missing key yields UserNotLogin,
        // so such users get the ad whenever showAdvert is set.
        val isVip = hasLogin.equals("UserIsVip")
        if (!isVip && showAdvert){
            AdLoader.load(requireActivity(),requireActivity(),binding.viewAd)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewRecyclerView.layoutManager = GridLayoutManager(requireActivity(), 2)
        (binding.viewRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        adapter = FileConversionTypeAcdapter(requireActivity())
        conversionTypes.clear()
        conversionTypes.apply {
            // Arguments are label, icon bitmap, source category, extension and a flag that is
            // false for the five PDF-source rows and true for the five to-PDF rows. The extension
            // names the non-PDF format in both directions, e.g. docx for both PDF转Word and
            // Word转PDF.
            add(FileConversionTypeBean("PDF转Word", ImageUtils.drawableToBitmap(resources.getDrawable(R.mipmap.ic_pdf)), "PDF","docx",false))
            add(FileConversionTypeBean("PDF转图片", ImageUtils.drawableToBitmap(resources.getDrawable(R.mipmap.ic_pdf)), "PDF","jpg",false))
            add(FileConversionTypeBean("PDF转Excel", ImageUtils.drawableToBitmap(resources.getDrawable(R.mipmap.ic_pdf)), "PDF","xlsx",false))
            add(FileConversionTypeBean("PDF转PPT", ImageUtils.drawableToBitmap(resources.getDrawable(R.mipmap.ic_pdf)), "PDF","pptx",false))
            add(FileConversionTypeBean("PDF转TXT", ImageUtils.drawableToBitmap(resources.getDrawable(R.mipmap.ic_pdf)), "PDF","txt",false))
            add(FileConversionTypeBean("Word转PDF", ImageUtils.drawableToBitmap(resources.getDrawable(R.mipmap.ic_word)), "World","docx",true))
            add(FileConversionTypeBean("Excel转PDF", ImageUtils.drawableToBitmap(resources.getDrawable(R.mipmap.ic_excel)), "Excel","xlsx",true))
            add(FileConversionTypeBean("图片转PDF", ImageUtils.drawableToBitmap(resources.getDrawable(R.mipmap.ic_img)), "Img","jpg",true))
            add(FileConversionTypeBean("PPT转PDF", ImageUtils.drawableToBitmap(resources.getDrawable(R.mipmap.ic_ppt)), "ppt","pptx",true))
            add(FileConversionTypeBean("TXT转PDF", ImageUtils.drawableToBitmap(resources.getDrawable(R.mipmap.ic_txt)), "txt","txt",true))
        }
        adapter!!.submitList(conversionTypes)
        binding.viewRecyclerView.adapter = adapter // 将adapter设置给RecyclerView
        adapter!!.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)

        adapter!!.setEmptyViewLayout(requireActivity(), R.layout.empty_layout)
        adapter!!.isEmptyViewEnable = true

        adapter!!.setOnItemClickListener(FileItemClickListener(this))

        // From Android 11 (VERSION_CODES.R) up, the single all-files permission replaces the
        // legacy read/write pair, so API 29 gets both legacy entries and API 30 gets one.
        permissions = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            arrayListOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        } else {
            arrayListOf(
                Manifest.permission.MANAGE_EXTERNAL_STORAGE
            )
        }

        binding.tvName.text = "文件转换"
        refreshHomeButton()

        binding.llBtn.setOnClickListener(ClickDispatcher(this,29))

        // The event payload is ignored; any MAIN_CHECK post just re-reads the stored index.
        LiveEventBus.get("MAIN_CHECK").observe(this, MainCheckListener())
    }

    fun refreshHomeButton() {
        // The !! throws if getInt yields null for MAIN_CHECK.
        val mainIndex = MmkvStore.getInt("MAIN_CHECK")!!
        // 3：文件转换页已设为默认首页
        if (mainIndex == 3) {
            binding.ivCheck.setImageDrawable(resources.getDrawable(R.mipmap.icon_check_selected))
            binding.tvText.text = "默认首页"
            binding.tvText.setTextColor(resources.getColor(R.color.a_content_text))
        } else {
            binding.ivCheck.setImageDrawable(resources.getDrawable(R.mipmap.icon_check_unselect))
            binding.tvText.text = "设为首页"
            binding.tvText.setTextColor(resources.getColor(R.color.a_common_blue))
        }
    }

    /**
     * Implements a function type so it can be passed straight to observe.
     */
    private inner class MainCheckListener : (Any?) -> Unit {
        override fun invoke(p1: Any?) {
            refreshHomeButton()
        }
    }

}
