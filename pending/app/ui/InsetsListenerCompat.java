package app.ui;

import android.view.View;

/**
 * Same contract as InsetsListener, using InsetsCompat.
 */
public interface InsetsListenerCompat {
    InsetsCompat onApplyInsets(View view, InsetsCompat insetsCompat);
}
