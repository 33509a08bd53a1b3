/*
 * Builds a two-column grid of sixteen video conversion entries, each with a label, a bitmap icon
 * and a tag string, and passes item taps to MenuItemClickListener with the tapped position. It
 * also picks storage permissions by SDK level, and shows a home-page toggle based on the integer
 * stored under "MAIN_CHECK" in MmkvStore. That toggle is redrawn by refreshHomeState when the view
 * is created, after each tap on llBtn, and whenever a value arrives on the "MAIN_CHECK"
 * LiveEventBus channel. All wiring happens in onViewCreated, and loadData does nothing.
 */
package com.brameza.formatconver.ui.fragment

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import app.common.MmkvStore
import com.brameza.formatconver.R
import app.base.BaseBindingFragment
import com.brameza.formatconver.bean.FileConversionTypeBean
import com.brameza.formatconver.databinding.FragmentFileBinding
import com.brameza.formatconver.ui.adapter.FileConversionTypeAcdapter
import app.common.LiveEventBus as LiveDataBus
import app.audio.MenuItemClickListener

class VideoFragment : BaseBindingFragment<FragmentFileBinding>() {

    companion object{const val DEFAULT_TYPE = 0}

    /**
     * Null until onViewCreated assigns it, which happens before every !! use below in that method.
     */
    @JvmField
    var adapter: FileConversionTypeAcdapter? = null
    @JvmField
    val conversionTypes = ArrayList<FileConversionTypeBean>()

    /**
     * Null until onViewCreated fills it with the permission names for the running SDK level.
     */
    @JvmField
    var permissions: ArrayList<String>? = null

    override fun loadData() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With a span count of 2, the sixteen entries fill eight rows.
        val layoutManager = GridLayoutManager(requireActivity(), 2)
        // The line after this one casts the default item animator to SimpleItemAnimator and turns
        // off change animations, so rebinding an item does not cross-fade it.
        binding.viewRecyclerView.layoutManager = layoutManager
        (binding.viewRecyclerView.itemAnimator as androidx.recyclerview.widget.SimpleItemAnimator).supportsChangeAnimations = false

        adapter = FileConversionTypeAcdapter(requireActivity())

        // conversionTypes is a field that outlives the view, so it is emptied before the sixteen
        // entries are added and a recreated view shows each entry once.
        conversionTypes.clear()
        // Each bean takes a label, the mipmap drawable converted to a Bitmap, a tag string, an
        // empty string and false, in that order.
        conversionTypes.add(FileConversionTypeBean("视频转格式", resources.getDrawable(R.mipmap.ic_video_format).toBitmap(),"INTENT_AUDIO_ACCOMPANY","",false))
        conversionTypes.add(FileConversionTypeBean("视频转音频", resources.getDrawable(R.mipmap.ic_video_audio).toBitmap(),"VIDEO_TAG_ZHUAN_AUDIO","",false))
        conversionTypes.add(FileConversionTypeBean("视频压缩", resources.getDrawable(R.mipmap.ic_video_zip).toBitmap(),"VIDEO_TAG_ZIP","",false))
        conversionTypes.add(FileConversionTypeBean("视频消音", resources.getDrawable(R.mipmap.ic_video_xy).toBitmap(),"VIDEO_TAG_CLEARAUDIO","",false))
        conversionTypes.add(FileConversionTypeBean("视频旋转", resources.getDrawable(R.mipmap.ic_video_ratate).toBitmap(),"VIDEO_TAG_XUANZ","",false))
        conversionTypes.add(FileConversionTypeBean("视频调音", resources.getDrawable(R.mipmap.ic_video_vol).toBitmap(),"VIDEO_TAG_VOLUME","",false))
        conversionTypes.add(FileConversionTypeBean("裁剪时长", resources.getDrawable(R.mipmap.ic_video_cut_time).toBitmap(),"VIDEO_TAG_CUTTIME","",false))
        conversionTypes.add(FileConversionTypeBean("尺寸裁剪", resources.getDrawable(R.mipmap.ic_video_cut_size).toBitmap(),"VIDEO_TAG_CUTSIZE","",false))
        conversionTypes.add(FileConversionTypeBean("视频转GIF", resources.getDrawable(R.mipmap.ic_video_gif).toBitmap(),"VIDEO_TAG_GIF","",false))
        conversionTypes.add(FileConversionTypeBean("音视频分离", resources.getDrawable(R.mipmap.ic_audio_video_separation).toBitmap(),"AUDIO_TAG_SEPARATION","",false))
        conversionTypes.add(FileConversionTypeBean("视频变速", resources.getDrawable(R.mipmap.ic_video_step).toBitmap(),"VIDEO_TAG_STEP","",false))
        conversionTypes.add(FileConversionTypeBean("M3U8下载", resources.getDrawable(R.mipmap.ic_video_m3u8).toBitmap(),"VIDEO_TAG_M3U8_DOWN","",false))
        conversionTypes.add(FileConversionTypeBean("视频帧提取", resources.getDrawable(R.mipmap.ic_video_frame_extraction).toBitmap(),"VIDEO_TAG_FRAME_EXTRACTION","",false))
        conversionTypes.add(FileConversionTypeBean("视频倒放", resources.getDrawable(R.mipmap.ic_video_dao).toBitmap(),"VIDEO_TAG_DAO","",false))
        conversionTypes.add(FileConversionTypeBean("视频马赛克", resources.getDrawable(R.mipmap.ic_video_clear_logo).toBitmap(),"VIDEO_TAG_CLEARLOGO","",false))
        // This entry reuses the ic_video_m3u8 icon from the earlier M3U8 entry, so only its label
        // and tag tell the two apart.
        conversionTypes.add(FileConversionTypeBean("M3U8转MP4", resources.getDrawable(R.mipmap.ic_video_m3u8).toBitmap(),"VIDEO_TAG_M3U8","",false))

