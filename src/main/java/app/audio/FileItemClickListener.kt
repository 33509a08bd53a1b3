/*
 * Each tap builds a PermissionMediator request for fragment.permissions, with a reason shown
 * before asking and a route to settings after a denial. The result goes through
 * PermissionResultHandler, which writes into a shared BooleanRef. Only after that is the flag read
 * and the tool opened.
 */
package app.audio

import android.view.View
import app.ui.ImportSourceHandler
import app.ui.ImportTaskHandler
import com.brameza.formatconver.bean.FileConversionTypeBean
import com.brameza.formatconver.ui.activity.FileListActivity
import com.brameza.formatconver.ui.activity.image.ImgListMultipleActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.permissionx.guolindev.PermissionMediator
import com.permissionx.guolindev.callback.RequestCallback
import com.umeng.analytics.MobclickAgent
import kotlin.jvm.internal.Ref

/**
 * A tapped file-conversion type asks for storage access first and opens only after a grant:
 * "Img" opens the multi-image picker for a PDF, every other type the file list with its entry.
 */
class FileItemClickListener(private val fragment: FileConvertFragment) :
    BaseQuickAdapter.OnItemClickListener<FileConversionTypeBean> {
    override fun onClick(adapter: BaseQuickAdapter<FileConversionTypeBean, *>, view: View, position: Int) {
        // PermissionResultHandler writes this flag during onResult, and it is read right after. It
        // starts false, so nothing opens unless the handler sets it.
        val granted = Ref.BooleanRef()
        val request = PermissionMediator(fragment).permissions(fragment.permissions)
        request.explainReasonBeforeRequest = true
        request.explainReasonCallback = ImportTaskHandler(10)
        request.forwardToSettingsCallback = ImportSourceHandler(8)
        val handler = PermissionResultHandler(granted, 0)
        request.request(object : RequestCallback {
            override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
                handler.onResult(allGranted, grantedList, deniedList)
                if (granted.element) {
                    // The row is looked up by the tapped position when the result comes, so the
                    // list must still hold that row at that time.
                    val bean = fragment.conversionTypes[position]
                    if (bean.type == "Img") {
                        // Only the image-to-PDF entry logs an analytics event; the file list opens
                        // without one.
                        MobclickAgent.onEvent(fragment.requireActivity(), "phottopdf", "phottopdf")
                        ImgListMultipleActivity.start(fragment.requireActivity(), "FILE_TAG_IMAGE_PDF")
                    } else {
                        FileListActivity.start(fragment.requireContext(), bean)
                    }
                }
            }
        })
    }
}
