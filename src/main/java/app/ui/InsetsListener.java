/*
 * Listener given a view and its insets, returning the resulting insets.
 */
package app.ui;

import androidx.core.view.WindowInsetsCompat;
import android.view.View;

public interface InsetsListener {
    WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat loginSuccessCallback);
}
