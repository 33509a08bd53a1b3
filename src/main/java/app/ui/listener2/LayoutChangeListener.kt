/*
 * Positions overlays once the host screen's views have been laid out. The kind value picks which
 * activity the host is cast to and which views get margins. For the two video screens, the view's
 * own left and top offsets are copied as symmetric margins. An isLayoutReady flag on the activity
 * makes that work run only once. The image screen instead takes its margins from
 * FileNameUtil.getImageMargins on every layout change.
 */
package app.ui.listener2

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.audio2.FileNameUtil
import app.base.BaseBindingActivity
import com.brameza.formatconver.R
import com.brameza.formatconver.ui.activity.image.ImageCutSizeActivity
import com.brameza.formatconver.ui.activity.video.VideoClearLogoActivity
import com.brameza.formatconver.ui.activity.video.VideoCutSizeActivity

/**
 * With kind 0 the host must be an ImageCutSizeActivity, and with 1 a VideoClearLogoActivity. Any
 * other value means a VideoCutSizeActivity. A host of the wrong type makes the cast throw
 * ClassCastException.
 */
class LayoutChangeListener(
    val host: BaseBindingActivity<*>,
    val kind: Int
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        when (kind) {
            0 -> {
                val activity = host as ImageCutSizeActivity
                // sizes[0] is applied to both left and right and sizes[1] to both top and bottom.
                // This branch has no ready flag, so it reruns on every layout pass.
                val sizes = FileNameUtil.getImageMargins(activity.binding.viewImage)
                val p = activity.binding.cvVideo.layoutParams as RelativeLayout.LayoutParams
                p.leftMargin = sizes[0]
                p.topMargin = sizes[1]
                p.rightMargin = sizes[0]
                p.bottomMargin = sizes[1]
            }
            1 -> {
                val activity = host as VideoClearLogoActivity
                // An offset of (0,0) counts as not yet laid out. isLayoutReady is set before any
                // view is changed, so later layout callbacks skip this block.
                if ((left != 0 || top != 0) && !activity.isLayoutReady) {
                    activity.isLayoutReady = true
                    // All three overlays are configured with the player's current measured size
                    // and differ only in color, so they must run after the player has been laid
                    // out.
                    activity.binding.cvVideo01.configure(
                        activity.binding.videoPlayer.width,
                        activity.binding.videoPlayer.height,
                        activity.resources.getColor(R.color.color_C0F2D9)
                    )
                    activity.binding.cvVideo02.configure(
                        activity.binding.videoPlayer.width,
                        activity.binding.videoPlayer.height,
                        activity.resources.getColor(R.color.color_C6CED9)
                    )
                    activity.binding.cvVideo03.configure(
                        activity.binding.videoPlayer.width,
                        activity.binding.videoPlayer.height,
                        activity.resources.getColor(R.color.color_D4E2FF)
                    )
                    // The left and top offsets are mirrored onto right and bottom. For left 40 and
                    // top 120, the margins become 40, 120, 40, 120.
                    val params = activity.binding.llCe.layoutParams as ViewGroup.MarginLayoutParams
                    params.leftMargin = left
                    params.topMargin = top
                    params.rightMargin = left
                    params.bottomMargin = top
                    // Reassigning layoutParams requests a new layout. The flag set above keeps a
                    // resulting callback from repeating this block.
                    activity.binding.llCe.layoutParams = params
                }
            }
            else -> {
                val activity = host as VideoCutSizeActivity
                // Same one-time guard as kind 1, here for the video cut screen's cvVideo margins.
                if ((left != 0 || top != 0) && !activity.isLayoutReady) {
                    activity.isLayoutReady = true
                    val p = activity.binding.cvVideo.layoutParams as RelativeLayout.LayoutParams
                    p.leftMargin = left
                    p.topMargin = top
                    p.rightMargin = left
                    p.bottomMargin = top
                    activity.binding.videoPlayer.width
                    activity.binding.videoPlayer.height
                }
            }
        }
    }
}
