/*
 * Reloads AudioLocalFragment's media list on the main thread, replacing mediaList with a fresh
 * list and resubmitting it so the adapter redraws every row.
 */
package app.audio

import app.ui.CollectionUtils
import com.brameza.formatconver.bean.MediaInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AudioLocalFragment.loadMediaCoroutine() {
    withContext(Dispatchers.Main) {
        mediaList.clear()
        mediaList = CollectionUtils.loadMediaList(requireActivity()) as ArrayList<MediaInfo>
        adapter!!.submitList(mediaList)
        adapter!!.notifyDataSetChanged()
    }
}
