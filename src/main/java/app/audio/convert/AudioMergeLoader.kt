/*
 * Runs updateMergeList on the main dispatcher, where it updates mediaList and the adapter.
 */
package app.audio.convert

import com.brameza.formatconver.ui.activity.audio.AudioMergeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AudioMergeActivity.loadMergeList() = withContext(Dispatchers.Main) {
    updateMergeList()
}
