/*
 * Lays the video from the "type" extra on the video editor's timeline, shows it in videoPlay, and
 * tracks the reversal through stateLiveData, which the observer set in initView turns into loading
 * text. Handler classes given this activity do the reversing, playing and saving and share its
 * public fields. exportVideo runs FFmpeg through ExportBridge to DaoExportListener. The editor's
 * play callbacks post to the UI thread to move the bar and labels, and onDestroy stops the editor
 * and clears the field.
 */
package com.brameza.formatconver.ui.huawei

import android.content.Context
import android.content.Intent
import android.widget.SeekBar
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.audio2.FileNameUtil
import app.base.BaseBindingActivity
import app.video.listeners.DaoClickListener
import app.video.listeners.DaoExportListener
import app.video.listeners.DialogClickListener
import com.brameza.formatconver.databinding.ActivityVideoDaohwBinding
import com.brameza.formatconver.ui.activity.PayVipActivity
import app.dialog.CommentDialog
import app.format.bracket.FfmpegCommands
import app.format.bracket.FfmpegRunner
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor
import utils.TimeFormatter

/**
 * Plays a video backwards: the video is laid on the editor's timeline, "倒放" reverses it
 * (DaoClickListener 0, progress through stateLiveData), the preview plays it, and "保存" exports
 * the reversed video, which then opens in VideoShowActivity.
 */
class VideoDaoHwActivity : BaseBindingActivity<ActivityVideoDaohwBinding>(), HuaweiVideoEditor.PlayCallback {
    /**
     * Null before initView and after onDestroy, and the ?. calls then do nothing.
     */
    @JvmField
    var editor: HuaweiVideoEditor? = null
    @JvmField
    var videoPath: String? = null
    /** The timeline's position, its length and the range the preview plays. */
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
    /** 1 reversing, 2 progress in currentProgress, 3 ended. */
    @JvmField
    val stateLiveData = MutableLiveData<Int>()
    @JvmField
    var currentProgress = 0
    /** Not empty until the video has been reversed, so an unchanged video is not exported. */
    @JvmField
    var message = "未倒放"

    companion object {
        const val DEFAULT_PROGRESS = 0
        const val DEFAULT_CODE = 0
    }

    object Launcher {
        @JvmStatic
        fun start(context: Context, path: String?) {
            context.startActivity(Intent(context, VideoDaoHwActivity::class.java).putExtra("type", path))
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
        editor!!.timeLine.appendVideoLane().appendVideoAsset(videoPath)
        duration = editor!!.timeLine.duration
        // The play range starts as the whole timeline.
        endTime = duration
        // The bar uses the timeline's milliseconds, the same scale as onPlayProgress.
        binding.prossBar.max = duration!!.toInt()
        binding.startTime.text = TimeFormatter.formatTimeWithMillis(0L)
        binding.endTime.text = TimeFormatter.formatTimeWithMillis(duration!!)
        editor!!.seekTimeLine(0L, null)
        // Bound to this screen's lifecycle, so states posted while it is stopped are held back and
        // none arrive after it is destroyed.
        stateLiveData.observe(this, Observer { state ->
            when (state) {
                1 -> showLoading("视频正在倒放中...")
                // Progress is read from currentProgress when the state arrives, so it must be set
                // before 2 is posted.
                2 -> showLoading("视频正在倒放中...$currentProgress%")
                else -> {
                    dismissLoading()
                    duration = editor!!.timeLine.duration
                    editor!!.seekTimeLine(0L, null)
                }
            }
        })
    }

    override fun refreshTaskStatus() {
        setupToolbar(binding.toolbar, "")
        binding.tvTitle.text = "视频倒放"
    }

    override fun initListeners() {
        binding.viewDao.setOnClickListener(DaoClickListener(this, 0))
        binding.viewConfirm.setOnClickListener(DaoClickListener(this, 1))
        binding.viewPlays.setOnClickListener(DialogClickListener(this, 0))
        binding.prossBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only drags seek and move the label, so progress set by onPlayProgress does not
                // trigger another seek.
                if (fromUser) {
                    playTime = progress.toLong()
                    editor?.seekTimeLine(progress.toLong(), null)
                    binding.startTime.text = TimeFormatter.formatTimeWithMillis(progress.toLong())
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Pauses on grab so that playback does not move the bar during the drag.
                editor?.pauseTimeLine()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
    }

    /**
     * Writes the video backwards, picture and sound, as an mp4. FFmpeg does it, as the editor here
     * has no reverse or export engine; DaoExportListener hears it as it would the editor's export.
     */
    fun exportVideo() {
        editor?.pauseTimeLine()
        val outputPath = FileNameUtil.getOutputPath(this, ".mp4", FileNameUtil.getFileName(videoPath ?: "NULL") + "视频倒放")
        showLoading("视频正在导出中...")
        // Reads "-y -i in.mp4 -vf reverse -af areverse out.mp4": the picture and the sound are
        // both reversed, over the whole file.
        val cmd = "-y -i " + FfmpegCommands.quotePathIfSpaced(videoPath) + " -vf reverse -af areverse " +
            FfmpegCommands.quotePathIfSpaced(outputPath)
        // The expected length falls back to 0 when duration is null.
        FfmpegRunner.execute("VIDEO_TAG_DAO", duration ?: 0L, cmd, ExportBridge(DaoExportListener(this, outputPath), outputPath, this))
    }

    /**
     * Another name for the same export, for callers that use it.
     */
    fun exportVideo2() = exportVideo()


    override fun onPlayProgress(time: Long) {
        // Also moves the start label, so it follows playback as well as drags.
        runOnUiThread {
            playTime = time
            binding.prossBar.progress = time.toInt()
            binding.startTime.text = TimeFormatter.formatTimeWithMillis(time)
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
        // Clears the flag and the button's selected look together, so both show paused.
        isPlaying = false
        binding.viewPlays.isSelected = false
    }

    override fun onPause() {
        super.onPause()
        // Pauses the timeline while the screen is hidden and resets the play button to match.
        editor?.pauseTimeLine()
        stopped()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the editor, and the null makes later calls through ?. no-ops.
        editor?.stopEditor()
        editor = null
    }

    /** The locked-feature dialog: VIP opens the purchase screen; its other rows give no reward here. */
    class AdPermissionCallback(val activity: VideoDaoHwActivity) : CommentDialog.CommentDialogListener {
        override fun onCommentClick() {}
        override fun onCommentShare(shareType: Int) {}
        override fun onAdvertisement(advertisement: Int) {}
        override fun onVipClick() {
            PayVipActivity.start(activity)
        }
    }
}
