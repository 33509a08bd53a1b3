/*
 * Handles two buttons of an ImageFormatDialog. Type 0 makes png the pending format and refreshes
 * the check marks. Any other type hands the pending format to the listener's onFormatSelected.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ImageFormatClick implements View.OnClickListener {
    public final int type;
    public final ImageFormatDialog owner;

    public ImageFormatClick(ImageFormatDialog imageFormatDialog, int i) {
        this.type = i;
        this.owner = imageFormatDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        ImageFormatDialog imageFormatDialog = this.owner;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(imageFormatDialog, "this$0");
                imageFormatDialog.format = "png";
                imageFormatDialog.refreshChecks();
                return;
            default:
                Intrinsics.checkNotNullParameter(imageFormatDialog, "this$0");
                // Sends whichever format was set last, by this class or by ImageFormatOptionClick;
                // the dialog is not dismissed here.
                imageFormatDialog.listener.onFormatSelected(imageFormatDialog.format);
                return;
        }
    }
}
