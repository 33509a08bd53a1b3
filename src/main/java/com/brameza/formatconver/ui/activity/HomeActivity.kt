package com.brameza.formatconver.ui.activity

import androidx.fragment.app.Fragment
import app.audio.MineFragment
import app.base.BaseBindingActivity
import app.convert.done.HomeToolsTabObserver
import app.convert.done.HomeToolsTabSwitchObserver
import app.convert.done.TabCheckedChangeListener
import com.brameza.formatconver.databinding.ActivityHomeBinding
import com.brameza.formatconver.ui.fragment.MainFragment
import com.brameza.formatconver.ui.fragment.WorkFragment
import app.common.LiveEventBus as LiveDataBus

/**
 * Home screen: the tools (MainFragment), works (WorkFragment) and mine (MineFragment, the fuller
 * copy of MinFragment, whose rows HomeMenuClick serves) tabs at pager positions 0 to 2, switched
 * by the bottom radio group; a finished job's LOOK_* or REFRESH_FILE_LIST event switches to the
 * works tab.
 */
class HomeActivity : BaseBindingActivity<ActivityHomeBinding>() {
    private val fragments = arrayListOf<Fragment>()

    companion object {
        const val defaultFlag4 = 0
    }

    override fun initView() {
        // The order of the adds is the pager order: tools 0, works 1, mine 2. The radio group and
        // the event observers rely on these positions.
        fragments.add(MainFragment())
        fragments.add(WorkFragment())
        fragments.add(MineFragment())
        binding.viewPage.adapter = MainFragment.SectionsPagerAdapter(supportFragmentManager, fragments)
        // With the limit at the tab count (3), all three fragments stay alive and are not rebuilt
        // when the tab changes.
        binding.viewPage.offscreenPageLimit = fragments.size
    }

    override fun refreshTaskStatus() {
    }

    override fun initListeners() {
        binding.radioGroup.setOnCheckedChangeListener(TabCheckedChangeListener(this, 0))
        // The audio and video events share one observer type, told apart by its index. The image
        // and list-refresh events share the other.
        LiveDataBus.getOrCreateChannel<String>("LOOK_AUDIO").observe(this, HomeToolsTabObserver(this, 0))
        LiveDataBus.getOrCreateChannel<String>("LOOK_VIDEO").observe(this, HomeToolsTabObserver(this, 1))
        LiveDataBus.getOrCreateChannel<String>("LOOK_IMAGE").observe(this, HomeToolsTabSwitchObserver(this, 0))
        LiveDataBus.getOrCreateChannel<String>("REFRESH_FILE_LIST").observe(this, HomeToolsTabSwitchObserver(this, 1))
    }
}
