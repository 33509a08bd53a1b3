/*
 * Lays out a hint TextView above a FrameStrip view and keeps the selected range as start and end
 * times in ms, both within 0 to duration. setMediaFileInfo resets the range to the whole video and
 * reports it. It then decodes FRAME_COUNT evenly spaced frames on a background thread and posts
 * them to the main thread for the strip. The inner strip reads and writes the outer duration,
 * start and end directly: onDraw turns times into x positions, and onTouchEvent turns the finger's
 * x back into a time for the nearer handle. Each move and lift goes through notifyRange to the
 * listener given to setRangeChangeListener.
 */
package com.brameza.formatconver.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brameza.formatconver.bean.LocalVideoBean;

/**
 * Picks a time range of a video (GIF, audio extraction, time cut): a hint line over a strip of
 * the video's frames, with two handles that the user drags. Each change of the range goes to the
 * listener in ms.
 */
public class VDurationCutView extends LinearLayout {
    /** Frames shown along the strip. */
    private static final int FRAME_COUNT = 8;

    public interface RangeChangeListener {
        void onRangeChanged(int start, int end);
    }

    /** The same listener under the name the audio extraction screen uses. */
    public interface RangeChangeCallback extends RangeChangeListener {
    }

    /** The line over the strip; the screens set their own hint. */
    public final TextView hintView;
    private final FrameStrip strip;
    /**
     * Frames decoded off the main thread come back through this main-looper handler, because views
     * may only be changed on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * May be null; range changes are then not reported.
     */
    private RangeChangeListener listener;
    /**
     * Video length in ms; start and end are kept within 0 to this value.
     */
    private int duration;
    private int start;
    private int end;

    public VDurationCutView(Context context) {
        this(context, null);
    }

    public VDurationCutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        hintView = new TextView(context);
        hintView.setTextColor(Color.WHITE);
        hintView.setTextSize(12);
        hintView.setGravity(Gravity.CENTER);
        hintView.setText("滑动调节截取时间");
        addView(hintView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        strip = new FrameStrip(context);
        // The strip is 56dp high: on a density-3 screen that is 168px.
        int stripHeight = (int) (56 * context.getResources().getDisplayMetrics().density);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, stripHeight));
    }

    public void setRangeChangeListener(RangeChangeListener listener) {
        this.listener = listener;
    }

    /** Takes the video's length and frames; the range becomes the whole video, which the listener hears. */
    public void setMediaFileInfo(LocalVideoBean bean) {
        if (bean == null) {
            return;
        }
        // The duration is taken as ms; it is multiplied by 1000 below to give the retriever's
        // microseconds.
        duration = (int) bean.duration;
        start = 0;
        end = duration;
        strip.invalidate();
        // The listener hears (0, duration) even when no frames can be read afterwards.
        notifyRange();
        final String path = bean.src_path;
        // With no path or no length, the strip keeps its grey cells.
        if (path == null || duration <= 0) {
            return;
        }
        new Thread(() -> {
            Bitmap[] frames = new Bitmap[FRAME_COUNT];
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                for (int i = 0; i < FRAME_COUNT; i++) {
                    // Frame times are even steps from 0, in microseconds: a 16000ms video gives
                    // 0s, 2s, 4s and so on up to 14s, since i stops at FRAME_COUNT - 1.
                    long timeUs = (long) duration * 1000L * i / FRAME_COUNT;
                    // OPTION_CLOSEST_SYNC takes the key frame nearest each time; a frame that
                    // cannot be read is left null.
                    frames[i] = retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    // The retriever is released in every case; release can itself throw, so it has
                    // its own catch.
                    retriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The array is posted even after a failure, so the strip draws whatever frames were
            // read.
            mainHandler.post(() -> strip.setFrames(frames));
        }).start();
    }

    private void notifyRange() {
        if (listener != null) {
            listener.onRangeChanged(start, end);
        }
    }

    /** The frames and the two handles. */
    private final class FrameStrip extends View {
        private final Paint shadePaint = new Paint();
        private final Paint handlePaint = new Paint();
        private final Paint framePaint = new Paint();
        /**
         * Width of each handle; the frames fill the width between one handle width at each side.
         */
        private final float handleWidth;
        private Bitmap[] frames;
        /**
         * 1 moves start, 2 moves end, and 0 moves nothing; it is set back to 0 when the finger
         * lifts.
         */
        private int dragging;

        FrameStrip(Context context) {
            super(context);
            handleWidth = 12 * context.getResources().getDisplayMetrics().density;
            shadePaint.setColor(0xAA000000);
            handlePaint.setColor(Color.parseColor("#FF6A3D"));
            framePaint.setColor(Color.DKGRAY);
        }

        void setFrames(Bitmap[] frames) {
            this.frames = frames;
            invalidate();
        }

        private float usable() {
            return getWidth() - 2 * handleWidth;
        }

        private float timeToX(int time) {
            // Maps ms to x. A width of 336px with 12px handles leaves 312px, so with a 10000ms
            // video, 5000ms sits at 12 + 156 = 168px.
            return duration <= 0 ? handleWidth : handleWidth + usable() * time / duration;
        }

        private int xToTime(float x) {
            if (usable() <= 0 || duration <= 0) {
                return 0;
            }
            // Computed as a long and clamped to the video: in the same case, x 90 gives 78 × 10000
            // / 312 = 2500ms.
            long time = (long) ((x - handleWidth) * duration / usable());
            return (int) Math.max(0, Math.min(time, duration));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            float height = getHeight();
            // Eight cells share the usable width; a cell whose frame is null or not yet decoded is
            // drawn grey.
            float cell = usable() / FRAME_COUNT;
            for (int i = 0; i < FRAME_COUNT; i++) {
                RectF cellRect = new RectF(handleWidth + cell * i, 0, handleWidth + cell * (i + 1), height);
                Bitmap frame = frames == null ? null : frames[i];
                if (frame != null) {
                    // The whole bitmap is stretched into its cell, whatever its aspect ratio.
                    canvas.drawBitmap(frame, new Rect(0, 0, frame.getWidth(), frame.getHeight()), cellRect, null);
                } else {
                    canvas.drawRect(cellRect, framePaint);
                }
            }
            float startX = timeToX(start);
            float endX = timeToX(end);
            // The parts outside the range are darkened. The start handle is drawn left of startX
            // and the end handle right of endX, so neither covers the chosen part.
            canvas.drawRect(handleWidth, 0, startX, height, shadePaint);
            canvas.drawRect(endX, 0, getWidth() - handleWidth, height, shadePaint);
            canvas.drawRect(startX - handleWidth, 0, startX, height, handlePaint);
            canvas.drawRect(endX, 0, endX + handleWidth, height, handlePaint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // The nearer handle follows the finger.
                    dragging = Math.abs(x - timeToX(start)) <= Math.abs(x - timeToX(end)) ? 1 : 2;
                    // Keeps a scrolling parent from taking over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_UP:
                    int time = xToTime(x);
                    if (dragging == 1) {
                        // A handle cannot cross the other: start stops at end and end stops at
                        // start, so the range can shrink to zero length.
                        start = Math.min(time, end);
                    } else if (dragging == 2) {
                        end = Math.max(time, start);
                    }
                    invalidate();
                    // The listener hears every move, not only the final lift.
                    notifyRange();
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        dragging = 0;
                    }
                    return true;
                default:
                    return super.onTouchEvent(event);
            }
        }
    }
}
