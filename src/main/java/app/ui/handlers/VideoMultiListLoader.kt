package app.ui.handlers

import android.util.Log
import app.audio2.MediaCache
import app.audio2.VideoStoreScan
import com.brameza.formatconver.ui.activity.video.VideoMultiListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.brameza.formatconver.bean.MediaInfo

class VideoMultiListLoader(
    private val activity: VideoMultiListActivity
) {
    suspend fun load() {
        // Main thread here so mediaList and the adapter are changed there; the scan alone runs on
        // IO.
        withContext(Dispatchers.Main) {
            VideoListUpdater(activity).update()
        }
    }

    class VideoListUpdater(
        private val activity: VideoMultiListActivity
    ) {
        suspend fun update() {
            val audios = MediaCache.audioList
            // 在 IO 线程扫描视频
            val cachedVideoMetadata = withContext(Dispatchers.IO) { VideoStoreScan(activity, null).invokeSuspend(Unit) as ArrayList<MediaInfo> }
            // Refilled in place, so the activity keeps one list instance; adapter must be set
            // before this runs.
            activity.mediaList.clear()
            activity.mediaList.addAll(cachedVideoMetadata)
            Log.i("VideoActivity", "onMediaScanFinish() videoList=${activity.mediaList.size}")

            activity.adapter.submitList(activity.mediaList)
            activity.adapter.notifyDataSetChanged()
        }
    }
}
