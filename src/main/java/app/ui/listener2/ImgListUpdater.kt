/*
 * Loads the image list for ImgListActivity: kerValue picks which scanner runs on the IO
 * dispatcher, and its results replace allMedia before the adapter refreshes.
 */
package app.ui.listener2

import app.audio2.ScanImgGifStore
import app.audio2.ScanImgStore
import com.brameza.formatconver.bean.MediaInfo
import com.brameza.formatconver.ui.activity.image.ImgListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ImgListActivity.updateImgList() {
    // Only these two exact tag strings use ScanImgGifStore; every other value uses ScanImgStore.
    val dataList = if (kerValue == "IMAGE_TAG_GIF_VIDEO" || kerValue == "IMAGE_TAG_GIF_FRAME_EXTRACTIO") {
        withContext(Dispatchers.IO) { ScanImgGifStore(this@updateImgList, null).invokeSuspend(Unit) as ArrayList<MediaInfo> }
    } else {
        withContext(Dispatchers.IO) { ScanImgStore(this@updateImgList, null).invokeSuspend(Unit) as ArrayList<MediaInfo> }
    }

    allMedia.clear()
    allMedia.addAll(dataList)

    adapter!!.submitList(allMedia)
    adapter!!.notifyDataSetChanged()
}
