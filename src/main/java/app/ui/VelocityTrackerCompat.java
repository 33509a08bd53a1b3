/*
 * Static helpers that read per-axis velocities from an Android VelocityTracker, plus a shared map
 * keyed by tracker.
 */
package app.ui;

import android.view.VelocityTracker;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class VelocityTrackerCompat {
    /**
     * Weak keys drop entries once their tracker is garbage collected; the synchronized wrapper
     * serialises access across threads.
     */
    public static final Map<VelocityTracker, Object> trackerStates = Collections.synchronizedMap(new WeakHashMap());

    public static final class AxisVelocityHelper {
        /**
         * i is a MotionEvent axis; the value reflects the last computeCurrentVelocity call.
         */
        public static float axisVelocity(VelocityTracker velocityTracker, int i) {
            return velocityTracker.getAxisVelocity(i);
        }

        /**
         * i2 picks the pointer id whose velocity is read.
         */
        public static float axisVelocityById(VelocityTracker velocityTracker, int i, int i2) {
            return velocityTracker.getAxisVelocity(i, i2);
        }

        public static boolean supportsAxis(VelocityTracker velocityTracker, int i) {
            return velocityTracker.isAxisSupported(i);
        }
    }
}
