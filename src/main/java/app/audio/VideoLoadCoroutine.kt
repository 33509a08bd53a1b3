/*
 * Reloads the video list of a VideoExtractAudioFragment: the outer run switches to the Main
 * dispatcher, and the inner class scans on IO, then refills fragment.mediaItems and refreshes
 * fragment.videoAdapter.
 */
package app.audio

import android.util.Log
import app.audio2.MediaCache
import app.audio2.VideoStoreScan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.brameza.formatconver.bean.MediaInfo

class VideoLoadCoroutine(private val fragment: VideoExtractAudioFragment) {

    /**
     * Running the inner scan on Main keeps its list and adapter updates on the UI thread, whatever
     * dispatcher the caller uses.
     */
    suspend fun run() = withContext(Dispatchers.Main){ VideoListScanInnerCoroutine(fragment).run() }

    class VideoListScanInnerCoroutine(private val fragment: VideoExtractAudioFragment) {

        // Scans on the IO dispatcher, then updates the list on the caller's (main) thread
        suspend fun run() {
            val cacheList = MediaCache.audioList
            val list = withContext(Dispatchers.IO) { VideoStoreScan(fragment.requireActivity(), null).invokeSuspend(Unit) as ArrayList<MediaInfo> }
            // Clearing and refilling keeps the list instance the adapter already holds.
            fragment.mediaItems.clear()
            fragment.mediaItems.addAll(list)
            Log.i("VideoActivity","onMediaScanFinish() videoList=${fragment.mediaItems.size}")
            // The !! throws if the fragment has not created its adapter yet.
            fragment.videoAdapter!!.submitList(fragment.mediaItems)
            fragment.videoAdapter!!.notifyDataSetChanged()
        }

    }

}
