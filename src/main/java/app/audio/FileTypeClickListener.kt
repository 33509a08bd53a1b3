/*
 * Each tap builds a fresh permission request for fragment.permissions. StoragePermissionHandler
 * turns the result into a shared BooleanRef, and openTool runs only when that flag is set.
 * openTool maps the row's type to a screen and, for most types, to an analytics event from EVENTS.
 */
package app.audio

import android.view.View
import app.ui.ImportSourceHandler
import app.ui.ImportTaskHandler
import com.brameza.formatconver.bean.FileConversionTypeBean
import com.brameza.formatconver.ui.activity.image.ImgListActivity
import com.brameza.formatconver.ui.activity.image.ImgListMultipleActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.permissionx.guolindev.PermissionMediator
import com.permissionx.guolindev.callback.RequestCallback
import com.umeng.analytics.MobclickAgent
import kotlin.jvm.internal.Ref

/**
 * A tapped image tool asks for storage access first and, after a grant, logs its event and opens
 * the single-image or multi-image list with the tool's tag.
 */
class FileTypeClickListener(private val fragment: ImageConversionFragment) :
    BaseQuickAdapter.OnItemClickListener<FileConversionTypeBean> {
    override fun onClick(adapter: BaseQuickAdapter<FileConversionTypeBean, *>, view: View, position: Int) {
        val granted = Ref.BooleanRef()
        // permissions must be set before any tap; a null value throws here.
        val request = PermissionMediator(fragment).permissions(fragment.permissions!!)
        request.explainReasonBeforeRequest = true
        request.explainReasonCallback = ImportSourceHandler(9)
        request.forwardToSettingsCallback = ImportTaskHandler(11)
        request.request(object : RequestCallback {
            // The handler is created together with the callback, once per request, so each tap's
            // result writes to its own flag.
            private val handler = StoragePermissionHandler(granted, 1)
            override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
                handler.onResult(allGranted, grantedList, deniedList)
                if (!granted.element) {
                    return
                }
                // Runs only after the grant. It reads typeList at that time by the tapped
                // position.
                openTool(position)
            }
        })
    }

    private fun openTool(position: Int) {
        val activity = fragment.requireActivity()
        // Types not listed here open nothing and log nothing. "INTENT_AUDIO_ACCOMPANY" opens the
        // multi-image list under "IMAGE_TAG_FORMAT" and logs no event.
        when (val type = fragment.typeList[position].type) {
            "INTENT_AUDIO_ACCOMPANY" -> ImgListMultipleActivity.start(activity, "IMAGE_TAG_FORMAT")
            "IMAGE_TAG_ROTATE" -> {
                // Rotate logs its own event name, which EVENTS does not hold, and does so after
                // the screen starts.
                ImgListMultipleActivity.start(activity, type)
                MobclickAgent.onEvent(activity, "picturesrotating", "picturesrotating")
            }
            "IMAGE_TAG_GIF", "IMAGE_TAG_PDF", "IMAGE_TAG_ZIP" -> {
                // Each of these three types has an EVENTS entry, so the event id is never null
                // here. For example, "IMAGE_TAG_ZIP" logs "Imagecompression".
                MobclickAgent.onEvent(activity, EVENTS[type], EVENTS[type])
                ImgListMultipleActivity.start(activity, type)
            }
            "IMAGE_TAG_GIF_VIDEO", "IMAGE_TAG_CUT", "IMAGE_TAG_GRAFFITI", "IMAGE_TAG_CLEARLOGO",
            "IMAGE_TAG_GIF_FRAME_EXTRACTIO" -> {
                // These tools open ImgListActivity, the single-image list. The three types above
                // open ImgListMultipleActivity.
                MobclickAgent.onEvent(activity, EVENTS[type], EVENTS[type])
                ImgListActivity.Launcher.start(activity, type)
            }
        }
    }

    /**
     * Only openTool reads this map. The accompany and rotate types have no key in it.
     */
    companion object {
        /** The analytics event each tool logs. */
        private val EVENTS = mapOf(
            "IMAGE_TAG_GIF_VIDEO" to "EVENT_GIF_VIDEO",
            "IMAGE_TAG_CUT" to "Photocropping",
            "IMAGE_TAG_GIF" to "EVENT_IMG_GIF",
            "IMAGE_TAG_PDF" to "EVENT_IMG_PDF",
            "IMAGE_TAG_ZIP" to "Imagecompression",
            "IMAGE_TAG_GRAFFITI" to "EVENT_IMG_TUYA",
            "IMAGE_TAG_CLEARLOGO" to "EVENT_IMG_CLEARLOGO",
            "IMAGE_TAG_GIF_FRAME_EXTRACTIO" to "EVENT_GIF_FRA"
        )
    }
}
