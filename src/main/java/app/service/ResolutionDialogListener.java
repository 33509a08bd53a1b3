/*
 * Dialog click handler that starts the redirect's intent for a result and always dismisses the
 * dialog.
 */
package app.service;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

public abstract class ResolutionDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            // ResolutionRedirect is the only subclass of this listener
            ResolutionRedirect redirect = (ResolutionRedirect) this;
            Intent intent = redirect.intent;
            // A null intent starts nothing, but the dialog is still dismissed.
            if (intent != null) {
                redirect.activity.startActivityForResult(intent, redirect.requestCode);
            }
        } catch (ActivityNotFoundException e) {
            // A missing target activity is logged instead of thrown; other exceptions still
            // propagate after the finally block dismisses the dialog.
            Log.e("DialogRedirect", "Failed to start resolution intent", e);
        } finally {
            dialog.dismiss();
        }
    }
}
