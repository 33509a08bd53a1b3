/*
 * Lets the user choose a time range of one audio file, preview it with a MediaPlayer and export a
 * new MP3 through an FFmpeg command. initView reads the path, starts a waveform command and
 * listens for a share event. refreshTaskStatus starts playback and attaches the scroll and
 * seek-bar listeners. Range changes arrive through onRangeChanged and update the shared startTime
 * and endTime in milliseconds. Export goes through checkRewardThenCut, which either calls
 * runFFmpeg directly or first shows a dialog whose reward or share callbacks later call runFFmpeg
 * with useFullDuration. With true, runFFmpeg needs a prepared player, because it reads the
 * player's duration.
 */
package com.brameza.formatconver.ui.activity.audio

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Vibrator
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ad.AdListener
import ads.AdManager
import app.audio.convert.AudioCutListener
import app.audio.convert.AudioCutControlListener
import app.audio.convert.AudioCutAdjustListener
import app.audio.convert.PlaybackCompletionListener
import app.audio.convert.AudioCutEditListener
import app.audio.convert.CutSpeedSeekListener
import app.audio.convert.VolumeSeekListener
import app.base.BaseBindingActivity
import app.common.AppNavigator
import app.common.LiveEventBus
import app.common.MmkvStore
import app.convert.done.TabCheckedChangeListener
import app.dialog.CommentDialog
import com.brameza.formatconver.view.TimeSettingDialog
import app.dialog.ToastHelper
import app.audio2.FileNameResolver
import app.audio2.FileNameUtil
import app.format.bracket.FfmpegCommands
import app.format.bracket.FfmpegRunner
import command.CommandListBuilder
import media2.FolderPickerDialog
import tencent.openapi.ShareError
import tencent.openapi.ShareListener
import tencent.openapi.ShareResultHandler
import app.ui.ActionRunner
import app.ui.CommonUtils
import app.util.CoroutineBuilders
import utils.TimeFormatter
import com.brameza.formatconver.R
import com.brameza.formatconver.databinding.ActivityAudioCutBinding
import com.qq.e.ads.rewardvideo.RewardVideoAD
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Because onCommentClick registers this activity as AdManager.listener, reward outcomes come back
 * through onRewardResult.
 */
