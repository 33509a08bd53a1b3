/*
 * Shows the audio tools screen as a two-column grid of fourteen tiles, and opens the matching
 * audio or video activity when a tile is tapped. onViewCreated builds the tile list, wires the
 * adapter and click listener, and sets up the default-home toggle. A tap passes the tile's type
 * string to handleItemClick, which logs an analytics event and starts the activity with a tag.
 * updateHomeCheckState redraws the default-home indicator from the stored "MAIN_CHECK" integer. It
 * runs on the first draw, after each toggle tap and on every "MAIN_CHECK" bus message.
 */
package com.brameza.formatconver.ui.fragment

import android.Manifest.permission.MANAGE_EXTERNAL_STORAGE
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import app.common.MmkvStore
import com.brameza.formatconver.R
import app.base.BaseBindingFragment
import com.brameza.formatconver.bean.FileConversionTypeBean
import com.brameza.formatconver.databinding.FragmentFileBinding
import com.brameza.formatconver.ui.activity.audio.AudioListActivity
import com.brameza.formatconver.ui.activity.audio.AudioMergeActivity
import com.brameza.formatconver.ui.activity.audio.AudioMultiTypeActivity
import com.brameza.formatconver.ui.activity.audio.AudioRecorderActivity
import com.brameza.formatconver.ui.activity.video.VideoMultiListActivity
import com.brameza.formatconver.ui.adapter.FileConversionTypeAcdapter
import app.common.LiveEventBus as LiveDataBus
import com.umeng.analytics.MobclickAgent
import java.util.ArrayList

/**
 * Uses FragmentFileBinding, so the grid, title and home toggle views come from that shared layout.
 */
class AudioFragment: BaseBindingFragment<FragmentFileBinding>() {
    /**
     * Backing list for the adapter. Each entry's type string is the key that handleItemClick
     * matches on.
     */
    private val conversionTypes = ArrayList<FileConversionTypeBean>()
    /**
     * Nullable only until onViewCreated assigns it. Every later use dereferences it with !!.
     */
    private var adapter: FileConversionTypeAcdapter? = null
    /**
     * Filled in onViewCreated and only stored here.
     */
    private var permissionList:ArrayList<String>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With two columns, the fourteen tiles fill seven rows.
        binding.viewRecyclerView.layoutManager = GridLayoutManager(requireActivity(), 2)
        (binding.viewRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = FileConversionTypeAcdapter(requireActivity())
        conversionTypes.clear()
        // The third argument is the dispatch key; the other arguments are display data. Adding a
        // tile also needs a matching branch in handleItemClick, or a tap on it does nothing.
        conversionTypes.add(FileConversionTypeBean("音频转格式", resources.getDrawable(R.mipmap.ic_audio_format).toBitmap(),"INTENT_AUDIO_ACCOMPANY", "", false))
        conversionTypes.add(FileConversionTypeBean("音频提取", resources.getDrawable(R.mipmap.ic_video_audio).toBitmap(), "VIDEO_TAG_EXTRACTAUDIO", "", false))
        conversionTypes.add(FileConversionTypeBean("音频剪辑",resources.getDrawable(R.mipmap.ic_audio_cut).toBitmap(), "VIDEO_TAG_AUDIO_CUT", "", false))
        conversionTypes.add(FileConversionTypeBean("音频压缩",resources.getDrawable(R.mipmap.ic_audio_zip).toBitmap(), "AUDIO_TAG_ZIP", "", false))
        conversionTypes.add(FileConversionTypeBean("音量调节",resources.getDrawable(R.mipmap.ic_audio_vol).toBitmap(), "AUDIO_TAG_VOLUME", "", false))
        conversionTypes.add(FileConversionTypeBean("音频合并",resources.getDrawable(R.mipmap.ic_audio_hebingp).toBitmap(), "hebing", "", false))
        conversionTypes.add(FileConversionTypeBean("音频混音",resources.getDrawable(R.mipmap.ic_auido_hunyin).toBitmap(), "hunyin", "", false))
        conversionTypes.add(FileConversionTypeBean("修改信息",resources.getDrawable(R.mipmap.ic_audio_xinxi).toBitmap(), "AUDIO_TAG_COVER", "", false))
        conversionTypes.add(FileConversionTypeBean("音速调节",resources.getDrawable(R.mipmap.ic_audio_step).toBitmap(), "AUDIO_TAG_STEP", "", false))
        conversionTypes.add(FileConversionTypeBean("音频倒放",resources.getDrawable(R.mipmap.ic_audio_inversion).toBitmap(), "AUDIO_TAG_INVERSION", "", false))
        conversionTypes.add(FileConversionTypeBean("音频录制",resources.getDrawable(R.mipmap.ic_audio_recorder).toBitmap(),"AUDIO_TAG_RECORDER", "", false))
        conversionTypes.add(FileConversionTypeBean("音频分割",resources.getDrawable(R.mipmap.ic_audio_segmentation).toBitmap(), "AUDIO_TAG_SEGMENTATION", "", false))
        conversionTypes.add(FileConversionTypeBean("音频降噪",resources.getDrawable(R.mipmap.ic_audio_noise_reduction).toBitmap(), "AUDIO_TAG_NOISE_REDUCTION", "", false))
        conversionTypes.add(FileConversionTypeBean("伴奏提取",resources.getDrawable(R.mipmap.ic_audio_accomaniment_extraction).toBitmap(), "AUDIO_TAG_ACCOMPANY", "", false))

        // The list is cleared and filled in onViewCreated, so if the view is created again on the
        // same fragment instance, it still holds the 14 items once.
        adapter!!.submitList(conversionTypes)

        binding.viewRecyclerView.adapter = adapter
        adapter!!.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
        // error_layout appears only when the submitted list is empty, which the fixed fourteen
        // entries never leave it.
        adapter!!.setEmptyViewLayout(requireActivity(), R.layout.error_layout)
        adapter!!.isEmptyViewEnable = true
        // The lambda's own adapter parameter shadows the field, so the body reaches the field
        // through this.adapter.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            val item = this.adapter!!.getItem(position)
            // getItem can return null for an out-of-range position, and then the tap is ignored.
            if (item != null) {
                handleItemClick((item as FileConversionTypeBean).type)
            }
        }

