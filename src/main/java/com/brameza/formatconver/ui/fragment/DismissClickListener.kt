package com.brameza.formatconver.ui.fragment

import android.view.View
import androidx.fragment.app.Fragment
import app.common.MmkvStore
import app.common.LiveEventBus as LiveDataBus

/**
 * The set-as-home switch that the file (screen 15) and image (screen 16) pages share: makes the
 * page MainFragment's first one (MAIN_CHECK 3 or 2) and posts MAIN_CHECK so that the pages redraw
 * their switch. Tapping the page that is already first changes nothing, as the same switch of the
 * other copies of these pages does (ClickDispatcher, ViewClickHandler).
 */
class DismissClickListener(fragment: Fragment, private val screen: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any screen other than 15 maps to page 2.
        val page = if (screen == 15) 3 else 2
        if (MmkvStore.getIntOrZero("MAIN_CHECK") != page) {
            // The page is stored before the post, so pages that redraw on MAIN_CHECK read the new
            // value.
            MmkvStore.putInt(page, "MAIN_CHECK")
            LiveDataBus.getOrCreateChannel<String>("MAIN_CHECK").postStickyValue("MAIN_CHECK")
        }
    }
}
