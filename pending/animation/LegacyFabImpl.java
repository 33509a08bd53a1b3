package animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.d_2;

import java.util.ArrayList;

public final class LegacyFabImpl extends d_2 {
    public LegacyFabImpl(FloatingActionButton floatingActionButton, FloatingActionButton.b_2 delegate) {
        super(floatingActionButton, delegate);
    }

    @Override // com.google.android.material.floatingactionbutton.d_2
    public final void f(Rect rect) {
        if (((FloatingActionButton.b_2) this.r).this$0.j) {
            super.f(rect);
        } else if (b && this.q.getSizeDimension() < 0) {
            int i = (0 - this.q.getSizeDimension()) / 2;
            rect.set(i, i, i, i);
        } else {
            rect.set(0, 0, 0, 0);
        }
    }

    @Override // com.google.android.material.floatingactionbutton.d_2
    public final void h() {
        n();
        throw null;
    }

    @Override // com.google.android.material.floatingactionbutton.d_2
    public final float e() {
        return this.q.getElevation();
    }

    @Override // com.google.android.material.floatingactionbutton.d_2
    public final void g() {
    }

    @Override // com.google.android.material.floatingactionbutton.d_2
    public final void i(int[] iArr) {
    }

    @Override // com.google.android.material.floatingactionbutton.d_2
    public final void j(float f, float f2, float f3) {
        int i = Build.VERSION.SDK_INT;
        StateListAnimator stateListAnimator = new StateListAnimator();
        stateListAnimator.addState(d_2.y, createElevationAnimator(f, f3));
        stateListAnimator.addState(d_2.z, createElevationAnimator(f, f2));
        stateListAnimator.addState(d_2.A, createElevationAnimator(f, f2));
        stateListAnimator.addState(d_2.B, createElevationAnimator(f, f2));
        AnimatorSet animatorSet = new AnimatorSet();
        ArrayList arrayList = new ArrayList();
        FloatingActionButton floatingActionButton = this.q;
        arrayList.add(ObjectAnimator.ofFloat(floatingActionButton, "elevation", f).setDuration(0L));
        if (i <= 24) {
            arrayList.add(ObjectAnimator.ofFloat(floatingActionButton, View.TRANSLATION_Z, floatingActionButton.getTranslationZ()).setDuration(100L));
        }
        arrayList.add(ObjectAnimator.ofFloat(floatingActionButton, View.TRANSLATION_Z, 0.0f).setDuration(100L));
        animatorSet.playSequentially((Animator[]) arrayList.toArray(new Animator[0]));
        animatorSet.setInterpolator(d_2.x);
        stateListAnimator.addState(d_2.C, animatorSet);
        stateListAnimator.addState(d_2.D, createElevationAnimator(0.0f, 0.0f));
        floatingActionButton.setStateListAnimator(stateListAnimator);
        if (shouldApplyPadding()) {
            n();
            throw null;
        }
    }

    @Override // com.google.android.material.floatingactionbutton.d_2
    public final void l() {
    }

    @Override // com.google.android.material.floatingactionbutton.d_2
    public final void m() {
    }

    public final boolean shouldApplyPadding() {
        return ((FloatingActionButton.b_2) this.r).this$0.j || (b && this.q.getSizeDimension() < 0);
    }

    public final AnimatorSet createElevationAnimator(float f, float f2) {
        AnimatorSet animatorSet = new AnimatorSet();
        FloatingActionButton floatingActionButton = this.q;
        animatorSet.play(ObjectAnimator.ofFloat(floatingActionButton, "elevation", f).setDuration(0L)).with(ObjectAnimator.ofFloat(floatingActionButton, View.TRANSLATION_Z, f2).setDuration(100L));
        animatorSet.setInterpolator(d_2.x);
        return animatorSet;
    }
}
