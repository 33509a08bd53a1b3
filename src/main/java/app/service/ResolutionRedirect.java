/*
 * Holds the activity and intent that the click handler uses. The request code is fixed at 2, and
 * the activity later sees that code in its result callback.
 */
package app.service;

import android.app.Activity;
import android.content.Intent;

public final class ResolutionRedirect extends ResolutionDialogListener {
    public final int requestCode = 2;
    public final Intent intent;
    public final Activity activity;

    public ResolutionRedirect(Activity activity, Intent intent) {
        this.intent = intent;
        this.activity = activity;
    }
}
