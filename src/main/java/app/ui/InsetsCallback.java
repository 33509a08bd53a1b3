/*
 * Callback that takes window insets and returns the insets to pass on.
 */
package app.ui;

import androidx.core.view.WindowInsetsCompat;

public interface InsetsCallback {
    WindowInsetsCompat onApplyInsetsOnly(WindowInsetsCompat insetsCompat);
}
