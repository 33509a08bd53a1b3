/*
 * Each tap turns a ratio into a rectangle: the RATIOS entry is width over height, the frame takes
 * the bounds' full width and drops to their full height when that is too tall, then is centred on
 * the bounds.
 */
package app.video.listeners;

import android.graphics.RectF;
import android.view.View;

import com.brameza.formatconver.ui.huawei.VideoCutSizeHwActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * A tap on one of the crop editor's ratio options marks it and fits a crop frame of that ratio,
 * centred, in the preview. The options are, in list order: free (the frame stays as it is),
 * full, 9:16, 16:9, 1:1, 4:3, 3:4, 2.35:1, 9:21 and 21:9.
 */
public final class ItemClickListener extends Lambda implements Function3 {
    /**
     * Indexed by option position; entries 0 and 1 are never read, because invoke returns or uses
     * the whole bounds before it looks a ratio up.
     */
    private static final float[] RATIOS = {0f, 0f, 9f / 16f, 16f / 9f, 1f, 4f / 3f, 3f / 4f, 2.35f, 9f / 21f, 21f / 9f};

    public final VideoCutSizeHwActivity activity;

    public ItemClickListener(VideoCutSizeHwActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object adapterArg, Object viewArg, Object positionArg) {
        int position = ((Number) positionArg).intValue();
        BaseQuickAdapter adapter = (BaseQuickAdapter) adapterArg;
        activity.cropAdapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        RectF bounds = activity.cropBounds;
        // Without stored crop bounds, the crop view's current size serves; before layout that is 0
        // by 0, and the guard below then stops.
        if (bounds == null) {
            View view = activity.getBinding().imageCropView;
            bounds = new RectF(0f, 0f, view.getWidth(), view.getHeight());
        }
        if (position == 0 || position >= RATIOS.length || bounds.width() <= 0f || bounds.height() <= 0f) {
            return Unit.INSTANCE;
        }
        if (position == 1) {
            activity.getBinding().imageCropView.setCrop(new RectF(bounds));
            return Unit.INSTANCE;
        }
        float ratio = RATIOS[position];
        float width = bounds.width();
        // Example: for bounds of 1920 by 1080, 1:1 gives a height of 1920, too tall, so the frame
        // becomes 1080 by 1080 and its left edge lands at 960 - 540 = 420.
        float height = width / ratio;
        if (height > bounds.height()) {
            height = bounds.height();
            width = height * ratio;
        }
        float left = bounds.centerX() - width / 2f;
        float top = bounds.centerY() - height / 2f;
        activity.getBinding().imageCropView.setCrop(new RectF(left, top, left + width, top + height));
        return Unit.INSTANCE;
    }
}
