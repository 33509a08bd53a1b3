/*
 * Choose listener whose onChoose does nothing, for dialogs where choosing needs no follow-up.
 */
package app.audio;

import app.dialog.ChooseDialog;

public final class EmptyCallback implements ChooseDialog.ChooseListener {
    @Override
    public void onChoose() {
        // No operation
    }

}