class AudioCutActivity : BaseBindingActivity<ActivityAudioCutBinding>(), TimeSettingDialog.OnTimeSetListener,
    AdManager.RangeChangeListener {
    /**
     * Created and prepared on the first startPlayback call and released in onDestroy. Its duration
     * is the full file length that the keep-outside export mode relies on.
     */
    @JvmField var player: MediaPlayer? = null
    /**
     * Selection bounds in milliseconds. The first startPlayback sets endTime to the whole
     * duration, so the initial selection covers the full file.
     */
    @JvmField var startTime: Long = 0L
    @JvmField var endTime: Long = 0L
    @JvmField var inputPath: String? = null
    /**
     * One linear factor used for both channels of the preview and for the export's volume filter.
     */
    @JvmField var volume = 1.0f
    /**
     * Applied to the preview through playback params and to the export as the atempo value.
     */
    @JvmField var playbackSpeed = 1f
    @JvmField var outputPath: String? = ""
    /**
     * Upper limit in whole seconds for each fade, recomputed from the current selection.
     */
    @JvmField var maxSeconds = 0
    /**
     * Fade lengths in whole seconds. Zero means no fade, and runFFmpeg clamps any other value to
     * maxSeconds.
     */
    @JvmField var fadeInSeconds = 0
    @JvmField var fadeOutSeconds = 0
    var ffmpegCommand: String? = ""
    @JvmField var rewardShown = false
    val toastHelper by lazy { ToastHelper(this) }
    /**
     * Not a delegated property, so callers hold a Lazy and must read .value to build the dialog.
     */
    @JvmField val cutHelper = lazy { TimeSettingDialog(this, this) }
    var useFullDuration = false
    @JvmField var cacheDir: String? = ""

    /**
     * Runs on the main looper because it touches views. Each message carries the playback position
     * in milliseconds in msg.what instead of in a payload.
     */
    @JvmField val progressHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            binding.audioEditView.b(msg.what)
            binding.tvCurrentPositionTime.text = TimeFormatter.formatTimeWithMillis(msg.what.toLong())
        }
    }

    companion object {
        const val initMarker = 0
    }

    /**
     * Passes the audio path under the "type" key, which initView reads back.
     */
    object Starter {
        @JvmStatic fun start(context: BaseBindingActivity<*>, path: String?) {
            val intent = Intent(context, AudioCutActivity::class.java)
            val bundle = Bundle()
            bundle.putString("type", path)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun refreshTaskStatus() {
        setupToolbar(binding.toolbar, "")
        binding.tvTitle.text = "音频裁剪"
        startPlayback()
        binding.audioEditView.setOnScrollListener(AudioCutEditListener(this))
        binding.sbVoiceStep.setOnSeekBarChangeListener(CutSpeedSeekListener(this))
        binding.sbVolume.setOnSeekBarChangeListener(VolumeSeekListener(this))
    }

    /**
     * The controls use two listener classes, each built with this activity and an integer code.
     * The same numbers appear in both classes, so a code only has meaning together with its class.
     */
    override fun initListeners() {
        binding.imStartAdd.setOnClickListener(AudioCutAdjustListener(this, 0))
        binding.imStartReduce.setOnClickListener(AudioCutAdjustListener(this, 4))
        binding.imEndAdd.setOnClickListener(AudioCutControlListener(this, 3))
        binding.imEndReduce.setOnClickListener(AudioCutAdjustListener(this, 5))
        binding.imPlay.setOnClickListener(AudioCutControlListener(this, 4))
        binding.viewSetStartTime.setOnClickListener(AudioCutAdjustListener(this, 6))
        binding.viewSetEndTime.setOnClickListener(AudioCutControlListener(this, 5))
        binding.danChuAdd.setOnClickListener(AudioCutAdjustListener(this, 7))
        binding.danRuAdd.setOnClickListener(AudioCutControlListener(this, 6))
        binding.danChuSub.setOnClickListener(AudioCutAdjustListener(this, 8))
        binding.danRuSub.setOnClickListener(AudioCutControlListener(this, 0))
        binding.changeStartTime.setOnClickListener(AudioCutAdjustListener(this, 1))
        binding.changeEndTime.setOnClickListener(AudioCutControlListener(this, 1))
        binding.viewDelete.setOnClickListener(AudioCutAdjustListener(this, 2))
        binding.viewSave.setOnClickListener(AudioCutControlListener(this, 2))
        binding.viewCheck.setOnClickListener(AudioCutAdjustListener(this, 3))
        binding.rgFormat.setOnCheckedChangeListener(TabCheckedChangeListener(this, 2))
    }

    /**
     * Reposts itself every 20 ms only while the player is playing, so it stops on pause or
     * completion. It must be restarted by startPlayback.
     */
    @JvmField val playbackTicker: Runnable = object : Runnable {
        override fun run() {
            if (player != null && player!!.isPlaying) {
                val current = player!!.currentPosition
                progressHandler.sendEmptyMessage(current)
                progressHandler.postDelayed(this, 20)
            }
        }
    }

    override fun initView() {
        // Draw behind a transparent status bar with dark status bar icons
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        // Filled in by Starter.start. A missing extra makes the !! on the next line throw.
        inputPath = intent.getStringExtra("type")
        cacheDir = FileNameResolver.resolve(this, FileNameUtil.getCacheName(this))!!
        // Uses an empty tag and a zero duration, unlike the export call. Its result is handled by
        // AudioCutListener, and cacheDir is deleted again in onDestroy.
        FfmpegRunner.runCommand("", 0L, FfmpegCommands.buildWaveformImage(inputPath!!, cacheDir), AudioCutListener(this))
        // When this event arrives, the share is recorded and the export runs in the mode last
        // stored in useFullDuration.
        LiveEventBus.get("WX_CODE_SHARE").observe(this) {
            CommonUtils.recordShare(it, "it", "share_type", 1, "share_type")
            runFFmpeg(useFullDuration)
        }
    }

    /**
     * The first call builds, prepares synchronously and starts the player. Later calls only resume
     * it if it is paused. Speed, volume and the completion listener are applied again on every
     * call, so changes to those fields take effect here.
     */
    fun startPlayback() {
        try {
            if (player == null) {
                player = MediaPlayer()
                try {
                    player!!.setDataSource(inputPath)
                } catch (e: Exception) {
                    e.printStackTrace()
                    toastHelper.showMessage("文件错误")
                }
                player!!.prepare()
                player!!.start()
                // The duration is read only once the player has been prepared.
                binding.audioEditView.setDuration(player!!.duration)
                endTime = player!!.duration.toLong()
                player!!.duration
            } else if (!player!!.isPlaying) {
                player!!.start()
            }
            binding.imPlay.setImageResource(R.drawable.icon_home_play)
            player!!.playbackParams = player!!.playbackParams.setSpeed(playbackSpeed)
            player!!.setVolume(volume, volume)
            player!!.setOnCompletionListener(PlaybackCompletionListener(this, 1))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        updateTimeLabels()
        // Removing the callback before posting keeps only one ticker loop alive when this method
        // is called repeatedly.
        progressHandler.removeCallbacks(playbackTicker)
        progressHandler.postDelayed(playbackTicker, 20)
    }

    /**
     * When showAd is true, the export keeps the audio outside the selection. Otherwise it keeps
     * the selection itself. The flag is stored so that reward and share callbacks can repeat the
     * same mode.
     */
    fun runFFmpeg(showAd: Boolean) {
        useFullDuration = showAd
        // Fades may last at most half of the resulting clip, in seconds
        if (showAd) {
            // Example: duration 60000, start 10000 and end 40000 keep 30000 ms, giving (60000 -
            // 40000 + 10000) / 2000 = 15 seconds per fade at most.
            maxSeconds = ((player!!.duration - endTime + startTime) / 2000).toInt()
        } else {
            // Example: start 10000 and end 40000 give 30000 / 2000 = 15. Integer division drops
            // any remainder.
            maxSeconds = ((endTime - startTime) / 2000).toInt()
        }
        // Example: with maxSeconds 15, a fade-in of 20 becomes 15. A fade of 0 stays 0 and means
        // no fade.
        if (fadeInSeconds != 0 && fadeInSeconds > maxSeconds) {
            fadeInSeconds = maxSeconds
        }
        if (fadeOutSeconds != 0 && fadeOutSeconds > maxSeconds) {
            fadeOutSeconds = maxSeconds
        }
        outputPath = FileNameUtil.buildOutputPath(this, ".mp3", FileNameUtil.sanitizeName(inputPath ?: "NULL") + "音频剪辑")
        if (showAd) {
            // If the selection reaches the end of the file, only the part from 0 to startTime
            // remains, so one simple trim command is enough.
            if (endTime == player!!.duration.toLong()) {
                ffmpegCommand = FfmpegCommands.applyTrimTempoFade(
                    inputPath!!,
                    0L,
                    startTime,
                    fadeInSeconds,
                    fadeOutSeconds,
                    volume,
                    playbackSpeed,
                    outputPath!!
                )
            } else {
                // Keep the audio before and after the selection and join both parts
                val duration = player!!.duration.toLong()
                // This is the fade-out start in seconds on the joined audio, before tempo.
                // Example: 30000 ms kept with a 3 s fade-out gives 30.0 - 3 = 27.0.
                val fadeOutStart = (duration - endTime + startTime) / 1000.0 - fadeOutSeconds
                // asetpts resets each trimmed part to start at zero, so concat can place the
                // second part directly after the first.
                val trimFirst = "[0:a]atrim=0ms:" + startTime + "ms,asetpts=PTS-STARTPTS[a0]"
                val trimSecond = "[1:a]atrim=" + endTime + "ms:" + duration + "ms,asetpts=PTS-STARTPTS[a1]"
                val volumeFilter = "[a2]volume=$volume[a3]"
                val filterComplex: String
                // The four branches differ only in which afade stages sit between volume and
                // atempo. Labels are renumbered so that each stage reads the previous stage's
                // output.
                if (fadeInSeconds != 0 && fadeOutSeconds != 0) {
                    val fadeInFilter = "[a3]afade=t=in:ss=0:d=$fadeInSeconds[a4]"
                    val fadeOutFilter = "[a4]afade=t=out:st=$fadeOutStart:d=$fadeOutSeconds[a5]"
                    val tempoFilter = "[a5]atempo=$playbackSpeed"
                    filterComplex = StringBuilder(trimFirst).append(";")
                        .append(trimSecond)
                        .append(";[a0][a1]concat=n=2:v=0:a=1[a2];")
                        .append(volumeFilter)
                        .append(";")
                        .append(fadeInFilter)
                        .append(";")
                        .append(fadeOutFilter)
                        .append(";")
                        .append(tempoFilter)
                        .toString()
                } else if (fadeInSeconds != 0 && fadeOutSeconds == 0) {
                    val fadeInFilter = "[a3]afade=t=in:ss=0:d=$fadeInSeconds[a4]"
                    val tempoFilter = "[a4]atempo=$playbackSpeed"
                    filterComplex = StringBuilder(trimFirst).append(";")
                        .append(trimSecond)
                        .append(";[a0][a1]concat=n=2:v=0:a=1[a2];")
                        .append(volumeFilter)
                        .append(";")
                        .append(fadeInFilter)
                        .append(";")
                        .append(tempoFilter)
                        .toString()
                } else if (fadeInSeconds == 0 && fadeOutSeconds != 0) {
                    val fadeOutFilter = "[a3]afade=t=out:st=$fadeOutStart:d=$fadeOutSeconds[a4]"
                    val tempoFilter = "[a4]atempo=$playbackSpeed"
                    filterComplex = StringBuilder(trimFirst).append(";")
                        .append(trimSecond)
                        .append(";[a0][a1]concat=n=2:v=0:a=1[a2];")
                        .append(volumeFilter)
                        .append(";")
                        .append(fadeOutFilter)
                        .append(";")
                        .append(tempoFilter)
                        .toString()
                } else {
                    val tempoFilter = "[a3]atempo=$playbackSpeed"
                    filterComplex = StringBuilder(trimFirst).append(";")
                        .append(trimSecond)
                        .append(";[a0][a1]concat=n=2:v=0:a=1[a2];")
                        .append(volumeFilter)
                        .append(";")
                        .append(tempoFilter)
                        .toString()
                }
                // The same file is given as two inputs so that [0:a] and [1:a] can each be trimmed
                // separately. -vn drops any video stream.
                ffmpegCommand = listOf("-i", FfmpegCommands.quotePathIfSpaced(inputPath!!), "-i", FfmpegCommands.quotePathIfSpaced(inputPath!!),
                    "-filter_complex", filterComplex, "-vn", "-preset", "superfast", FfmpegCommands.quotePathIfSpaced(outputPath!!)
                ).joinToString(" ")
            }
        } else {
            ffmpegCommand = FfmpegCommands.applyTrimTempoFade(
                inputPath!!,
                startTime,
                endTime,
                fadeInSeconds,
                fadeOutSeconds,
                volume,
                playbackSpeed,
                outputPath!!
            )
        }
        showLoading("正在转换中...1%")
        // This call uses the same tag that checkRewardThenCut checks, and passes the input's
        // duration in milliseconds.
        FfmpegRunner.runCommand("VIDEO_TAG_AUDIO_CUT", BaseBindingActivity.readDurationMs(inputPath!!), ffmpegCommand, object : FfmpegRunner.ConvertListener {
            override fun onError() {
                // Errors are handed to CutErrorCoroutine on the main dispatcher and tied to the
                // activity's lifecycle.
                CoroutineBuilders.launch(lifecycleScope, Dispatchers.Main, CutErrorCoroutine(this@AudioCutActivity, null), 2)
            }

            override fun onProgress(progress: Int) {
                // Progress callbacks are moved to the main thread before the loading text is
                // updated.
                lifecycleScope.launch(Dispatchers.Main) { showLoading("音频正在处理中..." + progress + "%") }
            }

            override fun onFinish() {
                // Only at finish is the new outputPath handed to the folder picker dialog.
                FolderPickerDialog(this@AudioCutActivity, outputPath, ActionRunner(this@AudioCutActivity, 5))
            }
        })
    }

    /**
     * The force flag is only used when no dialog is needed. After a dialog, the reward or share
     * callbacks call runFFmpeg with the stored useFullDuration instead.
     */
    fun checkRewardThenCut(force: Boolean) {
        if (CoroutineBuilders.isAdRequired("VIDEO_TAG_AUDIO_CUT")) {
            CommentDialog(this, "WATCH_TV_AUDIO_CUT", object : CommentDialog.CommentDialogListener {
                override fun onVipClick() {
                    CommandListBuilder.resetCounter("MAX_TIMES", -1, "VIDEO_TAG_AUDIO_CUT")
                }

                override fun onCommentClick() {
                    // AdManager keeps its context, listener and ad in shared fields. They are set,
                    // and rewarded is reset, before loadAD so that the result reaches
                    // onRewardResult.
                    AdManager.context = this@AudioCutActivity
                    AdManager.listener = this@AudioCutActivity
                    AdManager.rewarded = false
                    val rewardVideoAD = RewardVideoAD(AdManager.context, "YOUR_REWARD_POS_ID", AdListener(), false)
                    AdManager.rewardVideoAD = rewardVideoAD
                    rewardVideoAD.loadAD()
                }

                override fun onCommentShare(index: Int) {
                    // Indexes -1 and 0 both share to a QQ friend, and 1 shares to QZone. All three
                    // report back through shareListener.
                    when (index) {
                        -1 -> AppNavigator.shareToQQFriend(
                            this@AudioCutActivity,
                            shareListener
                        )

                        0 -> AppNavigator.shareToQQFriend(
                            this@AudioCutActivity,
                            shareListener
                        )

                        1 -> AppNavigator.shareToQZone(this@AudioCutActivity, shareListener)
                    }
                }

                override fun onAdvertisement(index: Int) {
                    when (index) {
                        -1 -> AppNavigator.shareToWeChatFriend(this@AudioCutActivity)
                        0 -> AppNavigator.shareToWeChatFriend(this@AudioCutActivity)
                        1 -> AppNavigator.shareToWeChatTimeline(this@AudioCutActivity)
                    }
                }
            }).show()
        } else {
            runFFmpeg(force)
        }
    }

    /**
     * The middle label shows the selection length, endTime - startTime.
     */
    fun updateTimeLabels() {
        binding.tvStartTime.text = TimeFormatter.formatTimeWithMillis(startTime)
        binding.tvSelectTime.text = TimeFormatter.formatTimeWithMillis(endTime - startTime)
        binding.tvEndTime.text = TimeFormatter.formatTimeWithMillis(endTime)
        binding.changeEndTime.text = TimeFormatter.formatTimeWithMillis(endTime)
        binding.changeStartTime.text = TimeFormatter.formatTimeWithMillis(startTime)
    }

    /**
     * Pausing while playing also stops the ticker's reposting. Seeking puts the next resume at the
     * new start.
     */
    override fun onRangeChanged(start: Long, end: Long) {
        startTime = start
        endTime = end
        binding.audioEditView.d(startTime, endTime)
        if (player != null) {
            if (player!!.isPlaying) {
                binding.imPlay.setImageResource(R.drawable.icon_home_pause)
                player!!.pause()
            }
            player!!.seekTo(startTime.toInt())
        }
        updateTimeLabels()
    }

    /**
     * Only a successful reward runs the export. It then stores the watch count for that key plus
     * one, and the !! requires the store to return a value.
     */
    override fun onRewardResult(success: Boolean, errorMessage: String?, errorCode: Int?) {
        if (success) {
            runFFmpeg(useFullDuration)
            val currentCount = MmkvStore.getInt("WATCH_TV_AUDIO_CUT")!! + 1
            CommonUtils.logAndSave("WATCH_TV_AUDIO_CUT：", currentCount, "=======", currentCount, "WATCH_TV_AUDIO_CUT")
        } else {
            Log.e("IncentiveTools:", errorMessage + "_____" + errorCode)
        }
    }

    fun vibrate2() {
        (getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(20L)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        CommonUtils.logTwice("requestCode:", requestCode, "===", "resultCode:", resultCode, "===")
        // QQ share results come back through this activity result and are passed on to
        // shareListener.
        ShareResultHandler.handleActivityResult(requestCode, resultCode, data, shareListener)
    }

    val shareListener: ShareListener = object : ShareListener {
        override fun onError(error: ShareError) {
            Log.d(
                "===44onError",
                "-----" + error.code + "-----" + error.detail + "-----" + error.message
            )
        }
        override fun onWarning() {
            Log.d("====444onWarning", "-19")
        }
        // A completed QQ share is logged and then starts the export, just like a reward or a
        // WeChat share event.
        override fun onComplete(response: Any) {
            CommandListBuilder.logShareComplete(response, "response", "====444onComplete", "onComplete", "share_type_qq", 1, "share_type_qq")
            runFFmpeg(useFullDuration)
        }
        override fun onCancel() {
            Log.d("====44onCancel", "onCancel")
        }
    }

    /**
     * The player is released and set to null, and the ticker is removed, so no callback touches
     * the player after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (player != null) {
            player!!.stop()
            player!!.release()
            player = null
        }
        progressHandler.removeCallbacks(playbackTicker)
        // The cache directory from initView is deleted, and a media scan is run for its path.
        if (File(cacheDir).exists()) {
            FileNameUtil.deleteFile(cacheDir)
            FileNameUtil.scanMedia(this, cacheDir!!)
        }
    }

    /**
     * Uses the same halving rule as the keep-selection branch of runFFmpeg. Example: 10000 to
     * 40000 ms gives 15.
     */
    fun updateMaxSeconds() {
        maxSeconds = ((endTime - startTime) / 2000).toInt()
    }
}
