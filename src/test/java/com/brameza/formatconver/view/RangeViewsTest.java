/*
 * Robolectric tests of the project's custom touch views and its resolution sheet. Each test builds
 * a plain Activity, lays the view out at an exact pixel size with `layOut`, then sends synthetic
 * MotionEvents through `touch`, or sets fields directly, and checks what the view reports
 * afterwards: AudioEditView's range in ms, EasyPickerView's chosen entry, CutView02's box corners,
 * and the size ResoutionDialog passes to its listener.
 */
package com.brameza.formatconver.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.brameza.formatconver.bean.FormatBean;
import com.brameza.formatconver.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RangeViewsTest {

    /**
     * Hosts the view in a FrameLayout set as the content, then measures and lays it out at exactly
     * width by height, so getWidth and getHeight hold those sizes without waiting for a frame.
     */
    private static void layOut(Activity activity, View view, int width, int height) {
        FrameLayout root = new FrameLayout(activity);
        root.addView(view, new FrameLayout.LayoutParams(width, height));
        activity.setContentView(root);
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    /**
     * Down and event time are both now, metaState is 0, and the event goes back to the pool after
     * dispatch.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void draggingTheStartHandleReportsTheRangeAndItsStop() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AudioEditView view = new AudioEditView(activity);
        view.setThumbWidth(10f);
        // With 10 px thumbs on each side, 220 - 2 * 10 leaves 200 px of track.
        layOut(activity, view, 220, 50);
        view.setDuration(10000);
        List<AudioEditView.RangeEvent> events = new ArrayList<>();
        view.setOnScrollListener(new AudioEditView.RangeListener() {
            @Override
            public void onRangeChanged(AudioEditView.RangeEvent event) {
                events.add(event);
            }
        });

        // The usable width is 200 px for 10 s, so x 110 is 5 s.
        touch(view, MotionEvent.ACTION_DOWN, 10, 25);
        touch(view, MotionEvent.ACTION_MOVE, 110, 25);
        touch(view, MotionEvent.ACTION_UP, 110, 25);

        // The last event is the one sent on release; the end stays at the full 10000 ms.
        AudioEditView.RangeEvent last = events.get(events.size() - 1);
        assertEquals(5000, last.start);
        assertEquals(10000, last.end);
        // On release the two modes match, while the first event's differ; the matching modes are
        // the stop the test's name refers to.
        assertEquals(last.dragMode, last.touchMode);
        assertTrue(events.get(0).touchMode != events.get(0).dragMode);
    }

    @Test
    public void theWheelSettlesOnTheEntryDraggedToTheMiddle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EasyPickerView picker = new EasyPickerView(activity);
        // With recycle mode off, the wheel does not wrap past the ends of its list.
        picker.recycleMode = false;
        picker.setDataList(Arrays.asList("00", "01", "02", "03"));
        // Measuring with UNSPECIFIED lets the picker choose its own height, which layOut then
        // fixes.
        picker.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        layOut(activity, picker, 100, picker.getMeasuredHeight());
        // Starts on index 1, "01".
        picker.setCurIndex(1);

        // Three rows show; dragging up by more than one and a half rows moves on by two entries.
        float row = picker.getHeight() / 3f;
        touch(picker, MotionEvent.ACTION_DOWN, 50, 5 * row);
        // Moving up 1.6 rows goes past 1.5 rows, so the wheel moves two entries: index 1 + 2 = 3.
        touch(picker, MotionEvent.ACTION_MOVE, 50, 5 * row - row * 1.6f);
        touch(picker, MotionEvent.ACTION_UP, 50, 5 * row - row * 1.6f);
        assertEquals(3, picker.getCurIndex());
        assertEquals("03", picker.getCurValue());

        // Without recycle mode the wheel stops at the last entry.
        touch(picker, MotionEvent.ACTION_DOWN, 50, 5 * row);
        // Three rows from index 3 would reach 6, but four entries end at index 3, so the wheel
        // stays there.
        touch(picker, MotionEvent.ACTION_MOVE, 50, 5 * row - row * 3f);
        touch(picker, MotionEvent.ACTION_UP, 50, 5 * row - row * 3f);
        assertEquals(3, picker.getCurIndex());
    }

    @Test
    public void theLogoBoxMovesInsideTheViewAndIsReportedAsItsCorners() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CutView02 box = new CutView02(activity);
        layOut(activity, box, 400, 300);
        // Origin and current corners are given in reverse order; updateBounds orders them, giving
        // left 100, top 100, right 300, bottom 200.
        box.originX = 300;
        box.originY = 200;
        box.currentX = 100;
        box.currentY = 100;
        box.updateBounds();
        assertEquals(Arrays.toString(new float[]{100, 100, 300, 200}), Arrays.toString(box.getCutArr()));

        // A drag from inside moves the box, which stops at the view's right edge.
        touch(box, MotionEvent.ACTION_DOWN, 200, 150);
        touch(box, MotionEvent.ACTION_MOVE, 500, 150);
        assertEquals(Arrays.toString(new float[]{200, 100, 400, 200}), Arrays.toString(box.getCutArr()));
        // The corners are fractions of the whole view the box lies in (the logo screen scales them to the picture).
        assertEquals(400, box.getRectWidth());
        assertEquals(300, box.getRectHeight());
    }

    /** The resolution sheet takes a typed width and height, and its custom button reports them. */
    @Test
    public void theResolutionSheetTakesATypedSize() {
        // A real HomeActivity hosts the sheet.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        List<String> typed = new ArrayList<>();
        ResoutionDialog dialog = new ResoutionDialog(home, new ResoutionDialog.OnResolutionListener() {
            @Override
            public void onFormatSelected(FormatBean format) {
            }

            @Override
            public void onResolutionInput(String resolution) {
                typed.add(resolution);
            }
        });
        // Opens the sheet with 1920 by 1080 as the starting size; idling lets it show.
        dialog.showResolution("1920", "1080");
        shadowOf(Looper.getMainLooper()).idle();
        // Asserting that focus succeeds shows each field can be focused while the sheet is open.
        assertTrue(dialog.binding.editWidth.requestFocus());
        dialog.binding.editWidth.setText("1280");
        assertTrue(dialog.binding.editHigh.requestFocus());
        dialog.binding.editHigh.setText("720");
        // The custom button passes the typed size as "width*height", so 1280 and 720 arrive as
        // "1280*720".
        dialog.binding.myselfSoultion.performClick();
        assertEquals(Arrays.asList("1280*720"), typed);
    }
}
