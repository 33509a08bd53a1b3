@file:Suppress("UNCHECKED_CAST")

package app.audio2

import android.content.Context
import com.brameza.formatconver.bean.MediaInfo
import kotlin.Unit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The MediaStore audio scan as its callers call it: runs the ScanAudioStore body on the IO
 * dispatcher and returns the MediaCache list that body refilled.
 */
suspend fun scanAudioStore(context: Context): ArrayList<MediaInfo> =
    withContext(Dispatchers.IO) { ScanAudioStore(context, null).invokeSuspend(Unit) as ArrayList<MediaInfo> }
