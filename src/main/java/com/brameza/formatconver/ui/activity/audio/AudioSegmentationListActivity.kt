/*
 * Shows a vertical list of audio items scanned for one source path and name passed in through the
 * intent. initView sets up the window and the RecyclerView with a WorkAudioAdapter and shows a
 * loading indicator. It then runs the scan on the IO dispatcher inside a lifecycle-bound coroutine
 * and hands the results to the adapter on the main thread. The segments list is the adapter's
 * backing data, so it is filled before submitList is called.
 */
package com.brameza.formatconver.ui.activity.audio

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.formatconver.R
import com.brameza.formatconver.bean.MediaInfo
import com.brameza.formatconver.databinding.ActivityAudioSegmentationListBinding
import com.brameza.formatconver.ui.adapter.WorkAudioAdapter
import app.base.BaseBindingActivity
import app.click.ViewClickHandler
import app.audio.convert.SegmentItemClickHandler
import app.audio2.MediaCache
import app.audio2.ScanAudioStoreByPathList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AudioSegmentationListActivity : BaseBindingActivity<ActivityAudioSegmentationListBinding>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    var sourcePath: String=""
    var sourceName: String=""
    @JvmField val segments: ArrayList<MediaInfo> = ArrayList()
    lateinit var segmentAdapter: WorkAudioAdapter

    override fun initView() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = 0
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        // getStringExtra returns null for a missing key, and toString turns that into the text
        // "null", so sourcePath and sourceName are never null.
        sourcePath = intent.getStringExtra("s1").toString()
        sourceName = intent.getStringExtra("s2").toString()

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.viewList.layoutManager = layoutManager
        // The cast throws if the list's animator is not a SimpleItemAnimator; turning off change
        // animations stops the cross-fade on rows that are redrawn after a change.
        val animator = binding.viewList.itemAnimator as SimpleItemAnimator
        animator.supportsChangeAnimations = false

        segmentAdapter = WorkAudioAdapter(this)
        binding.viewList.adapter = segmentAdapter
        segmentAdapter.setOnItemClickListener(SegmentItemClickHandler(this)::invoke)
        segmentAdapter.setItemAnimation(BaseQuickAdapter.AnimationType.ScaleIn)
        segmentAdapter.setEmptyViewLayout(this, R.layout.layout_no_data)
        segmentAdapter.isEmptyViewEnable = true

        showLoading("音频扫描中...")
        // lifecycleScope cancels this coroutine when the activity is destroyed, so a scan still
        // running then never reaches the list update.
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                val cached = MediaCache.audioList
                val scanned = withContext(Dispatchers.IO) {
                    ScanAudioStoreByPathList(this@AudioSegmentationListActivity, sourcePath, sourceName, null).invokeSuspend(Unit) as ArrayList<MediaInfo>
                }
                // Results are appended to segments before the loader is dismissed; the same list
                // object is then passed to submitList, followed by a full refresh.
                segments.addAll(scanned)
                dismissLoading()
                segmentAdapter.submitList(segments)
                segmentAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun initListeners() {
        binding.btnReturn.setOnClickListener(ViewClickHandler(this, 11))
    }

    override fun refreshTaskStatus() {
        binding.tvTitle.text = "音频列表"
    }
}
