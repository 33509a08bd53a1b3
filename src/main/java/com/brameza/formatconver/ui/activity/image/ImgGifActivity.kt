/*
 * Previews a set of picked images as a slideshow and exports them as a GIF through an ffmpeg
 * command. initView reads the images from the intent, shows the first one, starts a Timer whose
 * ElapsedTimerTask advances the preview, and builds the fixed choices for frame interval and
 * output size. The nested selection listeners write timeInterval, totalTime and proportionInfo
 * back into the activity. GifExportCallback reads those same fields when it builds the command, so
 * the last choices made are the ones exported. onDestroy stops the timer and deletes frameDir.
 */
package com.brameza.formatconver.ui.activity.image

import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.brameza.formatconver.bean.MediaInfo
import com.brameza.formatconver.bean.UniversalSelection
import com.brameza.formatconver.databinding.ActivityImgGifBinding
import app.audio2.FileNameResolver
import app.audio2.FileNameUtil
import app.base.BaseBindingActivity
import app.common.TaskCallback
import app.dialog.DialogCallback
import app.dialog.TargetDataDialog
import app.dialog.ToastHelper
import app.format.bracket.FfmpegRunner
import app.gallery.adapter.MediaAdapter
import app.ui.listener2.ImgGifActionListener
import app.ui.listener2.ImgGifClickListener
import app.ui.listener2.ImgGifDragCallback
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Timer
import java.util.TimerTask

class ImgGifActivity : BaseBindingActivity<ActivityImgGifBinding>(), DialogCallback {
    companion object {
        const val INITIAL_INDEX = 0
    }


    /** 备份路径 */
    @JvmField var frameDir: String? = null
    /**
     * A new Timer is created on each startTimer call rather than reused, since a cancelled Timer
     * cannot schedule again.
     */
    @JvmField var timer: Timer? = null
    /**
     * Counts ticks across timer restarts and is never reset, so changing the interval continues
     * the cycle from the current image rather than the first.
     */
    private var elapsedSeconds = 0


    @JvmField val presenter = lazy { ToastHelper(this) }
    @JvmField val imagePaths = arrayListOf<String>()
    lateinit var adapter: MediaAdapter
    /**
     * Replaced in initView by the list from the intent. The adapter gets this same list object,
     * and both the preview tick and the total-time calculation read it.
     */
    @JvmField var selectedMedia = mutableListOf<MediaInfo>()
    /**
     * When non-empty, its size rather than selectedMedia's is used for totalTime after an interval
     * is chosen.
     */
    @JvmField val mediaList = arrayListOf<MediaInfo>()

    /** 无效下标 */
    private val invalidIndex = -1

    var selectedIndex = -1
    @JvmField val timeOptions = arrayListOf<UniversalSelection>()
    @JvmField val proportionOptions = arrayListOf<UniversalSelection>()
    @JvmField var playing = true

    //宽高比
    private var proportionInfo = "720:720"
    /**
     * Seconds each image stays on screen, kept as a string because it is shown in imgTime and
     * spliced into the command. It must parse as a number, which holds for the 1 to 9 options
     * built in initView.
     */
    @JvmField var timeInterval = "1"
    /**
     * Duration in seconds passed to ffmpeg's -t, equal to interval times image count; for example,
     * interval 2 with 5 images gives "10".
     */
    private var totalTime = ""
    /**
     * Requires a non-empty IMAGE_LIST extra: the !! throws when it is missing, and index 0 throws
     * when it is empty.
     */
    override fun initView() {
        selectedMedia = intent.getParcelableArrayListExtra("IMAGE_LIST")!!
        // 加载第一张图片
        Glide.with(this@ImgGifActivity).load(selectedMedia[0].path)
            .into(binding.imgShowView)
        // The first tick fires at once and already advances the counter, so with 3 images the
        // preview runs 0 (loaded above), 1, 2, 0, 1 and so on.
        startTimer(timeInterval.toLong())
        // Computed here from the default 1-second interval, so 4 images give "4".
        totalTime = ((timeInterval.toLong()) * selectedMedia.size).toString()
        val layoutManager = LinearLayoutManager(this@ImgGifActivity)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.viewList.layoutManager = layoutManager
        // The cast holds because getParcelableArrayListExtra returns an ArrayList.
        adapter = MediaAdapter(this@ImgGifActivity, selectedMedia as ArrayList<MediaInfo>, this@ImgGifActivity)
        binding.viewList.adapter = adapter
        binding.viewList.isSelected = true
        val callback = ImgGifDragCallback(this@ImgGifActivity)
        val helper = ItemTouchHelper(callback)
        helper.attachToRecyclerView(binding.viewList)

        // 1..<10 excludes 10, giving interval choices of 1 through 9 seconds, stored in mark.
        for (i in 1..<10) {
            timeOptions.add(UniversalSelection("", i, ""))
        }

        // Each option pairs a label shown in imgProportion with a width:height target copied into
        // proportionInfo; the default 720:720 equals this 1:1 entry.
        proportionOptions.add(UniversalSelection("1:1", 0, "720:720"))
        proportionOptions.add(UniversalSelection("16:9", 0, "1280:720"))
        proportionOptions.add(UniversalSelection("9:16", 0, "720:1280"))
        proportionOptions.add(UniversalSelection("4:3", 0, "1024:768"))
        proportionOptions.add(UniversalSelection("3:4", 0, "768:1024"))
    }

    /**
     * Schedules ticks every intervalInSeconds × 1000 ms, starting immediately. It does not cancel
     * an existing timer, so a caller that restarts must cancel first, as TimeSelectListener does.
     */
    fun startTimer(intervalInSeconds: Long) {
        playing = true
        timer = Timer()
        timer?.scheduleAtFixedRate(ElapsedTimerTask(), 0, intervalInSeconds * 1000)
    }

