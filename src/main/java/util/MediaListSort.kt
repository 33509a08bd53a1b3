package util

import app.ui.CommonUtils
import com.brameza.formatconver.bean.MediaInfo

/** The file list's sorts in place, by the sort modes of CommonUtils.sortByIndex. */
fun ArrayList<MediaInfo>.sortByIndex(mode: Int) {
    CommonUtils.sortByIndex(mode, this)
}

/** The same sort: the file list's own modes (2 to 4) carry their direction. */
fun ArrayList<MediaInfo>.sortByIndexDescending(mode: Int) {
    // Makes the same call as sortByIndex, so the mode alone sets the order.
    CommonUtils.sortByIndex(mode, this)
}
