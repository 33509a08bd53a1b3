/*
 * Loads the file list for FileListActivity. The outer coroutine moves to the main thread, and the
 * inner one scans files of the activity's conversion type on the IO dispatcher. It then refills
 * the activity's mediaList and refreshes its adapter back on the main thread.
 */
package app.convert.done

import android.util.Log
import com.brameza.formatconver.ui.activity.FileListActivity
import app.audio2.ScanFileStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.brameza.formatconver.bean.MediaInfo

class FileListCoroutine(private val activity: FileListActivity) {
    suspend fun invokeSuspend() {
        withContext(Dispatchers.Main) {
            FileListScanCoroutine(activity).invokeSuspend()
        }
    }
}

class FileListScanCoroutine(private val activity: FileListActivity) {
    suspend fun invokeSuspend() {
        // conversionType must be set before this runs, or the non-null assertion throws.
        val type = activity.conversionType!!.type
        // 在IO线程中扫描指定类型的文件
        val list = withContext(Dispatchers.IO) { ScanFileStore(activity, type, null).invokeSuspend(Unit) as ArrayList<MediaInfo> }
        activity.mediaList.clear()
        activity.mediaList.addAll(list)
        Log.i("FileListActivity", "onMediaScanFinish() FileList=${activity.mediaList.size}")
        activity.adapter!!.submitList(activity.mediaList)
        activity.adapter!!.notifyDataSetChanged()
    }
}
