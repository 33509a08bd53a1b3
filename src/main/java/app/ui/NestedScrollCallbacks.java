/*
 * Callbacks covering one nested scroll from acceptance and start, through pre-scroll with a
 * consumed array and scroll deltas, to stop.
 */
package app.ui;

import android.view.View;

public interface NestedScrollCallbacks {
    void acceptNestedScroll(View view, View view2, int i, int i2);

    void dispatchNestedScroll(View view, int i, int i2, int i3, int i4, int i5);

    void preScroll(View view, int i, int i2, int[] iArr, int i3);

    boolean startNestedScroll(View view, View view2, int i, int i2);

    void stopNestedScroll(int i, View view);
}
