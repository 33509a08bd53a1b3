/*
 * Handles the other two buttons of an ImageFormatDialog. Type 0 makes jpg the pending format and
 * refreshes the check marks, and any other type only dismisses the dialog.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ImageFormatOptionClick implements View.OnClickListener {
    public final int type;
    public final ImageFormatDialog owner;

    public ImageFormatOptionClick(ImageFormatDialog imageFormatDialog, int i) {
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
                imageFormatDialog.format = "jpg";
                imageFormatDialog.refreshChecks();
                return;
            default:
                Intrinsics.checkNotNullParameter(imageFormatDialog, "this$0");
                // Closes without calling the listener, so the pending format is not reported.
                imageFormatDialog.dismiss();
                return;
        }
    }
}
