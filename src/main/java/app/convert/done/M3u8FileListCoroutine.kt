/*
 * Loads the m3u8 file list. The outer coroutine switches to the main thread, and the inner one
 * scans for m3u8 files on the IO dispatcher. It then replaces the activity's mediaList with the
 * result and refreshes its adapter on the main thread.
 */
package app.convert.done

import android.util.Log
import com.brameza.formatconver.ui.activity.M3u8FileListActivity
import app.audio2.ScanFileStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.brameza.formatconver.bean.MediaInfo

class M3u8FileListCoroutine(private val activity: M3u8FileListActivity) {
    suspend fun invokeSuspend() {
        withContext(Dispatchers.Main) {
            M3u8ScanCoroutine(activity).invokeSuspend()
        }
    }
}

class M3u8ScanCoroutine(private val activity: M3u8FileListActivity) {
    suspend fun invokeSuspend() {
        // 在IO线程中扫描m3u8文件
        val list = withContext(Dispatchers.IO) { ScanFileStore(activity, "m3u8", null).invokeSuspend(Unit) as ArrayList<MediaInfo> }
        activity.mediaList.clear()
        activity.mediaList.addAll(list)
        Log.i("FileListActivity", "onMediaScanFinish() FileList=${activity.mediaList.size}")
        // The activity's own list instance is submitted, and then a full refresh is forced.
        activity.adapter!!.submitList(activity.mediaList)
        activity.adapter!!.notifyDataSetChanged()
    }
}
