/*
 * A blocking loading dialog: neither the back key nor a touch outside can dismiss it, so it stays
 * up until code dismisses it.
 */
package com.brameza.formatconver.view

import android.content.Context
import com.brameza.formatconver.R
import app.base.BaseBindingDialog
import com.brameza.formatconver.databinding.DialogLoadBinding

class LoadingDialog(
    context: Context,
) : BaseBindingDialog<DialogLoadBinding>(context, R.style.LoadingDialog) {
    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
}
