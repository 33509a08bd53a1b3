/*
 * Scan listener whose onFinished does nothing, for callers that need one.
 */
package app.ui.handlers;

import app.common.RenameDialogController.ScanListener;

public final class NoOpCallback implements ScanListener {
    @Override // app.common.RenameDialogController.ScanListener
    public final void onFinished() {
    }
}
