/*
 * Shows a batch of audio items handed over through the intent and lets the user choose an output
 * format before saving. Launcher.start puts the list under "INTENT_KER" together with a "type"
 * string. initView reads that type: "-1" shows FileInfo entries through FileInfoAdapter, and any
 * other value shows MediaInfo entries through WorkAudioAdapter. The format dialog reports the
 * user's choice to onFormatSelected3, which keeps it in selectedFormat. On destroy, the media
 * files are deleted only when the "mark" extra was "delete_music".
 */
package com.brameza.formatconver.ui.activity.audio

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.ad.AdLoader
import app.base.BaseBindingActivity
import app.click.ClickDispatcher
import app.click.ViewClickHandler
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.formatconver.R
import com.brameza.formatconver.bean.FileInfo
import com.brameza.formatconver.bean.FormatBean
import com.brameza.formatconver.bean.MediaInfo
import com.brameza.formatconver.databinding.ActivityAudioBatchZipBinding
import com.brameza.formatconver.ui.adapter.FileInfoAdapter
import com.brameza.formatconver.ui.adapter.WorkAudioAdapter
import app.common.MmkvStore
import app.audio.convert.ProportionSeekListener
import app.dialog.AudioShareDialog
import app.dialog.ToastHelper
import app.audio2.FileNameUtil

class AudioBatchZipActivity : BaseBindingActivity<ActivityAudioBatchZipBinding>(), AudioShareDialog.FormatListener{

    /**
     * Only one of mediaList and fileList is filled, chosen by listType in initView; the other
     * stays null.
     */
    @JvmField var mediaList: ArrayList<MediaInfo>? = null
    @JvmField var fileList: ArrayList<FileInfo>? = null
    private var workAudioAdapter: WorkAudioAdapter? = null
    private var fileInfoAdapter: FileInfoAdapter? = null
    /**
     * The dialog is built only on first access. The activity implements its FormatListener, so a
     * chosen format can come back through onFormatSelected3.
     */
    @JvmField val formatPicker: Lazy<AudioShareDialog> = lazy { AudioShareDialog(this, this) }
    /**
     * Stays "mp3" until onFormatSelected3 replaces it.
     */
    @JvmField var selectedFormat = "mp3"
    @JvmField val formatList =  ArrayList<FormatBean>()
    /**
     * Set from the "type" extra in initView; the value "-1" switches the screen to FileInfo mode.
     */
    @JvmField var listType = ""
    @JvmField val zipTaskManager = lazy { ToastHelper(this) }

    object Launcher {
        /**
         * Always sends the type "AUDIO_TAG_ZIP", so initView takes the MediaInfo branch. No "mark"
         * extra is added, so markTag becomes "null" and onDestroy deletes nothing.
         */
        fun start(
            activity: FragmentActivity,
            filteredList: ArrayList<MediaInfo>
        ) {
            val bundle = Bundle()
            val intent = Intent(activity, AudioBatchZipActivity::class.java)
            bundle.putParcelableArrayList("INTENT_KER", filteredList)
            bundle.putString("type", "AUDIO_TAG_ZIP")
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }

    companion object{
        const val DEFAULT_INDEX = 0
    }
    @JvmField var sourcePath = ""
    private var markTag = ""

    override fun  initListeners() {
        // shared click handlers; the number selects the action
        binding.rlFormat.setOnClickListener (ClickDispatcher(this, 8))

        binding.saveVideo.setOnClickListener (ViewClickHandler(this, 5))
    }

    override fun initView() {
        // When the extra is missing, toString turns null into the text "null", so the later
        // comparisons never see a null value.
        listType = intent.getStringExtra("type").toString()
        // The default "null" never equals "delete_music", so no deletion happens without an
        // explicit mark.
        markTag = (intent.getStringExtra("mark") ?: "null")

        if (listType == "-1") {
            fileList = intent.getParcelableArrayListExtra("INTENT_KER")
        } else {
            mediaList = intent.getParcelableArrayListExtra("INTENT_KER")
        }
        val mLayoutManager = LinearLayoutManager(this)
        mLayoutManager.orientation = RecyclerView.VERTICAL
        binding.rlList.layoutManager = mLayoutManager
        (binding.rlList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // Repeats the same test as above so the adapter matches the list that was just read.
        if (listType == "-1") {
            fileInfoAdapter = FileInfoAdapter(this)
            binding.rlList.adapter = fileInfoAdapter
            fileInfoAdapter?.apply {
                submitList(fileList)
                notifyDataSetChanged()
                // Item taps are given a listener that does nothing.
                setOnItemClickListener { _, _, _ -> }
                setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
                // When the submitted list is empty or null, this layout is shown in its place.
                setEmptyViewLayout(this@AudioBatchZipActivity, R.layout.layout_empty_file)
                isEmptyViewEnable = true
            }
        } else {
            workAudioAdapter = WorkAudioAdapter(this)
            binding.rlList.adapter = workAudioAdapter
            workAudioAdapter?.apply {
                submitList(mediaList)
                notifyDataSetChanged()
                setOnItemClickListener { _, _, _ -> }
                setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
                setEmptyViewLayout(this@AudioBatchZipActivity, R.layout.layout_empty_file)
                isEmptyViewEnable = true
            }
        }

    }

    override fun refreshTaskStatus() {
        val decorView = window.decorView
        val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        decorView.systemUiVisibility = option
        window.statusBarColor = Color.TRANSPARENT
        // This assignment replaces the flags set a few lines above. The final state is a
        // full-screen layout with a light status bar, without LAYOUT_STABLE.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        val toolbar: Toolbar = binding.toolbar
        setupToolbar(toolbar, "")
        binding.tvTitle.text = "音频压缩"
        binding.prossStep.setOnSeekBarChangeListener(ProportionSeekListener(this))
        // An ad is loaded only when the stored showAdvert flag is true and the saved login string
        // does not contain "UserIsVip".
        val showAdvert = MmkvStore.store!!.a("showAdvert")
        val loginStatus = MmkvStore.getStringOrDefault("LoginSatus", "UserNotLogin")
        if (!loginStatus.contains("UserIsVip") && showAdvert) {
            AdLoader.loadAd(this, this, binding.viewAd)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each path in mediaList is deleted, and the removal is then reported through
        // FileNameUtil. For example, two items marked "delete_music" lead to two deletions and two
        // notifications.
        if (markTag == "delete_music" ){
            if (mediaList!!.size > 0) {
                mediaList!!.forEach {
                    FileNameUtil.deleteFile(it.path)
                    FileNameUtil.notifyMediaDeleted(this, it.path)
                }
            }
        }
    }

    override fun onFormatSelected3(formatBean: FormatBean) {
        // The bean's fileName acts as the format label, both for the field and for the text on
        // screen.
        selectedFormat = formatBean.fileName
        binding.tvFormat.text = formatBean.fileName
    }

}
