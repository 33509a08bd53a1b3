/*
 * Builds a two-column grid of video tool entries and hands it to FileConversionTypeAcdapter. Each
 * entry is a FileConversionTypeBean holding a title, a bitmap icon and a tag string. Clicks on
 * entries go to VideoFormatItemClickListener. The fragment also fills a storage permission list
 * chosen by SDK level. It also runs a "MAIN_CHECK" toggle stored in MmkvStore: clicking llBtn
 * flips the flag and posts on the LiveEventBus channel of the same name, and the observer redraws
 * the button through updateHomeButton.
 */
package app.audio

import android.Manifest
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.formatconver.R
import com.brameza.formatconver.bean.FileConversionTypeBean
import com.brameza.formatconver.databinding.FragmentFileBinding
import com.brameza.formatconver.ui.adapter.FileConversionTypeAcdapter
import app.base.BaseBindingFragment
import app.common.LiveEventBus
import app.common.MmkvStore
import app.image.BitmapUtils.drawableToBitmap as imageDrawableToBitmap

class VideoFormatFragment : BaseBindingFragment<FragmentFileBinding>() {

    companion object {

        const val DEFAULT_POSITION = 0
        const val START_POSITION: Int = 0
    }

    /**
     * Cleared at the start of onViewCreated, so recreating the view rebuilds the list without
     * duplicates; this same instance is passed to submitList.
     */
    val items = ArrayList<FileConversionTypeBean>()

