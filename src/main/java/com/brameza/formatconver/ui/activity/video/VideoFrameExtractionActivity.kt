/*
 * Extracts still frames from a video and shows them beside a player. The video path arrives under
 * the "type" extra, which Launcher writes and initView reads. initView creates a frame directory
 * and builds an FFmpeg command that writes up to 10 numbered PNGs there. It passes that command to
 * FfmpegRunner together with FrameListCallbacks. refreshTaskStatus wires the player, the cut view
 * and a 5-column frame grid. Two self-reposting runnables keep the time labels and cut-view
 * progress in step with playback, and onDestroy deletes the frame directory and any listed frame
 * files.
 */
package com.brameza.formatconver.ui.activity.video

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import app.ui.handlers.DelayedTask
import app.ui.handlers.FrameExtractionClickTask
import app.ui.handlers.FrameExtractClickListener
import app.ui.handlers.FrameDeleteHandler
import app.ui.handlers.FrameListCallbacks
import app.ui.handlers.VideoFrameClickListener

import app.dialog.ToastHelper
import app.format.bracket.FfmpegRunner

import app.audio2.FileNameResolver
import app.audio2.FileNameUtil

import com.bumptech.glide.Glide
import com.brameza.formatconver.R
import com.brameza.formatconver.databinding.ActivityVideoFrameExtractionBinding
import com.brameza.formatconver.ui.adapter.VideoExtractFrameAdapter
import com.brameza.formatconver.ui.adapter.VideoExtractImageAdapter
import com.brameza.formatconver.view.AudioEditView

import app.base.BaseBindingActivity

import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd

import java.io.File
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * VideoFrameExtractionActivity
 *
 * - initView() runs FFmpeg to extract 10 frames of the source video into the frame dir.
 * - refreshTaskStatus() sets up the player, the cut view and a 5-column grid for the frames.
 */
class VideoFrameExtractionActivity : BaseBindingActivity<ActivityVideoFrameExtractionBinding>() {

    // Holds the source video path passed in intent & used by FFmpeg
    @JvmField var sourcePath: String? = ""

    // Duration of the source video
    @JvmField var durationMs: Long = 0L

    // Adapters
    @JvmField var imageAdapter: VideoExtractImageAdapter? = null
    /**
     * Backs the grid built in refreshTaskStatus; clicks on an item's iv_image go to
     * FrameDeleteHandler.
     */
    @JvmField var frameAdapter: VideoExtractFrameAdapter? = null


    /**
     * Only the per-file loop in onDestroy checks this; the frame directory is removed whatever its
     * value.
     */
    @JvmField var keepFrames = false

    // UI Handler that drives progressTicker
    val uiHandler = Handler()

