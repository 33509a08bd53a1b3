/*
 * A Runnable for the video frame extraction screen that does one of three jobs, chosen by mode:
 * step playback back, publish the video's duration and start the playback ticker, or install the
 * extracted frames in the grid. It reads and writes the activity's binding, seekHandler,
 * playbackTicker, timeFormat, unusedFrames and imageAdapter. It touches views, so it must run on
 * the main thread after the binding and the player exist.
 */
package app.ui.handlers

import android.util.Log
import android.view.Gravity
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import util.ToastHolder
import com.brameza.formatconver.databinding.ActivityVideoFrameExtractionBinding
import com.brameza.formatconver.ui.activity.video.VideoFrameExtractionActivity
import com.brameza.formatconver.ui.adapter.VideoExtractImageAdapter
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * 视频抽帧页的延迟任务：0 后退 40ms，1 显示时长并开始刷新，其他 显示帧列表
 */
class DelayedTask(
    private val activity: VideoFrameExtractionActivity,
    private val mode: Int,
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                // 后退 40ms
                val stepMs: Int = 40
                // Each run moves 40 ms back. At position 1000 the handler gets what=960, the label
                // reads 00:00.960 and the player seeks to 960. Only the label is floored at 0, so
                // at position 20 it shows 00:00.000.
                val currentTime: Int =
                    (activity.binding as ActivityVideoFrameExtractionBinding).videoPlayer!!.getCurrentPosition().toInt() -
                            stepMs
                // The target position travels as the message's what code, not as an attached
                // object.
                activity.seekHandler.sendEmptyMessage(currentTime)
                (activity.binding as ActivityVideoFrameExtractionBinding).tvSeletTime.text =
                    SimpleDateFormat("mm:ss.SSS").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(
                        ((activity.binding as ActivityVideoFrameExtractionBinding).videoPlayer!!.getCurrentPosition() - stepMs).coerceAtLeast(0)
                    ).toString()
                (activity.binding as ActivityVideoFrameExtractionBinding).videoPlayer!!.seekTo(
                    (activity.binding as ActivityVideoFrameExtractionBinding).videoPlayer!!.getCurrentPosition() - stepMs
                )
            }

            1 -> {
                Log.i(
                    "====",
                    "binding.videoPlayer.getDuration():${(activity.binding as ActivityVideoFrameExtractionBinding).videoPlayer.getDuration()}"
                )
                (activity.binding as ActivityVideoFrameExtractionBinding).endTime.text = activity.timeFormat.format(
                    (activity.binding as ActivityVideoFrameExtractionBinding).videoPlayer.getDuration()
                )
                (activity.binding as ActivityVideoFrameExtractionBinding).cutView.setDuration(
                    (activity.binding as ActivityVideoFrameExtractionBinding).videoPlayer.getDuration().toInt()
                )
                val handler = activity.seekHandler
                val runnable: Runnable = activity.playbackTicker
                // Removing before posting leaves at most one pending tick, so repeated runs of
                // this mode do not queue duplicate ticker posts.
                handler.removeCallbacks(runnable)
                handler.postDelayed(runnable, 20)
            }

            else -> {
                    val list = activity.unusedFrames
                    // An empty frame list shows a failure toast but still falls through and sets
                    // up an empty grid.
                    if (list.size < 1) {
                        val toast: Toast

                        // One Toast is shared through ToastHolder, so repeated failures reuse it
                        // and only replace its text.
                        if (ToastHolder.toast == null) {
                            toast =
                                Toast.makeText(activity, "视频帧提取失败，请稍后再试！", Toast.LENGTH_LONG)
                        } else {
                            toast = ToastHolder.toast!!
                            toast.setText("视频帧提取失败，请稍后再试！")
                        }
                        ToastHolder.toast = toast // 缓存 toast 以便复用


                        // The y offset is 64 dp converted to pixels with rounding: at density 2.0
                        // that is 128.5, truncated to 128.
                        toast.setGravity(
                            Gravity.BOTTOM,
                            0,
                            ((activity.resources.displayMetrics.density * 64.0f) + 0.5f).toInt()
                        )
                        toast.show()
                    }
                    // The span count equals the frame count, so every frame sits in one row. It
                    // stays at 1 for an empty list because GridLayoutManager rejects a span below
                    // 1.
                    val gridLayoutManager = GridLayoutManager(
                        activity,
                        if (list.size > 0) list.size else 1
                    )
                    (activity.binding as ActivityVideoFrameExtractionBinding).bgRecyclerView.layoutManager =
                        gridLayoutManager
                    ((activity.binding as ActivityVideoFrameExtractionBinding).bgRecyclerView.itemAnimator as SimpleItemAnimator)
                        .supportsChangeAnimations = false
                    // A new adapter is built on each run and stored on the activity before it is
                    // attached to the RecyclerView.
                    activity.imageAdapter =
                        VideoExtractImageAdapter(activity).also { it.submitList(list) }
                    (activity.binding as ActivityVideoFrameExtractionBinding).bgRecyclerView.adapter =
                        activity.imageAdapter

            }
        }
    }
}
