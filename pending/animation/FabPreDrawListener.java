/*
 * Keeps the button implementation's cached rotation in step with the view. Before each draw it
 * compares the two, and only on a change does it store the new angle and let the implementation
 * react.
 */
package animation;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

public final class FabPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final FloatingActionButtonImpl fab;

    public FabPreDrawListener(FloatingActionButtonImpl impl) {
        this.fab = impl;
    }

    @Override
    public final boolean onPreDraw() {
        FloatingActionButtonImpl impl = this.fab;
        float rotation = impl.view.getRotation();
        if (impl.rotation != rotation) {
            impl.rotation = rotation;
            impl.updateFromViewRotation();
        }
        // Returning true lets the pending draw go ahead.
        return true;
    }
}