        val permissions = ArrayList<String>()
        // Below API 30 the legacy read and write storage permissions are listed. From API 30 on,
        // only MANAGE_EXTERNAL_STORAGE is listed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            permissions.add(READ_EXTERNAL_STORAGE)
            permissions.add(WRITE_EXTERNAL_STORAGE)
        } else {
            permissions.add(MANAGE_EXTERNAL_STORAGE)
        }

        permissionList = permissions

        binding.tvName.text = "音频转换"

        // Draws the indicator once before any toggle or bus message arrives.
        updateHomeCheckState()
        binding.llBtn.setOnClickListener {
            SettingsHelper.toggleHomeFragment("VIDEO", requireContext())
            // Redraws right after the toggle, from whatever value the store now holds.
            updateHomeCheckState()
        }

        // 首页设置变化时刷新提示
        LiveDataBus.getOrCreateChannel<String>("MAIN_CHECK").observeSticky(this) {
            updateHomeCheckState()
        }
    }

    /**
     * Left empty because all content is built in onViewCreated.
     */
    override fun loadData() {
    }

    /**
     * Matches the tile's type and opens the matching screen; a type with no branch does nothing.
     * The tag passed on can differ from the tile's key. For example, "INTENT_AUDIO_ACCOMPANY"
     * starts AudioMultiTypeActivity with "AUDIO_TAG_FORMAT", while "AUDIO_TAG_ACCOMPANY" goes to
     * AudioListActivity. The destination also varies: multi-type, single-list, video-list, merge
     * or recorder.
     */
    fun handleItemClick(type: String) {
        when (type) {
            "INTENT_AUDIO_ACCOMPANY" -> {
                AudioMultiTypeActivity.start(requireActivity(), "AUDIO_TAG_FORMAT")
                MobclickAgent.onEvent(requireActivity(), "turnaudio", "turnaudio")
            }
            "VIDEO_TAG_EXTRACTAUDIO" -> {
                MobclickAgent.onEvent(requireActivity(), "Audioextraction", "Audioextraction")

                // Audio extraction starts from video files, so it opens the video multi-select
                // list rather than an audio one.
                VideoMultiListActivity.start(
                    requireActivity(),
                    "VIDEO_TAG_EXTRACTAUDIO"
                )
            }
            "VIDEO_TAG_AUDIO_CUT" -> {
                MobclickAgent.onEvent(requireActivity(), "audioclip", "audioclip")

                AudioListActivity.start(requireActivity(), "VIDEO_TAG_AUDIO_CUT")
            }
            "AUDIO_TAG_ZIP" -> {
                MobclickAgent.onEvent(requireActivity(), "audiocompression", "audiocompression")
                AudioMultiTypeActivity.start(
                    requireActivity(),
                    "AUDIO_TAG_ZIP"
                )
            }
            "AUDIO_TAG_VOLUME" -> {
                MobclickAgent.onEvent(requireActivity(), "volumecontrol", "volumecontrol")
                AudioMultiTypeActivity.start(
                    requireActivity(),
                    "AUDIO_TAG_VOLUME"
                )
            }
            "AUDIO_TAG_STEP" -> {
                MobclickAgent.onEvent(requireActivity(), "EVENT_AUDIO_STRP", "EVENT_AUDIO_STRP")
                AudioMultiTypeActivity.start(
                    requireActivity(),
                    "AUDIO_TAG_STEP"
                )
            }
            "hunyin" -> {
                MobclickAgent.onEvent(requireActivity(), "audiomixing", "audiomixing")
                // Mixing and merging share AudioMergeActivity, and the "hunyin" or "hebing" tag
                // tells them apart.
                AudioMergeActivity.start(requireActivity(), "hunyin")
            }
            "hebing" -> {
                MobclickAgent.onEvent(requireActivity(), "AudioMerge", "AudioMerge")

                AudioMergeActivity.start(requireActivity(), "hebing")
            }
            "AUDIO_TAG_ACCOMPANY" -> {
                MobclickAgent.onEvent(requireActivity(), "EVENT_AUDIO_BANZOU", "EVENT_AUDIO_BANZOU")

                AudioListActivity.start(requireActivity(), "AUDIO_TAG_ACCOMPANY")
            }
            "AUDIO_TAG_COVER" -> {
                MobclickAgent.onEvent(requireActivity(), "Modifyinformation", "Modifyinformation")
                AudioListActivity.start(requireActivity(), "AUDIO_TAG_COVER")
            }
            "AUDIO_TAG_INVERSION" -> {
                MobclickAgent.onEvent(requireActivity(), "EVENT_AUDIO_BACK", "EVENT_AUDIO_BACK")

                AudioListActivity.start(
                    requireActivity(),
                    "AUDIO_TAG_INVERSION"
                )
            }
            "AUDIO_TAG_NOISE_REDUCTION" -> {
                MobclickAgent.onEvent(requireActivity(), "EVENT_AUDIO_NOISE", "EVENT_AUDIO_NOISE")

                AudioListActivity.start(
                    requireActivity(),
                    "AUDIO_TAG_NOISE_REDUCTION"
                )
            }
            "AUDIO_TAG_RECORDER" -> {
                MobclickAgent.onEvent(requireActivity(), "EVENT_AUDIO_RECORD", "EVENT_AUDIO_RECORD")

                // The recorder is started with a hand-built Intent carrying the tag under the
                // "type" extra, unlike the other branches, which call a start helper.
                val context: Context = requireActivity()
                val bundle = Bundle()
                val intent = Intent(context, AudioRecorderActivity::class.java)
                bundle.putString("type", "AUDIO_TAG_RECORDER")
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
            "AUDIO_TAG_SEGMENTATION" -> {
                MobclickAgent.onEvent(requireActivity(), "EVENT_AUDIO_FEN", "EVENT_AUDIO_FEN")

                AudioListActivity.start(
                    requireActivity(),
                    "AUDIO_TAG_SEGMENTATION"
                )
            }
        }
    }

    /**
     * A stored value of 0 shows ic_home_check_0 with primary-coloured text. Any other value, such
     * as 1, shows ic_home_check_1 with white text.
     */
    fun updateHomeCheckState() {
        // getIntOrZero is read with !!, so a null return would throw here.
        val mainCheck = MmkvStore.getIntOrZero("MAIN_CHECK")!!
        if (mainCheck == 0) {
            binding.ivCheck.setImageDrawable(resources.getDrawable(R.mipmap.ic_home_check_0))
            binding.tvText.text = "默认首页"
            binding.tvText.setTextColor(resources.getColor(R.color.colorPrimary))
        } else {
            binding.ivCheck.setImageDrawable(resources.getDrawable(R.mipmap.ic_home_check_1))
            binding.tvText.text = "设为首页"
            binding.tvText.setTextColor(resources.getColor(R.color.white))
        }
    }

    companion object
}
