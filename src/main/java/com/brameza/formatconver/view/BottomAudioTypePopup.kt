package com.brameza.formatconver.view

import android.content.Context
import android.widget.TextView
import com.brameza.formatconver.R
import com.lxj.xpopup.impl.PartShadowPopupView
import app.dialog.AudioTypeClick
import app.dialog.AudioTypeOptionClick

/**
 * Popup under the audio picker's toolbar that chooses where audio is taken from: 0 local files,
 * 1 phone memory, 2 search, 3 from a video. The choice goes to listener, then the popup closes.
 */
class BottomAudioTypePopup(context: Context, @JvmField val listener: OnTypeSelectedListener) :
    PartShadowPopupView(context) {
    interface OnTypeSelectedListener {
        fun onTypeSelected(type: Int)
    }

    companion object {
        const val INIT_FLAG = 0
    }

    override fun onCreate() {
        super.onCreate()
        // The options are told apart by the click class together with the 0 or 1 it is given, not
        // by the number alone.
        findViewById<TextView>(R.id.tv_local).setOnClickListener(AudioTypeClick(this, 0))
        findViewById<TextView>(R.id.tv_phone_memory).setOnClickListener(AudioTypeOptionClick(this, 0))
        findViewById<TextView>(R.id.tv_search).setOnClickListener(AudioTypeClick(this, 1))
        findViewById<TextView>(R.id.tv_video).setOnClickListener(AudioTypeOptionClick(this, 1))
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_type_bottom
    }
}
