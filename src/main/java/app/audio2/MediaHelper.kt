@file:Suppress("UNCHECKED_CAST")

package app.audio2

import android.content.Context
import com.brameza.formatconver.bean.MediaInfo
import kotlin.Unit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The MediaStore scans: each runs its scan body (the ScanXxx classes of this package) on the IO
 * dispatcher and returns the MediaCache list that body refilled.
 */
suspend fun scanAudioStore(context: Context): ArrayList<MediaInfo> =
    withContext(Dispatchers.IO) { ScanAudioStore(context, null).invokeSuspend(Unit) as ArrayList<MediaInfo> }

suspend fun scanAudioStoreByPath(context: Context, path: String): ArrayList<MediaInfo> =
    withContext(Dispatchers.IO) { ScanAudioStoreByPath(context, path, null).invokeSuspend(Unit) as ArrayList<MediaInfo> }

suspend fun scanAudioStoreByPathList(context: Context, firstPath: String, secondPath: String): ArrayList<MediaInfo> =
    withContext(Dispatchers.IO) {
        ScanAudioStoreByPathList(context, firstPath, secondPath, null).invokeSuspend(Unit) as ArrayList<MediaInfo>
    }

suspend fun scanVideoStore(context: Context): ArrayList<MediaInfo> =
    withContext(Dispatchers.IO) { VideoStoreScan(context, null).invokeSuspend(Unit) as ArrayList<MediaInfo> }

suspend fun scanImgStore(context: Context): ArrayList<MediaInfo> =
    withContext(Dispatchers.IO) { ScanImgStore(context, null).invokeSuspend(Unit) as ArrayList<MediaInfo> }

suspend fun scanImgGifStore(context: Context): ArrayList<MediaInfo> =
    withContext(Dispatchers.IO) { ScanImgGifStore(context, null).invokeSuspend(Unit) as ArrayList<MediaInfo> }

suspend fun scanImgbyPath(context: Context, path: String): ArrayList<MediaInfo> =
    withContext(Dispatchers.IO) { ImageScanByPath(context, path, null).invokeSuspend(Unit) as ArrayList<MediaInfo> }
