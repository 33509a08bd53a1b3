package app.ui;

import android.view.View;

/**
 * Called with a view and the incoming insets; returns the insets to pass on.
 */
public interface InsetsListener {
    LoginSuccessCallback applyWindowInsets(View view, LoginSuccessCallback loginSuccessCallback);
}
