package com.brameza.formatconver.ui.fragment

import android.content.Context
import android.widget.Toast
import app.common.MmkvStore
import app.common.LiveEventBus as LiveDataBus

/**
 * The "set as home page" switch of the home tool pages. MAIN_CHECK holds the MainFragment page
 * that opens first (0 audio, 1 video, 2 image, 3 file, as the pages read it). Switching a page on
 * makes it the first page; switching the first page off returns to page 0, as the video page's
 * own switch does. Each change is posted on MAIN_CHECK so that every page redraws its switch.
 */
object SettingsHelper {
    private val pages = listOf("AUDIO", "VIDEO", "IMAGE", "FILE")

    fun toggleHomeFragment(type: String, context: Context) {
        val page = pages.indexOf(type)
        // For AUDIO (page 0), the off branch stores 0 again, so audio stays the first page.
        if (MmkvStore.getIntOrZero("MAIN_CHECK") == page) {
            MmkvStore.putInt(0, "MAIN_CHECK")
            Toast.makeText(context, "移除首页成功", Toast.LENGTH_SHORT).show()
        } else {
            MmkvStore.putInt(page, "MAIN_CHECK")
            Toast.makeText(context, "添加首页成功", Toast.LENGTH_SHORT).show()
        }
        // This is posted on both branches and after the store, so every page redraws its switch
        // from the new value.
        LiveDataBus.getOrCreateChannel<String>("MAIN_CHECK").postStickyValue("MAIN_CHECK")
    }
}
