/*
 * Drives the batch image rotation screen under Robolectric and checks that its inverse button
 * lowers rotateCount by 90 for each click and shows the current angle in tvRatate.
 */
package app.click;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.brameza.formatconver.ui.activity.image.ImageRatateBatchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClickDispatcherTest {

    @Test
    public void batchImageRotationTurnsBackAQuarterAtATimeAndWrapsAfterAFullTurn() {
        ImageRatateBatchActivity activity = Robolectric.buildActivity(ImageRatateBatchActivity.class, new Intent()).setup().get();
        activity.getBinding().btInverse.performClick();
        assertEquals(-90, activity.rotateCount);
        assertEquals("当前旋转角度：-90", activity.getBinding().tvRatate.getText().toString());
        // Three more clicks make four in all, so -360 wraps back to 0 instead of staying negative.
        activity.getBinding().btInverse.performClick();
        activity.getBinding().btInverse.performClick();
        activity.getBinding().btInverse.performClick();
        assertEquals(0, activity.rotateCount);
        assertEquals("当前旋转角度：0", activity.getBinding().tvRatate.getText().toString());
    }
}
