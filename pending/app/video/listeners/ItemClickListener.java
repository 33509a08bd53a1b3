package app.video.listeners;

import android.graphics.RectF;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.databinding.ActivityCropNewBinding;
import com.brameza.formatconver.ui.adapter.CropNewAdapter;
import com.brameza.formatconver.ui.huawei.VideoCutSizeHwActivity;
import com.brameza.formatconver.ui.huawei.util.CropView;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/*
 * Crop-size ratio list: marks the picked row and sets the crop frame to its ratio, the largest
 * such frame centred in the preview. Row 0 (free) keeps the frame, row 1 (full) takes the preview.
 */
public final class ItemClickListener implements Function3<BaseQuickAdapter<?, ?>, View, Integer, Unit> {

    /** Width:height of rows 2 to 9, in the order the screen lists them. */
    private static final float[] RATIOS = {9f / 16f, 16f / 9f, 1f, 4f / 3f, 3f / 4f, 2.35f, 9f / 21f, 21f / 9f};

    /** @JvmField */
    public final VideoCutSizeHwActivity activity;

    public ItemClickListener(VideoCutSizeHwActivity videoCutSizeHwActivity) {
        this.activity = videoCutSizeHwActivity;
    }

    @Override
    public final Unit invoke(BaseQuickAdapter<?, ?> adapter, View view, Integer position) {
        CropNewAdapter cropAdapter = this.activity.getCropAdapter();
        if (cropAdapter != null) {
            cropAdapter.selectedPosition = position;
            cropAdapter.notifyDataSetChanged();
        }
        CropView cropView = ((ActivityCropNewBinding) this.activity.getBinding()).imageCropView;
        float width = cropView.getWidth();
        float height = cropView.getHeight();
        if (position == 1) {
            cropView.setCrop(new RectF(0f, 0f, width, height));
        } else if (position >= 2 && position - 2 < RATIOS.length) {
            float ratio = RATIOS[position - 2];
            float w = width;
            float h = w / ratio;
            if (h > height) {
                h = height;
                w = h * ratio;
            }
            float left = (width - w) / 2f;
            float top = (height - h) / 2f;
            cropView.setCrop(new RectF(left, top, left + w, top + h));
        }
        return Unit.INSTANCE;
    }
}
