/*
 * Reloads the video list screen. The device video scan runs on the IO dispatcher, then the
 * activity's mediaList is refilled in place and handed to its adapter on the main thread.
 */
package app.ui.handlers

import android.util.Log
import app.audio2.MediaCache
import app.audio2.VideoStoreScan
import com.brameza.formatconver.ui.activity.video.VideoListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.brameza.formatconver.bean.MediaInfo

class VideoListLoader(
    private val activity: VideoListActivity
) {
    suspend fun load() {
        // All work except the scan runs on Main, because mediaList and the adapter are view-side
        // state.
        withContext(Dispatchers.Main) {
            VideoListUpdater(activity).update()
        }
    }

    class VideoListUpdater(
        private val activity: VideoListActivity
    ) {
        suspend fun update() {
            val audios = MediaCache.audioList
            // 在 IO 线程扫描视频
            val cachedVideoMetadata = withContext(Dispatchers.IO) { VideoStoreScan(activity, null).invokeSuspend(Unit) as ArrayList<MediaInfo> }
            // Clearing and then adding keeps the same list object the activity holds. The cast
            // above throws if the scan result is not an ArrayList.
            activity.mediaList.clear()
            activity.mediaList.addAll(cachedVideoMetadata)
            Log.i("VideoActivity", "onMediaScanFinish() videoList=${activity.mediaList.size}")

            // Throws if adapter has not been set before loading.
            activity.adapter.submitList(activity.mediaList)
            // The adapter receives the same list instance each time, so this forces a redraw in
            // case submitList treats that instance as unchanged.
            activity.adapter.notifyDataSetChanged()
        }
    }
}
