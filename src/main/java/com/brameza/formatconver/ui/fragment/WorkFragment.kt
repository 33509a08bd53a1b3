/*
 * Hosts four list pages in a ViewPager2 with matching tabs, loads an ad for non-VIP users when
 * enabled, and listens on event-bus channels. onViewCreated builds the page list, wires pager and
 * tab titles by index, then registers the channel observers, while loadData only decides whether
 * to load the ad.
 */
package com.brameza.formatconver.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import app.ad.AdLoader
import app.common.MmkvStore
import text.StringCheck
import app.audio.ImgListFragment
import app.audio.MediaListFragment
import app.audio.PageSwitchTask
import app.audio.VideoListFragment
import app.audio.WorkPageObserver
import app.convert.done.ObserverCallback
import app.base.BaseBindingFragment
import com.brameza.formatconver.databinding.FragmentWorkBinding
import com.brameza.formatconver.ui.adapter.FragmentViewPagerAdapter
import app.common.LiveEventBus as LiveDataBus

class WorkFragment : BaseBindingFragment<FragmentWorkBinding>() {

    /**
     * Page list handed to the pager adapter; its order must match TAB_TITLES.
     */
    private val fragments = arrayListOf<Fragment>()

    companion object {
        const val PAGE_INDEX = 0
        const val CLASS_INIT = 0

        /** Tab titles of the four pages, in page order. */
        private val TAB_TITLES = arrayOf("音频", "视频", "图片", "文件")
    }

    override fun loadData() {
        // The ad loads only when showAdvert is true and the stored login status does not contain
        // "UserIsVip"; a missing status defaults to "UserNotLogin", so an unknown user is treated
        // as non-VIP.
        val showAdvert = MmkvStore.store!!.a("showAdvert")
        val loginSatus = MmkvStore.getStringOrDefault("LoginSatus","UserNotLogin")
        if (!StringCheck.contains(loginSatus, "UserIsVip", false) && showAdvert) {
            AdLoader.load(this.requireActivity(), this.requireActivity(), binding.viewAd)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fragments.apply {
            // Cleared first because the fragment can outlive its view; without this a recreated
            // view would append a second set of four pages.
            clear()
            add(MediaListFragment())
            add(VideoListFragment())
            add(ImgListFragment())
            add(FileListFragment())
        }

        binding.fg1viewPager.adapter = FragmentViewPagerAdapter(requireActivity(), fragments)

        binding.fg1viewPager.offscreenPageLimit = 1
        binding.fg1viewPager.setCurrentItem(PAGE_INDEX)
        binding.fg1viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {

            }
        })
        // Each tab takes TAB_TITLES[position], so a page added without a title throws an
        // index-out-of-bounds error.
        TabLayoutMediator(binding.tabLayout, binding.fg1viewPager) { tab, position -> tab.text = TAB_TITLES[position] }.attach()


        LiveDataBus.getOrCreateChannel<Any>("REFRESH_FILE_LIST").observe(this, WorkPageObserver(this, 0))
        LiveDataBus.getOrCreateChannel<Any>("LOOK_AUDIO").observe(this, ObserverCallback(this, 17))
        LiveDataBus.getOrCreateChannel<String>("LOOK_VIDEO").observe(this) {
            // Posted to the pager's queue, so the page switch runs later on the UI thread rather
            // than inside the observer callback.
            binding.fg1viewPager.post(PageSwitchTask(this, 3))
        }
        LiveDataBus.getOrCreateChannel<Any>("LOOK_IMAGE").observe(this, WorkPageObserver(this, 1))
    }

}