    /**
     * Assigned in onViewCreated before any of the !! uses below.
     */
    private var adapter: FileConversionTypeAcdapter? = null
    var permissions: ArrayList<String>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireActivity()
        val gridLayoutManager = GridLayoutManager(context, 2)
        binding.viewRecyclerView.setLayoutManager(gridLayoutManager)
        val defaultItemAnimator = binding.viewRecyclerView.getItemAnimator()
        (defaultItemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = FileConversionTypeAcdapter(context)
        var stringBitmap: Bitmap? = null
        items.clear()

        // Every entry follows this pattern: a mipmap drawable converted to a Bitmap, a display
        // title and a tag string, with an empty string and false as the last two arguments.
        stringBitmap = imageDrawableToBitmap(resources.getDrawable(R.mipmap.ic_video_format))
        items.add(FileConversionTypeBean("视频转格式", stringBitmap, "INTENT_AUDIO_ACCOMPANY", "", false))


        stringBitmap = imageDrawableToBitmap(resources.getDrawable(R.mipmap.ic_video_audio))
        items.add(FileConversionTypeBean("视频转音频", stringBitmap, "VIDEO_TAG_ZHUAN_AUDIO", "", false))
        stringBitmap = imageDrawableToBitmap(resources.getDrawable(R.mipmap.ic_video_zip))
        items.add(FileConversionTypeBean("视频压缩", stringBitmap, "VIDEO_TAG_ZIP", "", false))
        stringBitmap = imageDrawableToBitmap(resources.getDrawable(R.mipmap.ic_video_xy))
        items.add(FileConversionTypeBean("视频消音", stringBitmap, "VIDEO_TAG_CLEARAUDIO", "", false))

        stringBitmap = imageDrawableToBitmap(resources.getDrawable(R.mipmap.ic_video_ratate))
        items.add(FileConversionTypeBean("视频旋转", stringBitmap, "VIDEO_TAG_XUANZ", "", false))


        stringBitmap = imageDrawableToBitmap(resources.getDrawable(R.mipmap.ic_video_vol))
        items.add(FileConversionTypeBean("视频调音", stringBitmap, "VIDEO_TAG_VOLUME", "", false))




        stringBitmap = imageDrawableToBitmap(resources.getDrawable(R.mipmap.ic_video_cut_time))
        items.add(FileConversionTypeBean("裁剪时长", stringBitmap, "VIDEO_TAG_CUTTIME", "", false))

        stringBitmap = imageDrawableToBitmap(resources.getDrawable(R.mipmap.ic_video_cut_size))
        items.add(FileConversionTypeBean("尺寸裁剪", stringBitmap, "VIDEO_TAG_CUTSIZE", "", false))


        stringBitmap = imageDrawableToBitmap(resources.getDrawable(R.mipmap.ic_video_gif))
        items.add(FileConversionTypeBean("视频转GIF", stringBitmap, "VIDEO_TAG_GIF", "", false))




        stringBitmap = imageDrawableToBitmap(resources.getDrawable(R.mipmap.ic_audio_video_separation))
        items.add(FileConversionTypeBean("音视频分离", stringBitmap, "AUDIO_TAG_SEPARATION", "", false))
        stringBitmap = imageDrawableToBitmap(resources.getDrawable(R.mipmap.ic_video_step))
        items.add(FileConversionTypeBean("视频变速", stringBitmap, "VIDEO_TAG_STEP", "", false))




        stringBitmap = imageDrawableToBitmap(resources.getDrawable(R.mipmap.ic_video_m3u8))
        items.add(FileConversionTypeBean("M3U8下载", stringBitmap, "VIDEO_TAG_M3U8_DOWN", "", false))

        stringBitmap = imageDrawableToBitmap(resources.getDrawable(R.mipmap.ic_video_frame_extraction))
        items.add(FileConversionTypeBean("视频帧提取", stringBitmap, "VIDEO_TAG_FRAME_EXTRACTION", "", false))

        stringBitmap = imageDrawableToBitmap(resources.getDrawable(R.mipmap.ic_video_dao))
        items.add(FileConversionTypeBean("视频倒放", stringBitmap, "VIDEO_TAG_DAO", "", false))


        stringBitmap = imageDrawableToBitmap(resources.getDrawable(R.mipmap.ic_video_clear_logo))
        items.add(FileConversionTypeBean("视频马赛克", stringBitmap, "VIDEO_TAG_CLEARLOGO", "", false))

        // Reuses the ic_video_m3u8 icon of the M3U8 download entry; only the title and the tag
        // VIDEO_TAG_M3U8 tell the two apart.
        stringBitmap = imageDrawableToBitmap(resources.getDrawable(R.mipmap.ic_video_m3u8))
        items.add(FileConversionTypeBean("M3U8转MP4", stringBitmap, "VIDEO_TAG_M3U8", "", false))


        // Insertion order is display order: the 16 entries fill eight rows of two.
        adapter!!.submitList(items)
        binding.viewRecyclerView.setAdapter(adapter)
        adapter!!.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
        adapter!!.setEmptyViewLayout(context, R.layout.empty_layout)
        adapter!!.isEmptyViewEnable = true
        adapter!!.setOnItemClickListener(VideoFormatItemClickListener(this@VideoFormatFragment))

        permissions = ArrayList()
        // Below Android 11 (VERSION_CODES.R) the legacy read and write permissions are listed;
        // from Android 11 on, only MANAGE_EXTERNAL_STORAGE is listed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            permissions!!.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            permissions!!.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            permissions!!.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        }


        binding.tvName.setText("视频转换")
        // Draws the toggle from the stored flag right away, before any bus event arrives.
        updateHomeButton()
        binding.llBtn.setOnClickListener {
            // Any value other than 1 counts as off, so one click from that state writes 1, and a
            // second click writes 0.
            var isMain: Int = MmkvStore.getIntOrZero("MAIN_CHECK")!!
            if (isMain == 1) {
                isMain = 0
                MmkvStore.putIntOrAll("MAIN_CHECK", isMain)
                Toast.makeText(context, "移除首页成功", Toast.LENGTH_SHORT).show()
            } else {
                isMain = 1
                MmkvStore.putIntOrAll("MAIN_CHECK", isMain)
                Toast.makeText(context, "添加首页成功", Toast.LENGTH_SHORT).show()
            }
            // Posting after the write lets each observer of MAIN_CHECK reread the stored flag; the
            // posted string itself is ignored by the observer below.
            LiveEventBus.getOrCreate("MAIN_CHECK").postValue("MAIN_CHECK")
        }

        LiveEventBus.getOrCreate("MAIN_CHECK").observeSticky(
            this,
            Observer<String> {
                updateHomeButton()
            })
    }

    override fun loadData() {

    }

    /**
     * Maps the flag to the toggle's look. A value of 1 shows check_yes with "默认首页" in text_1F103F.
     * Anything else shows check_no with "设为首页" in color_main.
     */
    fun updateHomeButton(){
        val isMain: Int = MmkvStore.getIntOrZero("MAIN_CHECK")!!
        if (isMain == 1) {
            binding.ivCheck.setImageDrawable(resources.getDrawable(R.mipmap.check_yes))
            binding.tvText.setText("默认首页")
            binding.tvText.setTextColor(resources.getColor(R.color.text_1F103F))
        } else {
            binding.ivCheck.setImageDrawable(resources.getDrawable(R.mipmap.check_no))
            binding.tvText.setText("设为首页")
            binding.tvText.setTextColor(resources.getColor(R.color.color_main))
        }
    }
}
