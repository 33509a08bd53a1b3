/*
 * Switches to the main dispatcher, replaces the fragment's mediaList with
 * CollectionUtils.getMediaList's result, then submits it and refreshes the adapter.
 */
package app.audio

import app.ui.CollectionUtils
import com.brameza.formatconver.bean.MediaInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadAudioCoroutine(fragment: AudioLocalFragment) = withContext(Dispatchers.Main) {
    with(fragment) {
        mediaList.clear()
        mediaList = CollectionUtils.getMediaList(requireActivity()) as ArrayList<MediaInfo>
        adapter!!.submitList(mediaList)
        adapter!!.notifyDataSetChanged()
    }
}
