package com.brameza.formatconver.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.View
import com.brameza.formatconver.ui.activity.AgreementActivity

/**
 * The 《隐私政策》 link of the privacy dialog: opens AgreementActivity, which picks its text by the
 * title under INTENT_KER.
 */
class PrivacyPolicyClickSpan(private val context: Context?) : ClickableSpan() {
    override fun onClick(widget: View) {
        val bundle = Bundle()
        val intent = Intent(context, AgreementActivity::class.java)
        // This title selects the text that AgreementActivity shows, so it has to match the title
        // that screen checks for.
        bundle.putString("INTENT_KER", "隐私政策")
        intent.putExtras(bundle)
        context!!.startActivity(intent)
    }
}