        // The list is submitted before the adapter is attached, so the first layout already has
        // all sixteen items.
        adapter!!.submitList(conversionTypes)
        binding.viewRecyclerView.adapter = adapter

        adapter!!.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)

        // The empty layout appears only when the list has no items, and that never happens right
        // after the sixteen additions above.
        adapter!!.setEmptyViewLayout(requireActivity(), R.layout.view_empty)
        adapter!!.isEmptyViewEnable = true

        // Each tap builds a fresh MenuItemClickListener for this fragment. The lambda's adapter
        // parameter shadows the field.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            MenuItemClickListener(this).invoke(adapter, view, position)
        }

        val temps = ArrayList<String>()
        // Below Android 11 (R), read and write storage permissions are listed. From R on, only
        // MANAGE_EXTERNAL_STORAGE is listed, which is a special all-files access rather than a
        // normal runtime permission.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            temps.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            temps.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            temps.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        }
        permissions = temps

        binding.tvName.text = "视频转换"
        refreshHomeState()

        // refreshHomeState runs after toggleHomeFragment returns, so it reads whatever value the
        // toggle has stored by then.
        binding.llBtn.setOnClickListener {
            SettingsHelper.toggleHomeFragment("VIDEO", requireContext())
            refreshHomeState()
        }
        // The channel is sticky, so a value posted before this subscription is delivered right
        // away and causes a refresh. The String payload itself is ignored.
        LiveDataBus.getOrCreateChannel<String>("MAIN_CHECK").observeSticky(this, Observer<String> {
            refreshHomeState()
        })
    }

    fun refreshHomeState() {
        // The !! throws if MmkvStore.getIntOrZero returns null for "MAIN_CHECK"; any value other than 1 falls into
        // the "set as home" branch.
        val homeFull = MmkvStore.getIntOrZero("MAIN_CHECK")!!
        // Example: a stored 1 shows the chosen icon with blue text, while a stored 0 or 2 shows
        // the other icon with black text.
        if(homeFull==1){
            binding.ivCheck.setImageDrawable(resources.getDrawable(R.mipmap.ic_file_choose))
            binding.tvText.text = "默认首页"
            binding.tvText.setTextColor(resources.getColor(R.color.blue_62A9FF))
        }else{
            binding.ivCheck.setImageDrawable(resources.getDrawable(R.mipmap.ic_file_ischoose))
            binding.tvText.text = "设为首页"
            binding.tvText.setTextColor(resources.getColor(R.color.black_202121))
        }
    }
}
