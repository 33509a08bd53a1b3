/*
 * Handles clicks on MineFragment's menu rows, with the type given at construction picking the
 * action. Type 0 opens sharing, 1 a points dialog and 2 the task center after a login check. Type
 * 3 opens the FAQ and 4 copies text to the clipboard. Any other type only opens login for users
 * who are not logged in.
 */
package app.audio

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.brameza.formatconver.view.PointsDescriptionDialog
import app.dialog.ShareHelper
import app.dialog.ToastHelper
import app.common.MmkvStore
import com.brameza.formatconver.ui.activity.LoginActivity
import com.brameza.formatconver.ui.activity.ProblemActivity
import com.brameza.formatconver.ui.activity.TaskCenterActivity
import com.umeng.analytics.MobclickAgent

class MenuClickListener(private val fragment: MineFragment, private val type : Int) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when (type) {
            0 -> {
                MobclickAgent.onEvent(fragment.requireActivity(),"share", "share");
                fragment.shareHelper.value.show()
            }
            1 -> {
                PointsDescriptionDialog(fragment.requireActivity()).show()
            }
            2 ->{
                // Only the exact default UserNotLogin routes to login; any other stored value,
                // including UserIsVip, opens the task center.
                val hasLogin = MmkvStore.getString("LoginSatus","UserNotLogin")!!
                if (hasLogin == "UserNotLogin"){
                    LoginActivity.start(fragment.requireActivity());
                }else{
                    TaskCenterActivity.start(fragment.requireActivity());
                }
            }
            3 -> {
                MobclickAgent.onEvent(fragment.requireActivity(), "askedquestion", "askedquestion")
                ProblemActivity.start(fragment.requireActivity(), "常见问题")
            }
            4 -> {
                // Any failure is swallowed, so a failed copy shows no toast and no error.
                try {
                    val clipboard =
                        fragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip: ClipData = ClipData.newPlainText("Label", "123456789")
                    clipboard.setPrimaryClip(clip)
                    fragment.toastHelper.value.showMessage("已复制到剪切板")
                } catch (e: Exception) {

                }
            }
            else -> {
                // When the user is already logged in, this branch does nothing.
                val hasLogin =
                    MmkvStore.getString("LoginSatus", "UserNotLogin")!!
                if (hasLogin == "UserNotLogin") {
                    LoginActivity.start(fragment.requireActivity());
                }
            }
        }
    }

}
