/*
 * Runs updateAudioList on the main dispatcher so its adapter refresh happens on the UI thread.
 */
package app.audio.convert

import com.brameza.formatconver.ui.activity.audio.AudioListMultipleActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在主线程更新 adapter，扫描多媒体数据的操作在 IO 线程执行
 */
suspend fun AudioListMultipleActivity.loadAudioList() = withContext(Dispatchers.Main) {
    updateAudioList()
}
