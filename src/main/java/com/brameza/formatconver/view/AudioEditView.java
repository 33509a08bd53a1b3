package com.brameza.formatconver.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The time line over a waveform or frame strip (audio cut, audio split, audio/video separation,
 * frame extraction): a range between two handles that the user drags, a marker the user moves by
 * touching elsewhere, and the play position. Times are in ms of the media's duration.
 */
public class AudioEditView extends View {
    /** Drag states: while a handle moves, and once it is let go. */
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_STOP = 2;

    /** What a change reports: the range, the marker and the drag state. */
    public static class RangeEvent {
        public long start;
        public long end;
        public int position;
        public int touchMode;
        public int currentState;
        /**
         * Fixed values for listeners to compare currentState with; they never change with the
         * event.
         */
        public final int dragMode = STATE_STOP;
        public final int stopState = STATE_STOP;
    }

    /** The same report as the frame screen reads it: its state, the range start and the marker. */
    public static class ScrollInfo extends RangeEvent {
        public int current;
        public final int target = STATE_STOP;
        public long seekTime;
        public long indexTime;
    }

    public interface OnScrollListener {
        /** The range changed; once more with the stop state when the handle is let go. */
        void onScroll(ScrollInfo info);

        /** The marker was moved to indexTime. */
        void onIndexSelected(ScrollInfo info);
    }

    /**
     * The same two calls as the audio screens write them: onScroll is also named onRangeChanged,
     * onScrollEnd (the marker let go at position) also onSeekRequested.
     */
    public interface RangeListener {
        /**
         * Forwards to onRangeChanged unless the listener overrides onScroll itself; one that
         * overrides both gets only onScroll.
         */
        default void onScroll(RangeEvent event) {
            onRangeChanged(event);
        }

        default void onScrollEnd(RangeEvent event) {
            onSeekRequested(event);
        }

        default void onRangeChanged(RangeEvent event) {
        }

        default void onSeekRequested(RangeEvent event) {
        }
    }

    private static final int TOUCH_NONE = 0;
    private static final int TOUCH_START = 1;
    private static final int TOUCH_END = 2;
    private static final int TOUCH_MARKER = 3;

    private final Paint shadePaint = new Paint();
    private final Paint thumbPaint = new Paint();
    private final Paint markerPaint = new Paint();
    private final Paint progressPaint = new Paint();

    private int duration;
    private long start;
    private long end;
    private int position;
    private int progress;
    private float thumbWidth;
    private int touching = TOUCH_NONE;
    private OnScrollListener scrollListener;
    private RangeListener rangeListener;

    public AudioEditView(Context context) {
        this(context, null);
    }

