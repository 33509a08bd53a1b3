/*
 * Drives a floating action button's shadow through the platform view elevation and translationZ.
 * onElevationsChanged builds a state-driven animator from the resting, hover/focus and pressed
 * elevations and installs it on the view, then refreshes padding when shouldAddPadding holds.
 * getPadding and shouldAddPadding test the same two conditions: compat padding, or
 * ensureMinTouchTargetSize with a negative size dimension. So they agree on when an inset can
 * exist.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

import java.util.ArrayList;

public final class LegacyFabImpl extends FloatingActionButtonImpl {
    public LegacyFabImpl(FloatingActionButton floatingActionButton, FloatingActionButton.ShadowDelegateImpl delegate) {
        super(floatingActionButton, delegate);
    }

    @Override // com.google.android.material.floatingactionbutton.FloatingActionButtonImpl
    public final void getPadding(Rect rect) {
        // With compat padding on, the base class computes the inset. Otherwise the only inset is
        // half the negated size dimension on every edge; for example, a size dimension of -10
        // gives 5 on each side. In any other case the rectangle is cleared to zero.
        if (((FloatingActionButton.ShadowDelegateImpl) this.shadowViewDelegate).this$0.compatPadding) {
            super.getPadding(rect);
        } else if (ensureMinTouchTargetSize && this.view.getSizeDimension() < 0) {
            int i = (0 - this.view.getSizeDimension()) / 2;
            rect.set(i, i, i, i);
        } else {
            rect.set(0, 0, 0, 0);
        }
    }

    @Override // com.google.android.material.floatingactionbutton.FloatingActionButtonImpl
    public final void onCompatShadowChanged() {
        updatePadding();
    }

    @Override // com.google.android.material.floatingactionbutton.FloatingActionButtonImpl
    public final float getElevation() {
        return this.view.getElevation();
    }

    @Override // com.google.android.material.floatingactionbutton.FloatingActionButtonImpl
    public final void jumpDrawableToCurrentState() {
    }

    @Override // com.google.android.material.floatingactionbutton.FloatingActionButtonImpl
    public final void onDrawableStateChanged(int[] iArr) {
    }

    @Override // com.google.android.material.floatingactionbutton.FloatingActionButtonImpl
    public final void onElevationsChanged(float f, float f2, float f3) {
        // f is the resting elevation, f2 the one for hover and focus, and f3 the pressed one,
        // matching how the states below use them.
        int i = Build.VERSION.SDK_INT;
        StateListAnimator stateListAnimator = new StateListAnimator();
        // StateListAnimator runs the first entry whose state set matches. So pressed must come
        // before the hover and focus entries and before plain enabled, and the empty set must come
        // last as the catch-all for a disabled button.
        stateListAnimator.addState(FloatingActionButtonImpl.PRESSED_ENABLED_STATE_SET, createElevationAnimator(f, f3));
        stateListAnimator.addState(FloatingActionButtonImpl.HOVERED_FOCUSED_ENABLED_STATE_SET, createElevationAnimator(f, f2));
        stateListAnimator.addState(FloatingActionButtonImpl.FOCUSED_ENABLED_STATE_SET, createElevationAnimator(f, f2));
        stateListAnimator.addState(FloatingActionButtonImpl.HOVERED_ENABLED_STATE_SET, createElevationAnimator(f, f2));
        AnimatorSet animatorSet = new AnimatorSet();
        ArrayList arrayList = new ArrayList();
        FloatingActionButton floatingActionButton = this.view;
        // The enabled resting sequence sets elevation to f at once. On API 24 and below it then
        // holds translationZ at its current value for 100 ms. Finally it settles translationZ to 0
        // over 100 ms.
        arrayList.add(ObjectAnimator.ofFloat(floatingActionButton, "elevation", f).setDuration(0L));
        if (i <= 24) {
            arrayList.add(ObjectAnimator.ofFloat(floatingActionButton, View.TRANSLATION_Z, floatingActionButton.getTranslationZ()).setDuration(100L));
        }
        arrayList.add(ObjectAnimator.ofFloat(floatingActionButton, View.TRANSLATION_Z, 0.0f).setDuration(100L));
        animatorSet.playSequentially((Animator[]) arrayList.toArray(new Animator[0]));
        animatorSet.setInterpolator(FloatingActionButtonImpl.ELEVATION_ANIM_INTERPOLATOR);
        stateListAnimator.addState(FloatingActionButtonImpl.ENABLED_STATE_SET, animatorSet);
        // When no other state matches, both elevation and translationZ drop to 0.
        stateListAnimator.addState(FloatingActionButtonImpl.EMPTY_STATE_SET, createElevationAnimator(0.0f, 0.0f));
        floatingActionButton.setStateListAnimator(stateListAnimator);
        if (shouldAddPadding()) {
            updatePadding();
        }
    }

    @Override // com.google.android.material.floatingactionbutton.FloatingActionButtonImpl
    public final void l() {
    }

    @Override // com.google.android.material.floatingactionbutton.FloatingActionButtonImpl
    public final void updateFromViewRotation() {
    }

    /**
     * Tests the same conditions as getPadding, so it is true exactly when getPadding does not take
     * the zero branch.
     */
    public final boolean shouldAddPadding() {
        return ((FloatingActionButton.ShadowDelegateImpl) this.shadowViewDelegate).this$0.compatPadding || (ensureMinTouchTargetSize && this.view.getSizeDimension() < 0);
    }

    public final AnimatorSet createElevationAnimator(float f, float f2) {
        AnimatorSet animatorSet = new AnimatorSet();
        FloatingActionButton floatingActionButton = this.view;
        // Elevation is set instantly while translationZ animates to f2 over 100 ms alongside it.
        // The visible depth is elevation plus translationZ, so the arguments (2, 6) end at a depth
        // of 8.
        animatorSet.play(ObjectAnimator.ofFloat(floatingActionButton, "elevation", f).setDuration(0L)).with(ObjectAnimator.ofFloat(floatingActionButton, View.TRANSLATION_Z, f2).setDuration(100L));
        animatorSet.setInterpolator(FloatingActionButtonImpl.ELEVATION_ANIM_INTERPOLATOR);
        return animatorSet;
    }
}
