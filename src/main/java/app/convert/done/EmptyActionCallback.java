/*
 * A RenameDialogController.ScanListener whose onFinished callback does nothing when called.
 */
package app.convert.done;

import app.common.RenameDialogController;

public final class EmptyActionCallback implements RenameDialogController.ScanListener {
    @Override // app.common.RenameDialogController.ScanListener
    public final void onFinished() {
    }
}
