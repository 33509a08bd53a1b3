/*
 * Static pass-throughs for reading a ViewGroup's nested scroll axes and for getting or setting its
 * transition-group flag.
 */
package app.ui;

import android.view.ViewGroup;

public final class ViewGroupUtils {
    public static int getNestedScrollAxes(ViewGroup viewGroup) {
        return viewGroup.getNestedScrollAxes();
    }

    public static boolean isTransitionGroup(ViewGroup viewGroup) {
        return viewGroup.isTransitionGroup();
    }

    public static void setTransitionGroup(ViewGroup viewGroup, boolean z) {
        viewGroup.setTransitionGroup(z);
    }
}
