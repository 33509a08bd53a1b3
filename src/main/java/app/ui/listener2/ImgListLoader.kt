/*
 * Runs updateImgList on the main dispatcher; the scan inside it switches to IO.
 */
package app.ui.listener2

import com.brameza.formatconver.ui.activity.image.ImgListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在主线程更新 adapter，扫描多媒体数据的操作在 IO 线程执行
 */
suspend fun ImgListActivity.loadImgList() = withContext(Dispatchers.Main) {
    updateImgList()
}
