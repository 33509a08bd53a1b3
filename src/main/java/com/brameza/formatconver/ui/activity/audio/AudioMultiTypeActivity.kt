package com.brameza.formatconver.ui.activity.audio

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.audio.AudioLocalFragment
import app.audio.AudioPhoneMemoryFragment
import app.audio.AudioSearchFragment
import app.audio.VideoExtractAudioFragment
import app.base.BaseBindingActivity
import app.click.ClickDispatcher
import app.click.ViewClickHandler
import app.common.LiveEventBus
import app.common.MmkvStore
import app.convert.done.ObserverCallback
import com.brameza.formatconver.databinding.ActivityAudioMultiTypeBinding

/**
 * Picks the audio files for a tool (format, volume, ...) from one of four sources, switched from
 * the title's popup: local audio, the phone's folders, a search, or the sound of a video. The tool
 * is kept in MMKV under "tag_type", where the source pages read it.
 */
class AudioMultiTypeActivity : BaseBindingActivity<ActivityAudioMultiTypeBinding>() {

    /** The sort event of the page shown; the sort button posts it. */
    @JvmField
    var sortType: String? = SORT_TYPES[0]

    companion object {
        const val CLASS_INIT = 0
        const val INIT_FLAG = 0
        val TITLES = arrayOf("本地音频", "手机存储", "音频搜索", "视频提取音频")
        val SORT_TYPES = arrayOf("LOCAL_SORTING", "PHONE_MEMORY_SORTING", "AUDIO_SEARCH_SORTING", "VIDEOEXTRACTAUDIO_SORTING")

        @JvmStatic
        fun start(context: Context, tag: String) {
            // The tool is stored before the screen starts, so the source pages can read "tag_type"
            // when they are created. The extra carries the same tag.
            MmkvStore.putValue(tag, "tag_type")
            context.startActivity(Intent(context, AudioMultiTypeActivity::class.java).putExtra("type", tag))
        }
    }

    override fun initView() {
        // 9216 is LIGHT_STATUS_BAR (8192) plus LAYOUT_FULLSCREEN (1024): dark icons on a
        // transparent bar, with the content drawn under it.
        window.decorView.systemUiVisibility = 9216
        window.statusBarColor = 0
        val pages = listOf<Fragment>(AudioLocalFragment(), AudioPhoneMemoryFragment(), AudioSearchFragment(), VideoExtractAudioFragment())
        // With this behaviour only the page shown reaches RESUMED, and the other pages stay at
        // STARTED.
        binding.viewPage.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = pages.size
            // This returns the instances made once above, so each position always maps to the same
            // fragment.
            override fun getItem(position: Int): Fragment = pages[position]
        }
        // A limit equal to the page count keeps all four pages alive, so switching sources never
        // recreates them.
        binding.viewPage.offscreenPageLimit = pages.size
        LiveEventBus.getOrCreateChannel<String>("CLOSE_AUDIO_LIST").observe(this, ObserverCallback(this, 6))
    }

    override fun refreshTaskStatus() {
        setupToolbar(binding.toolbar, "")
        showSource(0)
    }

    override fun initListeners() {
        binding.tvTitle.setOnClickListener(ClickDispatcher(this, 10))
        binding.ivUp.setOnClickListener(ClickDispatcher(this, 10))
        binding.sortImgLay.setOnClickListener(ViewClickHandler(this, 8))
    }

    /** Shows source page type (0 to 3) with its title and its sort event. */
    fun showSource(type: Int) {
        binding.viewPage.setCurrentItem(type)
        binding.tvTitle.text = TITLES[type]
        sortType = SORT_TYPES[type]
    }
}
