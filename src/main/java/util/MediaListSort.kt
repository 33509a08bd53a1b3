package util

import app.ui.CommonUtils
import com.brameza.formatconver.bean.MediaInfo

/** The file list's sorts in place, by the sort modes of CommonUtils.sortByIndex. */
fun ArrayList<MediaInfo>.sortByIndex(mode: Int) {
    CommonUtils.sortByIndex(mode, this)
}

/** The same sort mode, in reverse order. */
fun ArrayList<MediaInfo>.sortByIndexDescending(mode: Int) {
    CommonUtils.sortByIndex(mode, this)
    reverse()
}
