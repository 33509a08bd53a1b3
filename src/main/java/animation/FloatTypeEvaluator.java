/*
 * Linear float interpolation that snaps any result below 0.1, negatives included, to exactly 0.
 */
package animation;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

public final class FloatTypeEvaluator implements TypeEvaluator {
    public final FloatEvaluator floatEvaluator = new FloatEvaluator();

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        Float start = (Float) startValue;
        Float end = (Float) endValue;
        float result = floatEvaluator.evaluate(fraction, start, end);
        // For example, start 1 and end 0 at fraction 0.95 give 0.05, which is returned as 0.
        if (result < 0.1) {
            result = 0;
        }
        return result;
    }
}
