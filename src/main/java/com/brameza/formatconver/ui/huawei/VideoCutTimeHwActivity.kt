/*
 * Lays the video from the "type" extra on the video editor's timeline and draws it into videoPlay.
 * The editor's play callbacks post to the UI thread to move the bar and clear the play state.
 * startTime, endTime and playTime are shared state: the crop range and the seek bar write them,
 * and the click and touch handler classes and exportVideo read them. exportVideo runs FFmpeg
 * through ExportBridge, which reports to CutTimeExportListener. onDestroy stops the editor and
 * clears the field, so later calls through ?. do nothing.
 */
package com.brameza.formatconver.ui.huawei

import android.content.Context
import android.content.Intent
import android.widget.SeekBar
import app.audio2.FileNameUtil
import app.base.BaseBindingActivity
import app.dialog.CommentDialog
import app.video.listeners.CutTimeClickListener
import app.video.listeners.CutTimeExportListener
import app.video.listeners.CutTimeTouchListener
import com.brameza.formatconver.databinding.ActivityVideoCutTimeHwBinding
import com.brameza.formatconver.ui.activity.PayVipActivity
import com.brameza.formatconver.ui.huawei.util.VideoCropView
import app.format.bracket.FfmpegCommands
import app.format.bracket.FfmpegRunner
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset
import utils.TimeFormatter

/**
 * Cuts a part out of a video: the video is laid on the editor's timeline, the user picks the part
 * to keep on its track (VideoCropView), previews it, and exports it; the result opens in
 * VideoShowActivity.
 */
class VideoCutTimeHwActivity : BaseBindingActivity<ActivityVideoCutTimeHwBinding>(), HuaweiVideoEditor.PlayCallback {
    /**
     * Null before initView and after onDestroy.
     */
    @JvmField
    var editor: HuaweiVideoEditor? = null
    @JvmField
    var videoPath: String? = null
    @JvmField
    var selectedAsset: HVEAsset? = null
    /** The timeline's position and length, and the part kept. */
    @JvmField
    var playTime: Long? = 0L
    @JvmField
    var duration: Long? = 0L
    @JvmField
    var startTime: Long? = 0L
    @JvmField
    var endTime: Long? = 0L
    @JvmField
    var isPlaying = false

    companion object {
        const val DEFAULT_STATE = 0
        const val DEFAULT_CODE = 0
        const val REQUEST_CODE = 0
    }

    object Launcher {
        @JvmStatic
        fun start(context: Context, path: String?) {
            context.startActivity(Intent(context, VideoCutTimeHwActivity::class.java).putExtra("type", path))
        }
    }

    override fun initView() {
        window.decorView.systemUiVisibility = 9216
        window.statusBarColor = 0
        videoPath = intent.getStringExtra("type")
        editor = HuaweiVideoEditor.create(applicationContext)
        editor!!.initEnvironment()
        editor!!.setPlayCallback(this)
        editor!!.setDisplay(binding.videoPlay)
        // The asset goes onto a new video lane and is kept for the handler classes.
        selectedAsset = editor!!.timeLine.appendVideoLane().appendVideoAsset(videoPath)
        // Read after the asset is added, in milliseconds, since exportVideo divides the range by
        // 1000 to get FFmpeg's seconds.
        duration = editor!!.timeLine.duration
        // The kept part starts as the whole video, so exporting without touching the range writes
        // the full length.
        endTime = duration
        // The bar uses the same millisecond scale as the times onPlayProgress receives.
        binding.prossBar.max = duration!!.toInt()
        binding.startTime.text = TimeFormatter.formatTimeWithMillis(0L)
        binding.endTime.text = TimeFormatter.formatTimeWithMillis(duration!!)
        binding.videoTrackView.setVideo(videoPath, duration!!)
        // Gives the crop view the length so that its range maps onto timeline milliseconds.
        binding.mVideoCropView.setDuration(duration!!)
        editor!!.seekTimeLine(0L, null)
    }

    override fun refreshTaskStatus() {
        setupToolbar(binding.toolbar, "")
        binding.tvTitle.text = "视频裁剪"
    }

    override fun initListeners() {
        binding.viewPlays.setOnClickListener(CutTimeClickListener(this, 0))
        binding.viewConfirm.setOnClickListener(CutTimeClickListener(this, 1))
        binding.mVideoCropView.setOnTouchListener(CutTimeTouchListener(this))
        // The preview restarts at the new start, and the labels show the kept range rather than
        // the play position.
        binding.mVideoCropView.setOnRangeChangedListener(VideoCropView.OnRangeChangedListener { start, end ->
            startTime = start
            endTime = end
            playTime = start
            editor?.seekTimeLine(start, null)
            binding.startTime.text = TimeFormatter.formatTimeWithMillis(start)
            binding.endTime.text = TimeFormatter.formatTimeWithMillis(end)
        })
        binding.prossBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only drags seek, so the progress set by onPlayProgress does not loop back into
                // another seek.
                if (fromUser) {
                    playTime = progress.toLong()
                    editor?.seekTimeLine(progress.toLong(), null)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Pauses on grab so that playback does not fight the drag.
                editor?.pauseTimeLine()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
    }

    /**
     * Writes the part kept (startTime to endTime) as an mp4. FFmpeg does the cut, as the editor
     * here has no export engine; CutTimeExportListener hears it as it would the editor's export.
     */
    fun exportVideo() {
        editor?.pauseTimeLine()
        val outputPath = FileNameUtil.getOutputPath(this, ".mp4", FileNameUtil.getFileName(videoPath ?: "NULL") + "视频裁剪")
        showLoading("视频正在导出中...")
        // With startTime 1500 and endTime 4000 this reads "-y -ss 1.5 -to 4.0 -i in out.mp4"; the
        // options come before -i, so they apply to the input.
        val cmd = "-y -ss " + startTime!! / 1000.0 + " -to " + endTime!! / 1000.0 + " -i " +
            FfmpegCommands.quotePathIfSpaced(videoPath) + " " + FfmpegCommands.quotePathIfSpaced(outputPath)
        // The expected length is the kept span, 2500 ms in that example.
        FfmpegRunner.execute("VIDEO_TAG_CUTTIME", endTime!! - startTime!!, cmd, ExportBridge(CutTimeExportListener(this, outputPath), outputPath, this))
    }


    override fun onPlayProgress(time: Long) {
        // Hops to the UI thread because the bar and playTime are touched here.
        runOnUiThread {
            playTime = time
            binding.prossBar.progress = time.toInt()
        }
    }

    override fun onPlayStopped() {
        runOnUiThread { stopped() }
    }

    override fun onPlayFinished() {
        runOnUiThread { stopped() }
    }

    override fun onPlayFailed() {
        runOnUiThread { stopped() }
    }

    private fun stopped() {
        // Clears both the flag and the play button's selected look, so the next tap starts
        // playback again.
        isPlaying = false
        binding.viewPlays.isSelected = false
    }

    override fun onPause() {
        super.onPause()
        // Pauses the timeline and shows the paused state while the screen is hidden.
        editor?.pauseTimeLine()
        stopped()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the editor, and the null makes any later call through ?. a no-op.
        editor?.stopEditor()
        editor = null
    }

    /** The locked-feature dialog: VIP opens the purchase screen; its other rows give no reward here. */
    class AdPermissionCallback(val activity: VideoCutTimeHwActivity) : CommentDialog.CommentDialogListener {
        override fun onCommentClick() {}
        override fun onCommentShare(shareType: Int) {}
        override fun onAdvertisement(advertisement: Int) {}
        override fun onVipClick() {
            PayVipActivity.start(activity)
        }
    }
}
