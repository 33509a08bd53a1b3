/*
 * Shows a modal consent dialog with agree and disagree buttons and a sentence whose two bracketed
 * titles carry click spans and red text. The constructor does all the work: it makes the dialog
 * non-cancelable, stretches it to full width, wires both buttons to close the dialog before
 * calling the listener, and builds the spannable line. The SpalshActivity passed as the second
 * argument serves as the DialogClickListener.
 */
package com.brameza.formatconver.ui.fragment

import android.graphics.Color
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import com.brameza.formatconver.R
import app.base.BaseBindingDialog
import com.brameza.formatconver.databinding.DialogSecrecyBinding
import com.brameza.formatconver.ui.activity.SpalshActivity

/**
 * Callers must run on API 31 or later.
 */
@RequiresApi(Build.VERSION_CODES.S)
class SecrecyDialogFragment(activity: SpalshActivity?, mOnDiaLogClickListener: SpalshActivity) : BaseBindingDialog<DialogSecrecyBinding>(activity!!, R.style.MyDialogTheme) {


    interface DialogClickListener {
        fun onAgree()
        fun onDisagree()
    }

    /**
     * Holds the SpalshActivity from the constructor; the assignment compiles because that activity
     * implements DialogClickListener.
     */
    private val clickListener: DialogClickListener?


    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        // Back presses and outside taps do not close it, so the user has to pick a button.
        setCancelable(false)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        clickListener = mOnDiaLogClickListener
        binding.agreen.setOnClickListener {
            cancel()
            clickListener?.onAgree()
        }
        binding.unagreen.setOnClickListener {
            cancel()
            clickListener?.onDisagree()

        }
        val text = "您可以查看完整版的《用户协议》和《隐私政策》"
        val spannable = SpannableStringBuilder()
        spannable.append(text)
        val yhClick = UserAgreementClickSpan(activity)
        val ysClick = PrivacyPolicyClickSpan(activity)
        // Offsets 9 to 15 (end exclusive) cover 《用户协议》 and 16 to 22 cover 《隐私政策》 in the text
        // above; changing the text means recounting them.
        spannable.setSpan(yhClick, 9, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ysClick, 16, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvYs.text=spannable
        // 设置 SpannableString 的前景色为红色
        val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#ff0000"))
        spannable.setSpan(
            foregroundColorSpan,
            9,
            15,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#ff0000")),
            16,
            22,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvYs.movementMethod = LinkMovementMethod.getInstance();
        binding.tvYs.text=spannable

    }
}
