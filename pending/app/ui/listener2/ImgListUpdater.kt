package app.ui.listener2

import app.audio2.scanImgGifStore
import app.audio2.scanImgStore
import com.brameza.formatconver.ui.activity.image.ImgListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ImgListActivity.updateImgList() {
    // Both GIF tags scan with scanImgGifStore; every other kerValue uses scanImgStore.
    val dataList = if (kerValue == "IMAGE_TAG_GIF_VIDEO" || kerValue == "IMAGE_TAG_GIF_FRAME_EXTRACTIO") {
        withContext(Dispatchers.IO) { scanImgGifStore(this@updateImgList) }
    } else {
        withContext(Dispatchers.IO) { scanImgStore(this@updateImgList) }
    }

    allMedia.clear()
    allMedia.addAll(dataList)

    adapter!!.submitList(allMedia)
    adapter!!.notifyDataSetChanged()
}
