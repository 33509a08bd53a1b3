/*
 * setVideo starts a new thread that reads FRAME_COUNT frames with MediaMetadataRetriever at evenly
 * spaced times. It then posts the array to the main thread, which swaps it into frames and
 * redraws. onDraw splits the width into equal cells, each showing its frame stretched to fill the
 * cell, or a dark grey block while no frame is there. Each setVideo call runs its own thread, and
 * the array posted last is the one shown.
 */
package com.brameza.formatconver.ui.huawei.util;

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
import android.view.View;

/**
 * The video's frames side by side along its length, under the time-cut range; the frames are read
 * in the background once the video is set.
 */
public class VideoTrackView extends View {
    private static final int FRAME_COUNT = 8;

    private final Paint placeholderPaint = new Paint();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Bitmap[] frames;

    public VideoTrackView(Context context) {
        this(context, null);
    }

    public VideoTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        placeholderPaint.setColor(Color.DKGRAY);
    }

    /** Reads FRAME_COUNT frames spread over durationMs of the video at path. */
    public void setVideo(final String path, final long durationMs) {
        // A null path or a length of 0 or less leaves the frames already shown.
        if (path == null || durationMs <= 0) {
            return;
        }
        new Thread(() -> {
            Bitmap[] read = new Bitmap[FRAME_COUNT];
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                for (int i = 0; i < FRAME_COUNT; i++) {
                    // Times are in microseconds: 10000 ms and i = 3 give 3750000, i.e. 3.75 s; the
                    // last frame is read at 7/8 of the length, not at the end.
                    read[i] = retriever.getFrameAtTime(durationMs * 1000L * i / FRAME_COUNT, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    retriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // frames is written only on the main thread, where onDraw reads it.
            mainHandler.post(() -> {
                frames = read;
                invalidate();
            });
        }).start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getWidth() / (float) FRAME_COUNT;
        for (int i = 0; i < FRAME_COUNT; i++) {
            RectF cellRect = new RectF(cell * i, 0, cell * (i + 1), getHeight());
            Bitmap frame = frames == null ? null : frames[i];
            if (frame != null) {
                // The whole frame is scaled into the cell without keeping its aspect ratio.
                canvas.drawBitmap(frame, new Rect(0, 0, frame.getWidth(), frame.getHeight()), cellRect, null);
            } else {
                canvas.drawRect(cellRect, placeholderPaint);
            }
        }
    }
}
