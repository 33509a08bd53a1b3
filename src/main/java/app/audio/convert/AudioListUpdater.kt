/*
 * Rebuilds the activity's audio list: scanAudioStore runs on the IO dispatcher, its results
 * replace mediaList, and the sorted list is pushed to the adapter.
 */
package app.audio.convert

import android.util.Log
import app.audio2.scanAudioStore
import app.ui.CollectionUtils
import com.brameza.formatconver.ui.activity.audio.AudioListMultipleActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AudioListMultipleActivity.updateAudioList() {
    val dataList = withContext(Dispatchers.IO) { scanAudioStore(this@updateAudioList) }

    // Clearing before adding keeps mediaList equal to the latest scan, with no entries left from
    // earlier scans.
    mediaList.clear()
    mediaList.addAll(dataList)

    Log.i("======MediaListFragment", "audio=" + mediaList.size)
    for (i in dataList.indices) {
        Log.i("MediaListFragment", "audio=" + mediaList[i])
    }

    CollectionUtils.sortList(16, mediaList)

    adapter!!.submitList(mediaList)
    adapter!!.notifyDataSetChanged()
}
