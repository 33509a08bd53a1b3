package app.ui.behavior;

import viewsupport.ViewAnimation;
import viewsupport.ViewSupport;

import android.view.View;

import accessibility.ViewCommand;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public final class SwipeOffAction implements ViewCommand {
    public final SwipeDismissBehavior behavior;

    public SwipeOffAction(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
    }

    @Override
    public final boolean perform(View view) {
        // When w returns false for the view, nothing moves and the action reports failure.
        if (!this.behavior.w(view)) {
            return false;
        }
        WeakHashMap<View, ViewAnimation> animators = ViewSupport.animators;

        // 1 is View.LAYOUT_DIRECTION_RTL, so this holds a right-to-left flag, not a width.
        int width = view.getLayoutDirection() == 1 ? 1 : 0;
        int i = this.behavior.c;
        // Slide out to the left or the right depending on swipe direction and layout direction
        int i2 = (i == 0 && width != 0) || (i == 1 && width == 0) ? 1 : 0;
        int width2 = view.getWidth();
        // A negative full-width offset moves the view off to the left. Alpha 0 hides it at once,
        // with no animation.
        if (i2 != 0) {
            width2 = -width2;
        }
        view.offsetLeftAndRight(width2);
        view.setAlpha(0.0f);
        return true;
    }
}
