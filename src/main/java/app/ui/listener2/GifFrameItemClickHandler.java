/*
 * Handles a tap on a thumbnail in the extracted-frame list. The tapped position becomes the
 * adapter's selectedPosition, and that frame's path becomes the activity's outputName, with the
 * position stored as frameIndex. Glide then loads the path into the preview view, and the whole
 * list is redrawn so the highlight moves.
 */
package app.ui.listener2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.databinding.ActivityGifFrameExtractionBinding;
import com.brameza.formatconver.ui.activity.image.GifFrameExtractionActivity;
import com.brameza.formatconver.ui.adapter.GifExtractImageAdapter;

import command.CommandListBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Marks the tapped frame as selected and shows it in the preview.
public final class GifFrameItemClickHandler extends Lambda implements Function3 {
    public final GifFrameExtractionActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BaseQuickAdapter<?, ?> baseQuickAdapter = (BaseQuickAdapter) obj;
        View view = (View) obj2;
        // checkedPosition takes the boxed position with the adapter and view (plus their names for
        // null checks) and returns the int index. That index must be valid for extractedList, or
        // get throws.
        int intValue = CommandListBuilder.checkedPosition((Number) obj3, baseQuickAdapter, "adapter", view, "view");

        GifFrameExtractionActivity gifFrameExtractionActivity = this.activity;
        GifExtractImageAdapter gifExtractImageAdapter = gifFrameExtractionActivity.gifAdapter;
        // gifAdapter must already be set; checkNotNull throws otherwise.
        Intrinsics.checkNotNull(gifExtractImageAdapter);
        gifExtractImageAdapter.selectedPosition = intValue;
        String str = gifFrameExtractionActivity.extractedList.get(intValue);
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        // outputName is assigned before the Glide call because that call reads the path back from
        // the activity.
        gifFrameExtractionActivity.outputName = str;
        gifFrameExtractionActivity.frameIndex = intValue;

        Glide.with(gifFrameExtractionActivity).load(gifFrameExtractionActivity.outputName).into(((ActivityGifFrameExtractionBinding) gifFrameExtractionActivity.getBinding()).videoView);
        RecyclerView.Adapter recyclerAdapter = gifFrameExtractionActivity.gifAdapter;
        Intrinsics.checkNotNull(recyclerAdapter);
        // A full refresh redraws both the previously selected item and the new one.
        recyclerAdapter.notifyDataSetChanged();

        return Unit.INSTANCE;
    }

    public GifFrameItemClickHandler(GifFrameExtractionActivity gifFrameExtractionActivity) {
        super(3);
        this.activity = gifFrameExtractionActivity;
    }
}
