package com.brameza.formatconver.ui.activity.video

import app.dialog.ConfirmDialog

/**
 * FinishCallback
 *
 * Implements [ConfirmDialog.ConfirmDialogListener]; both confirm and cancel finish the activity.
 */
class FinishCallback(val activity: VideoFrameExtractionActivity) : ConfirmDialog.ConfirmDialogListener {

    /**
     * Both buttons end in finish(), so the dialog cannot keep the activity open.
     */
    override fun onConfirm() {
        // Confirm simply finishes the hosting activity
        activity.finish()
    }

    override fun onCancel() {
        // Cancel also finishes the activity
        activity.finish()
    }
}
