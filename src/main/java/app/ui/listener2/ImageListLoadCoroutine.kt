/*
 * Scans images on the IO dispatcher, then, back on the main thread, replaces the activity's
 * mediaList with the result and refreshes its adapter.
 */
package app.ui.listener2

import app.audio2.MediaCache
import app.audio2.ScanImgStore
import com.brameza.formatconver.ui.activity.image.ImgListMultipleActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.brameza.formatconver.bean.MediaInfo

suspend fun loadImageList(activity: ImgListMultipleActivity) = withContext(Dispatchers.Main) {
    val cachedList = MediaCache.audioList
    val images = withContext(Dispatchers.IO) { ScanImgStore(activity, null).invokeSuspend(Unit) as ArrayList<MediaInfo> }
    // The list is cleared and refilled in place, so the adapter is handed the same list instance
    // each time.
    activity.mediaList.clear()
    activity.mediaList.addAll(images)
    activity.adapter!!.submitList(activity.mediaList)
    activity.adapter!!.notifyDataSetChanged()
}