    // SimpleDateFormat for converting ms -> "mm:ss"
    @JvmField val timeFormat = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }

    @JvmField var pendingPath: String = ""

    // Directory used to store extracted frames (set during startExtraction)
    @JvmField var frameDirPath: String? = ""

    @JvmField var mediaName: String = ""

    @JvmField val unusedFrames = ArrayList<String>()

    // Paths of extracted frames, deleted on destroy unless keepFrames is set
    @JvmField val framePaths = ArrayList<String>()

    // Toast helper - lazy instance
    val lazyHelper by lazy { ToastHelper(this) }

    // Timer that updates UI while video is playing
    val progressTicker = object : Runnable {
        @SuppressLint("SetTextI18n")
        override fun run() {
            if (binding.videoPlayer.T()) {
                // The "00:00" check means endTime is written only until it holds a different
                // value.
                if (binding.endTime.text == "00:00") {
                    binding.endTime.text = timeFormat.format(binding.videoPlayer.duration)
                }
                // timeFormat is mm:ss in UTC, so 75000 ms shows as "01:15"; an hour or more wraps,
                // so 3675000 ms also shows "01:15".
                binding.startTime.text = timeFormat.format(binding.videoPlayer.S().toInt())
            }
            // Reposts unconditionally, so this keeps running every 500 ms until onDestroy removes
            // it from uiHandler.
            uiHandler.postDelayed(this, 500L)
        }
    }

    // Handler that updates cut view progress slider
    @JvmField val seekHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // msg.what carries the int value that playbackTicker sent, and it goes straight to the
            // cut view.
            binding.cutView.updateProgress(msg.what)
        }
    }

    // Runnable that drives playback position updates
    @JvmField val playbackTicker = object : Runnable {
        override fun run() {
            binding.videoPlayer?.let {
                // The runnable reposts itself only while T() returns true; once it is false the
                // chain stops until the runnable is posted again.
                if (it.T()) {
                    val current = it.S().toInt()
                    // Posts an empty message whose what field is the current value, which
                    // seekHandler forwards to cutView.updateProgress.
                    seekHandler.sendEmptyMessage(current)
                    binding.tvSeletTime.text = timeFormat.format(it.S())
                    seekHandler.postDelayed(this, 20L)
                }
            }
        }
    }

    /**
     * Both task objects use code 0; refreshTaskStatus posts a separate DelayedTask with code 1.
     */
    @JvmField val playAction = DelayedTask(this, 0)
    @JvmField val extractAction = FrameExtractionClickTask(this, 0)

    /**
     * Each listener class serves several views, and the integer argument (0, 1 or 2) tells it
     * which view it was attached to.
     */
    override fun initListeners() {
        binding.viewPlays.setOnClickListener(VideoFrameClickListener(this, 0))
        binding.videoPlayer.h.setOnClickListener(FrameExtractClickListener(this, 0))
        binding.tvUp.setOnClickListener(VideoFrameClickListener(this, 1))
        binding.tvNext.setOnClickListener(FrameExtractClickListener(this, 1))
        binding.tvExtract.setOnClickListener(VideoFrameClickListener(this, 2))
        binding.saveVideo.setOnClickListener(FrameExtractClickListener(this, 2))
    }

    override fun initView() {
        val decor = window.decorView
        decor.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        // This replaces the value set two lines up, so the flags left in effect are
        // LAYOUT_FULLSCREEN and LIGHT_STATUS_BAR.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        // Source path from the intent
        sourcePath = intent.getStringExtra("type")

        showLoading("加载中...")

        // The directory path comes from the resolver and is created before FFmpeg writes into it.
        frameDirPath = FileNameResolver.resolve(this, FileNameUtil.getFolderName(this)).toString()
        FileNameUtil.createDir(frameDirPath)

        // Get duration using FileNameUtil
        durationMs = FileNameUtil.getMediaInfo(sourcePath).duration

        // Throws NullPointerException if the intent carried no "type" extra, because
        // getStringExtra then returns null.
        val path = sourcePath!!

        // Build FFmpeg command: extract 10 frames as numbered PNGs into the frame dir
        val totalDuration = BaseBindingActivity.readDurationMs(path)
        // The duration from getMediaInfo sets the frame rate, while the readDurationMs value is
        // passed to FfmpegRunner.
        val cmd = buildCommand(path, durationMs, frameDirPath!!)
        FfmpegRunner.execute("", totalDuration, cmd, FrameListCallbacks(this))
    }

    // Initialize UI components
    override fun refreshTaskStatus() {
        setupToolbar(binding.toolbar, "")
        binding.tvTitle.text = "视频帧提取"

        // If any player setup step throws, the trace is printed and the rest of the method still
        // runs.
        try {
            val videoSource = JZDataSource(sourcePath)
            videoSource.looping = true
            // SAVE_PROGRESS is a static field of Jzvd, so this affects every Jzvd player in the
            // process.
            Jzvd.SAVE_PROGRESS = false
            binding.videoPlayer.z(videoSource)

            // Hide some default video player overlays
            binding.videoPlayer.j.visibility = View.GONE
            binding.videoPlayer.i.visibility = View.GONE
            binding.videoPlayer.k.visibility = View.GONE
            binding.videoPlayer.l.visibility = View.GONE

            Glide.with(this).load(sourcePath).into(binding.videoPlayer.k0)
            binding.videoPlayer.G()

        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.startTime.text = "00:00"

        // Start periodic UI updates using the progressTicker runnable
        uiHandler.post(progressTicker)

        // Check frames existence / adapters after small delay
        Handler().postDelayed(DelayedTask(this, 1), 500L)

        binding.cutView.setThumbWidth(0.0f)

        binding.cutView.setOnScrollListener(object : AudioEditView.OnScrollListener {
            override fun onScroll(info: AudioEditView.ScrollInfo) {
                // Acts only when info.current equals info.target: it passes seekTime to V, pauses
                // e and shows the play icon.
                if (info.current == info.target && binding.videoPlayer != null) {
                    binding.videoPlayer.V(info.seekTime)
                    binding.videoPlayer.e.pause()
                    binding.viewPlays.setImageResource(R.mipmap.ic_play)
                }
            }

            override fun onIndexSelected(info: AudioEditView.ScrollInfo) {
                binding.videoPlayer?.let {
                    Log.i("====", "info.indexTime:" + info.indexTime)
                    it.V(info.indexTime)
                    // Shows milliseconds here, so an indexTime of 61250 reads "01:01.250", while
                    // startTime below reads "01:01".
                    binding.tvSeletTime.text = SimpleDateFormat("mm:ss.SSS").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(info.indexTime)
                    binding.startTime.text = timeFormat.format(info.indexTime)
                    // The play icon and goOnPlayOnPause are applied only when T() is true.
                    if (it.T()) {
                        val d = resources.getDrawable(R.mipmap.ic_play)
                        d.setBounds(0, 0, d.minimumWidth, d.minimumHeight)
                        binding.viewPlays.setImageDrawable(d)
                        Jzvd.goOnPlayOnPause()
                    }
                }
            }
        })

        // Setup RecyclerView for frames using a 5-column grid
        val layoutManager = GridLayoutManager(this, 5)
        binding.imageRecyclerView.layoutManager = layoutManager
        (binding.imageRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        frameAdapter = VideoExtractFrameAdapter(this)
        binding.imageRecyclerView.adapter = frameAdapter
        // The handler is bound to a single FrameDeleteHandler instance created here.
        frameAdapter!!.addOnItemChildClickListener(R.id.iv_image, FrameDeleteHandler(this)::invoke)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stop UI ticker
        uiHandler?.removeCallbacks(progressTicker)

        // Releases every Jzvd video, not just this activity's player.
        if (binding.videoPlayer != null) {
            Jzvd.releaseAllVideos()
        }

        // Remove frame dir if exists
        val frameDir = File(frameDirPath)
        // The directory is deleted first, and refreshDir is then called on the same path.
        if (frameDir.exists()) {
            FileNameUtil.deleteDir(frameDirPath)
            FileNameUtil.refreshDir(this, frameDirPath!!)
        }

        // If not keeping frames, delete files individually
        if (!keepFrames && framePaths != null && framePaths.size > 0) {
            // These deletions run only when keepFrames is false and the list is not empty.
            for (p in framePaths) {
                FileNameUtil.deleteFile(p)
                FileNameUtil.refreshFile(this, p)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Restore play icon
        val d = resources.getDrawable( R.mipmap.ic_play)
        d.setBounds(0, 0, d.minimumWidth, d.minimumHeight)
        binding.viewPlays.setImageDrawable(d)
        Jzvd.goOnPlayOnPause()
    }

    /**
     * For durationMs 35000 the step is 35000/10000 = 3, which gives "-i in.mp4 -vf fps=1/3
     * -vframes 10 dir/%04d.png", one frame every 3 seconds.
     */
    private fun buildCommand(path: String, durationMs: Long, outDir: String): String {
        val cmd = ArrayList<String>()
        cmd.add("-i")
        // A path containing a space is wrapped in double quotes because the tokens are later
        // joined with spaces.
        cmd.add(if (path.contains(" ")) "\"$path\"" else path)
        // Use fps parameter computed from durationMs/10000
        val framesPerSecond = durationMs / 10000
        // Integer division gives 0 for any value under 10000, for example 8000, and that case
        // falls back to fps=2.
        if (framesPerSecond <= 0) {
            cmd.add("-vf")
            cmd.add("fps=2")
        } else {
            cmd.add("-vf")
            cmd.add("fps=1/$framesPerSecond")
        }
        // Caps the output at 10 images however long the video is.
        cmd.add("-vframes")
        cmd.add("10")
        // The images are named 0001.png, 0002.png and so on inside outDir.
        cmd.add("$outDir/%04d.png")

        // Joins the tokens with single spaces, with none before the first token.
        val sb = StringBuilder()
        var first = true
        for (token in cmd) {
            if (!first) sb.append(" ")
            sb.append(token)
            first = false
        }
        return sb.toString()
    }


    // Launcher object that starts this activity with the video path
    object Launcher {
        @JvmStatic
        fun start(context: BaseBindingActivity<*>, videoPath: String?) {
            val bundle = Bundle()
            val activityIntent = Intent(context, VideoFrameExtractionActivity::class.java)
            bundle.putString("type", videoPath)
            activityIntent.putExtras(bundle)
            context.startActivity(activityIntent)
        }
    }

    companion object {
        const val DEFAULT_OFFSET = 0
        const val DEFAULT_CODE = 0
    }
}
