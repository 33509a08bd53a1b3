package app.ui;

import androidx.core.view.WindowInsetsCompat;
import android.view.View;

/**
 * Same contract as InsetsListener, using WindowInsetsCompat.
 */
public interface InsetsListenerCompat {
    WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insetsCompat);
}
