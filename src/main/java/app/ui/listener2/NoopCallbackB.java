/*
 * A RenameDialogController.ScanListener whose onFinished callback performs no action.
 */
package app.ui.listener2;

import app.common.RenameDialogController;

public final class NoopCallbackB implements RenameDialogController.ScanListener {
    @Override
    public final void onFinished() {
    }
}
