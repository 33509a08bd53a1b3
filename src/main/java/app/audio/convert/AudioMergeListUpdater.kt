/*
 * Rebuilds the merge screen's list: CommonUtils.loadMediaList supplies the items, which replace
 * mediaList and are then sorted and submitted to the adapter.
 */
package app.audio.convert

import android.util.Log
import app.ui.CollectionUtils
import app.ui.CommonUtils
import com.brameza.formatconver.bean.MediaInfo
import com.brameza.formatconver.ui.activity.audio.AudioMergeActivity

suspend fun AudioMergeActivity.updateMergeList() {
    // The cast needs loadMediaList to return an ArrayList; any other type throws
    // ClassCastException.
    val dataList = CommonUtils.loadMediaList(this@updateMergeList) as ArrayList<MediaInfo>

    mediaList.clear()
    mediaList.addAll(dataList)

    Log.i("======MediaListFragment", "audio=" + mediaList.size)
    for (i in dataList.indices) {
        Log.i("MediaListFragment", "audio=" + mediaList[i])
    }

    CollectionUtils.sortList(20, mediaList)

    adapter!!.submitList(mediaList)
    adapter!!.notifyDataSetChanged()
}
