/*
 * Adds a scroll dispatch variant that also carries an int array.
 */
package app.ui;

import android.view.View;

public interface NestedScrollCallbacksExt extends NestedScrollCallbacks {
    void dispatchNestedScrollWithConsumed(View view, int i, int i2, int i3, int i4, int i5, int[] iArr);
}
