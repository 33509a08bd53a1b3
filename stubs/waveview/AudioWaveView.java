package waveview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import wave.WaveformData;

/**
 * Stands in for the wave view library's view (not served): the take's levels as bars, growing
 * while recording; during playback the played part is drawn in a second colour.
 */
public class AudioWaveView extends View {
    private static final int BAR_WIDTH = 6;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint playedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WaveformData data;
    private PlayerWaveSource player;

    public AudioWaveView(Context context) {
        super(context);
        paint.setColor(Color.parseColor("#90CAF9"));
        playedPaint.setColor(Color.parseColor("#1E88E5"));
    }

    /** Shows data as it grows. */
    public void bindRecording(WaveformData data) {
        this.data = data;
        this.player = null;
        invalidate();
    }

    /** Shows the last take with the part played so far marked. */
    public void bindPlayer(PlayerWaveSource player) {
        this.player = player;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        WaveformData shown = data;
        if (shown == null || shown.size() == 0) {
            return;
        }
        int width = getWidth();
        float middle = getHeight() / 2f;
        int bars = Math.max(1, width / (BAR_WIDTH * 2));
        int count = shown.size();
        int first = player == null ? Math.max(0, count - bars) : 0;
        int step = player == null ? 1 : Math.max(1, (count + bars - 1) / bars);
        int playedBars = player == null ? 0 : (int) (player.progress() * count);
        int x = 0;
        for (int i = first; i < count; i += step) {
            float half = Math.max(1f, shown.get(i) * middle);
            canvas.drawRect(x, middle - half, x + BAR_WIDTH, middle + half, i < playedBars ? playedPaint : paint);
            x += BAR_WIDTH * 2;
        }
        if (player != null && player.progress() < 1f) {
            postInvalidateDelayed(100);
        }
    }
}
