/*
 * Closes the pay activity when the confirm dialog is cancelled; confirming does nothing.
 */
package com.brameza.formatconver.ui.activity

import app.dialog.ConfirmDialog

class DialogCallback(private val activity: PayVipActivity) : ConfirmDialog.ConfirmDialogListener {

    override fun onCancel() {
        activity.finish()
    }

    override fun onConfirm(){

    }
}
