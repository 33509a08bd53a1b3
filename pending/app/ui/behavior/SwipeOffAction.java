/*
 * Accessibility action that dismisses a view the way a swipe would. When the behavior allows it,
 * the view jumps one full width sideways, becomes fully transparent and the behavior's dismiss
 * listener, if any, is told; the action then returns true.
 */
package app.ui.behavior;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewCompat;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public final class SwipeOffAction implements AccessibilityViewCommand {
    public final SwipeDismissBehavior behavior;

    public SwipeOffAction(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        // When canSwipeDismissView returns false for the view, nothing moves and the action reports failure.
        if (!this.behavior.canSwipeDismissView(view)) {
            return false;
        }
        WeakHashMap<View, ViewPropertyAnimatorCompat> animators = ViewCompat.sViewPropertyAnimatorMap;

        // 1 for a right-to-left layout, 0 otherwise.
        int width = view.getLayoutDirection() == 1 ? 1 : 0;
        int i = this.behavior.swipeDirection;
        // Slide out to the left or the right depending on swipe direction and layout direction
        int i2 = (i == 0 && width != 0) || (i == 1 && width == 0) ? 1 : 0;
        // The move is instant, not animated: a 300-pixel-wide view is offset by -300 when i2 is
        // set, else by +300.
        int width2 = view.getWidth();
        if (i2 != 0) {
            width2 = -width2;
        }
        view.offsetLeftAndRight(width2);
        view.setAlpha(0.0f);
        SwipeDismissBehavior.OnDismissListener listener = this.behavior.listener;
        if (listener != null) {
            listener.onDismiss(view);
        }
        return true;
    }
}
