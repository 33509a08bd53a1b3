/*
 * Scans a fixed Pictures folder on the IO dispatcher. Back on the main thread it refills
 * mediaList, sorts it newest first, binds it to the image pager and shows the current image's file
 * name as the title. Sorting has to come before the adapter is built and before the index lookup,
 * so that pager positions and list indices refer to the same images.
 */
package app.ui.listener2

import android.util.Log
import app.audio2.ImageScanByPath
import app.audio2.MediaCache
import com.brameza.formatconver.bean.MediaInfo
import com.brameza.formatconver.ui.activity.image.ImgShowListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadImgShowList(activity: ImgShowListActivity) = withContext(Dispatchers.Main) {
    val cachedList = MediaCache.audioList
    val images = withContext(Dispatchers.IO){
        ImageScanByPath(activity,"/storage/emulated/0/Pictures/Conver", null).invokeSuspend(Unit) as ArrayList<MediaInfo>
    }
    activity.mediaList!!.clear()
    activity.mediaList!!.addAll(images)
    Log.i(activity.logTag, "===onMediaScanFinish imgList=" + activity.mediaList!!.size)
    // Right is compared to left, so the order is descending: the largest lastModified, the newest
    // image, comes first.
    activity.mediaList!!.sortWith { left: MediaInfo, right: MediaInfo ->
        right.lastModified.compareTo(left.lastModified)
    }
    // The adapter wraps the list after sorting, so pager position i shows mediaList[i].
    activity.binding.imgPager.adapter = activity.ImagePagerAdapter(activity.mediaList!!)
    // An empty folder closes the screen, as deleting its last image does; an index past the end
    // moves to the last image.
    if (activity.mediaList!!.isEmpty()) {
        activity.finish()
        return@withContext
    }
    activity.currentIndex = activity.currentIndex.coerceAtMost(activity.mediaList!!.size - 1)
    activity.binding.imgPager.currentItem = activity.currentIndex
    activity.filePath = activity.mediaList!![activity.currentIndex].path
    // The title is the text between the last slash and the last dot. For "/x/y/photo.jpg" that
    // gives "photo". A path with no slash or no dot gives an empty title.
    var startIndex = activity.filePath.lastIndexOf("/")
    var endIndex = activity.filePath.lastIndexOf(".")
    activity.fileName = if (startIndex != -1 && endIndex != -1)
        activity.filePath.substring(startIndex + 1, endIndex)
    else
        ""
    activity.binding.tvTitle.text = activity.fileName
}
