package app.ui.behavior;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

public final class HideBottomViewAnimatorListener extends AnimatorListenerAdapter {
    public final HideBottomViewOnScrollBehavior behavior;

    public HideBottomViewAnimatorListener(HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior) {
        this.behavior = hideBottomViewOnScrollBehavior;
    }

    /**
     * Runs after the animation finishes and also after it is cancelled, so currentAnimator is cleared either
     * way.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        behavior.currentAnimator = null;
    }
}
