/*
 * Each tap builds a permission request for fragment.permissions. StoragePermissionHandler writes
 * the outcome into a BooleanRef, and only a grant goes on. The row's type then picks an analytics
 * event from EVENTS and a screen: VideoMultiListActivity for tools that take several videos,
 * VideoListActivity for single-video tools, and the two M3U8 activities started by an Intent.
 */
package app.audio

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.ui.ImportSourceHandler
import app.ui.ImportTaskHandler
import com.brameza.formatconver.bean.FileConversionTypeBean
import com.brameza.formatconver.ui.activity.M3u8FileListActivity
import com.brameza.formatconver.ui.activity.M3u8OnLineActivity
import com.brameza.formatconver.ui.activity.video.VideoListActivity
import com.brameza.formatconver.ui.activity.video.VideoMultiListActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.permissionx.guolindev.PermissionMediator
import com.umeng.analytics.MobclickAgent
import kotlin.jvm.internal.Ref

/**
 * A tapped video tool asks for storage access first and, after a grant, logs its event and opens
 * the single-video or multi-video list with the tool's tag; the two M3U8 tools open their own
 * screens.
 */
class VideoFormatItemClickListener(private val fragment: VideoFormatFragment) :
    BaseQuickAdapter.OnItemClickListener<FileConversionTypeBean> {
    override fun onClick(adapter: BaseQuickAdapter<FileConversionTypeBean, *>, view: View, position: Int) {
        val granted = Ref.BooleanRef()
        // permissions must be set before any tap; a null value throws here.
        val request = PermissionMediator(fragment).permissions(fragment.permissions!!)
        request.explainReasonBeforeRequest = true
        request.explainReasonCallback = ImportSourceHandler(10)
        request.forwardToSettingsCallback = ImportTaskHandler(12)
        // The result arrives later as a lambda, and a fresh StoragePermissionHandler is made for
        // it each time.
        request.request { allGranted, grantedList, deniedList ->
        StoragePermissionHandler(granted, 2).onResult(allGranted, grantedList, deniedList)
        // granted starts false, so a denied or partial grant returns here with no event and no
        // screen.
        if (!granted.element) {
            return@request
        }
        // The row is read when the result comes, by the position tapped, so the list must still
        // hold that row.
        val activity = fragment.requireActivity()
        val type = fragment.items[position].type
        // The event is logged before the screen starts. It is skipped for types with no entry,
        // such as "INTENT_AUDIO_ACCOMPANY", and both M3U8 rows log "m3u8".
        EVENTS[type]?.let { MobclickAgent.onEvent(activity, it, it) }
        // A type that fits none of these branches opens nothing. The accompany entry opens the
        // multi-video list under "VIDEO_TAG_FORMAT".
        when (type) {
            "AUDIO_TAG_SEPARATION", "VIDEO_TAG_CLEARAUDIO", "VIDEO_TAG_XUANZ", "VIDEO_TAG_VOLUME",
            "VIDEO_TAG_ZHUAN_AUDIO" -> VideoMultiListActivity.VideoMultiListLauncher.launch(activity, type)
            "INTENT_AUDIO_ACCOMPANY" -> VideoMultiListActivity.VideoMultiListLauncher.launch(activity, "VIDEO_TAG_FORMAT")
            "VIDEO_TAG_CUTSIZE", "VIDEO_TAG_CUTTIME", "VIDEO_TAG_FRAME_EXTRACTION", "VIDEO_TAG_GIF",
            "VIDEO_TAG_STEP", "VIDEO_TAG_DAO", "VIDEO_TAG_ZIP", "VIDEO_TAG_CLEARLOGO" ->
                VideoListActivity.VideoListLauncher.launch(activity, type)
            // The two M3U8 entries use different extra keys: INTENT_KER for the file list, type
            // for the online screen, both with the download tag.
            "VIDEO_TAG_M3U8" -> activity.startActivity(Intent(activity, M3u8FileListActivity::class.java)
                .putExtras(Bundle().apply { putString("INTENT_KER", "VIDEO_TAG_M3U8_DOWN") }))
            "VIDEO_TAG_M3U8_DOWN" -> activity.startActivity(Intent(activity, M3u8OnLineActivity::class.java)
                .putExtras(Bundle().apply { putString("type", "VIDEO_TAG_M3U8_DOWN") }))
        }
        }
    }

    /**
     * Looked up by the row's type; a missing key gives null, and then no event is logged.
     */
    companion object {
        /** The analytics event each tool logs; the format entry logs none. */
        private val EVENTS = mapOf(
            "AUDIO_TAG_SEPARATION" to "EVENT_AUDIO_FENLI",
            "VIDEO_TAG_CUTSIZE" to "EVENT_VIDEO_CUT",
            "VIDEO_TAG_CUTTIME" to "Videoduration",
            "VIDEO_TAG_CLEARAUDIO" to "videomute",
            "VIDEO_TAG_XUANZ" to "videorotate",
            "VIDEO_TAG_FRAME_EXTRACTION" to "EVENT_VIDEO_FRAME",
            "VIDEO_TAG_VOLUME" to "Videotuning",
            "VIDEO_TAG_M3U8" to "m3u8",
            "VIDEO_TAG_M3U8_DOWN" to "m3u8",
            "VIDEO_TAG_ZHUAN_AUDIO" to "Convert_to_audio",
            "VIDEO_TAG_GIF" to "videogif",
            "VIDEO_TAG_STEP" to "Videospeed",
            "VIDEO_TAG_DAO" to "EVENT_VIDEO_DAO",
            "VIDEO_TAG_ZIP" to "videocompression",
            "VIDEO_TAG_CLEARLOGO" to "EVENT_VIDEO_MA"
        )
    }
}