    public AudioEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // 12 dp handles by default.
        thumbWidth = 12 * density;
        shadePaint.setColor(0x88000000);
        thumbPaint.setColor(Color.parseColor("#FF6A3D"));
        markerPaint.setColor(Color.WHITE);
        markerPaint.setStrokeWidth(2 * density);
        progressPaint.setColor(Color.parseColor("#FFD23F"));
        progressPaint.setStrokeWidth(2 * density);
    }

    /** Sets the media length; the range becomes all of it and the marker its start. */
    public void setDuration(int duration) {
        // A negative duration becomes 0; with 0 every time clamps to 0 and timeToX puts everything
        // at thumbWidth.
        this.duration = Math.max(duration, 0);
        start = 0;
        end = this.duration;
        position = 0;
        progress = 0;
        invalidate();
    }

    /** The width of the two handles; 0 hides them, leaving only the marker. */
    public void setThumbWidth(float width) {
        thumbWidth = width;
        invalidate();
    }

    public void setOnScrollListener(OnScrollListener listener) {
        scrollListener = listener;
    }

    public void setOnScrollListener(RangeListener listener) {
        rangeListener = listener;
    }

    /** Puts the marker at the given time, without reporting it. */
    public void setInitialPosition(float time) {
        // Clamped to the current duration, so setDuration must come first; before it every time
        // becomes 0.
        position = (int) clamp((long) time);
        invalidate();
    }

    /** Moves the play-position line. */
    public void updateProgress(int time) {
        progress = (int) clamp(time);
        invalidate();
    }

    public void b(int time) {
        updateProgress(time);
    }

    /** Moves the handles to the given range, without reporting it. */
    public void setRange(long start, long end) {
        this.start = clamp(start);
        // end is never before start: setRange(5000, 3000) gives an empty range at 5000.
        this.end = Math.max(this.start, clamp(end));
        invalidate();
    }

    public void d(long start, long end) {
        setRange(start, end);
    }

    private long clamp(long time) {
        return Math.max(0, Math.min(time, duration));
    }

    private float timeToX(long time) {
        float usable = getWidth() - 2 * thumbWidth;
        // The handles take thumbWidth at each side. Width 300, thumbWidth 12, duration 10000: time
        // 5000 is at 12 + 276 × 0.5 = 150.
        return duration <= 0 ? thumbWidth : thumbWidth + usable * time / duration;
    }

    private long xToTime(float x) {
        float usable = getWidth() - 2 * thumbWidth;
        // With no room between the handles or no duration every touch maps to 0, which also keeps
        // the division below from dividing by zero.
        if (usable <= 0 || duration <= 0) {
            return 0;
        }
        // A touch on the left handle gives a negative time, which clamps to 0.
        return clamp((long) ((x - thumbWidth) * duration / usable));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float height = getHeight();
        float startX = timeToX(start);
        float endX = timeToX(end);
        canvas.drawRect(0, 0, startX, height, shadePaint);
        canvas.drawRect(endX, 0, getWidth(), height, shadePaint);
        if (thumbWidth > 0) {
            // The start handle sits left of startX and the end handle right of endX, so both lie
            // outside the range.
            canvas.drawRect(startX - thumbWidth, 0, startX, height, thumbPaint);
            canvas.drawRect(endX, 0, endX + thumbWidth, height, thumbPaint);
        }
        float markerX = timeToX(position);
        canvas.drawLine(markerX, 0, markerX, height, markerPaint);
        float progressX = timeToX(progress);
        canvas.drawLine(progressX, 0, progressX, height, progressPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float startX = timeToX(start);
                float endX = timeToX(end);
                // Each handle's grab area reaches two handle widths outward and one inward; start
                // is tested first, so when the handles overlap the start one is taken.
                if (thumbWidth > 0 && x >= startX - thumbWidth * 2 && x <= startX + thumbWidth) {
                    touching = TOUCH_START;
                } else if (thumbWidth > 0 && x >= endX - thumbWidth && x <= endX + thumbWidth * 2) {
                    touching = TOUCH_END;
                } else {
                    // Any other touch, and every touch while the handles are hidden, moves the
                    // marker at once.
                    touching = TOUCH_MARKER;
                    position = (int) xToTime(x);
                }
                // Keeps a scrolling parent from taking the drag over.
                getParent().requestDisallowInterceptTouchEvent(true);
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The last x is applied before reporting, so the final report holds the release
                // position.
                moveTo(x);
                if (touching == TOUCH_MARKER) {
                    // The marker is reported only when let go, not while it moves.
                    reportMarker();
                } else if (touching != TOUCH_NONE) {
                    // Handle drags report STATE_DRAGGING on every move and end with one STATE_STOP
                    // report.
                    reportRange(STATE_STOP);
                }
                touching = TOUCH_NONE;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTo(float x) {
        long time = xToTime(x);
        if (touching == TOUCH_START) {
            start = Math.min(time, end);
            reportRange(STATE_DRAGGING);
        } else if (touching == TOUCH_END) {
            end = Math.max(time, start);
            reportRange(STATE_DRAGGING);
        } else if (touching == TOUCH_MARKER) {
            position = (int) time;
        }
        invalidate();
    }

    private ScrollInfo report(int state) {
        ScrollInfo info = new ScrollInfo();
        info.start = start;
        info.end = end;
        info.position = position;
        info.touchMode = state;
        info.currentState = state;
        info.current = state;
        info.seekTime = start;
        info.indexTime = position;
        return info;
    }

    private void reportRange(int state) {
        ScrollInfo info = report(state);
        // Both listeners may be set; the RangeListener is told first.
        if (rangeListener != null) {
            rangeListener.onScroll(info);
        }
        if (scrollListener != null) {
            scrollListener.onScroll(info);
        }
    }

    private void reportMarker() {
        ScrollInfo info = report(STATE_STOP);
        if (rangeListener != null) {
            rangeListener.onScrollEnd(info);
        }
        if (scrollListener != null) {
            scrollListener.onIndexSelected(info);
        }
    }
}