    override fun initListeners() {
        binding.rlTime.setOnClickListener(ImgGifClickListener(this@ImgGifActivity, 0))
        binding.llPlay.setOnClickListener(ImgGifActionListener(this@ImgGifActivity, 0))
        binding.rlProportion.setOnClickListener(ImgGifClickListener(this@ImgGifActivity, 1))
        binding.saveVideo.setOnClickListener(ImgGifActionListener(this@ImgGifActivity, 1))
    }

    /**
     * Runs on the Timer's background thread, so the image load is posted to the UI thread through
     * a view.
     */
    private inner class ElapsedTimerTask : TimerTask() {
        override fun run() {
            elapsedSeconds++
            // Each tick shows the next image, so the preview cycles through the list at the
            // chosen interval.
            binding.imgTime.post {
                Glide.with(this@ImgGifActivity)
                    .load(selectedMedia[elapsedSeconds % selectedMedia.size].path)
                    .into(binding.imgShowView)
            }
        }
    }

    /**
     * The second systemUiVisibility assignment replaces the first, so the final flags are
     * LAYOUT_FULLSCREEN with LIGHT_STATUS_BAR and without LAYOUT_STABLE.
     */
    override fun refreshTaskStatus() {
        val window = this.window
        val decorView = window.decorView
        val option = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        decorView.systemUiVisibility = option
        window.statusBarColor = Color.TRANSPARENT
        // 设置状态栏字体为深色
        val newOption = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        this.window.decorView.systemUiVisibility = newOption
        //初始化toolbar
        setupToolbar(binding.toolbar, "")
        binding.tvTitle.setText("图片合成GIF")
    }

    class TimeSelectListener(private val activity: ImgGifActivity) :
        TargetDataDialog.SelectionListener {
        /**
         * Restarting the timer makes the new interval take effect at once; for example, picking 3
         * with 4 images sets totalTime to "12" and ticks every 3000 ms.
         */
        override fun onSelectionChanged(selected: UniversalSelection) {
            activity.binding.imgTime.text = selected.mark.toString()
            activity.timeInterval = selected.mark.toString()
            val listSize = activity.mediaList.size
            // 选择好时间后要获取下图片选择的多夫张 便于计算时间
            activity.totalTime = if (listSize > 0) {
                ((activity.timeInterval.toLong()) * listSize).toString()
            } else {
                ((activity.timeInterval.toLong()) * activity.selectedMedia.size).toString()
            }

            activity.playing = false
            activity.timer?.cancel()
            activity.startTimer(activity.timeInterval.toLong())
        }
    }

    class ProportionSelectListener(private val activity: ImgGifActivity) :
        TargetDataDialog.SelectionListener {
        override fun onSelectionChanged(selected: UniversalSelection) {
            activity.binding.imgProportion.text = selected.title
            // Only stores the choice; it takes effect in the scale and pad filters at export.
            activity.proportionInfo = selected.text
        }

    }

    class GifExportCallback(private val activity: ImgGifActivity) : TaskCallback {
        /**
         * Needs frameDir set beforehand, since the !! throws otherwise. The output name combines a
         * yyMMdd_HHmmss timestamp with a fixed suffix.
         */
        override fun onComplete() {
            Log.i("===", "复制成功！")
            // frameDir must already hold the frames named 00.png, 01.png (the copies are PNGs,
            // whatever each picture's type) and so on, matching the %02d input pattern.
            val inputPath = activity.frameDir!!
            val outputPath = FileNameUtil.buildFilePath(
                activity, ".gif", SimpleDateFormat("yyMMdd_HHmmss").format(Date(System.currentTimeMillis())) + "图片合成Gif"
            )
            val path = FileNameResolver.resolve(activity, outputPath).toString()
            activity.showLoading("正在操作中...1%")
            val timeInterval = activity.timeInterval
            val proportionInfo = activity.proportionInfo
            val totalTime = activity.totalTime
            val command = mutableListOf<String>()
            command.add("-r")
            // The frame rate is the inverse of the interval; for example, "2" gives 0.5 frames per
            // second, so each picture lasts 2 seconds.
            command.add((1 / timeInterval.toFloat()).toString()) //设置帧率
            command.add("-i")
            command.add("$inputPath/%02d.png")
            command.add("-vf")
            // scale shrinks each frame to fit inside the target box while keeping its aspect
            // ratio, then pad centers it on a canvas of exactly that size. For example, a 1000x500
            // picture with 720:720 becomes 720x360, with 180 pixels above and below.
            command.add("scale=$proportionInfo:force_original_aspect_ratio=decrease,pad=$proportionInfo:(ow-iw)/2:(oh-ih)/2")
            command.add("-t")
            command.add(totalTime)
            // 输出路径含空格时加引号
            command.add(if (path.contains(" ")) "\"" + path + "\"" else path)

            // The arguments are joined into one space-separated string, which is why a path
            // containing spaces is quoted above.
            val ffmpegCommand = command.joinToString(" ")
            FfmpegRunner.execute("IMAGE_TAG_GIF", 0L, ffmpegCommand, ImgGifCallback(activity, path))
        }
    }

    override fun onConfirm() {
        Log.i("=====", "mSelectList:" + selectedMedia.size)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Deleting frameDir discards the copied frames once the screen closes, and notifyChange
        // reports the changed path to the system.
        frameDir?.let {
            FileNameUtil.deleteFile(it)
            FileNameUtil.notifyChange(this, it)
        }
        // Cancelling stops further ticks from posting Glide loads after the activity is gone.
        timer?.cancel()
    }
}
