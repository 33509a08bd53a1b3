/*
 * Handles a delete tap on a list row. The file at that position is removed from the activity's
 * selectedFiles, the empty-state background tvRlBg is shown if the list is now empty and hidden
 * otherwise, and frameAdapter redraws everything.
 */
package app.ui.listener2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.databinding.ActivityGifFrameExtractionBinding;
import com.brameza.formatconver.ui.activity.image.GifFrameExtractionActivity;

import command.CommandListBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Removes the tapped file and shows the empty background when none are left.
public final class GifFrameRemoveHandler extends Lambda implements Function3 {
    public final GifFrameExtractionActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BaseQuickAdapter<?, ?> baseQuickAdapter = (BaseQuickAdapter) obj;
        View view = (View) obj2;
        // checkedPosition null-checks the adapter and view and unboxes the tapped position.
        int intValue = CommandListBuilder.checkedPosition((Number) obj3, baseQuickAdapter, "adapter", view, "view");

        GifFrameExtractionActivity gifFrameExtractionActivity = this.activity;
        // remove(int) removes by index, not by value, and an index outside selectedFiles throws.
        gifFrameExtractionActivity.selectedFiles.remove(intValue);
        // The values 0 and 8 passed to setVisibility are View.VISIBLE and View.GONE.
        if (gifFrameExtractionActivity.selectedFiles.size() == 0) {
            ((ActivityGifFrameExtractionBinding) gifFrameExtractionActivity.getBinding()).tvRlBg.setVisibility(0);
        } else {
            ((ActivityGifFrameExtractionBinding) gifFrameExtractionActivity.getBinding()).tvRlBg.setVisibility(8);
        }
        RecyclerView.Adapter recyclerAdapter = gifFrameExtractionActivity.frameAdapter;
        // frameAdapter must be set, or checkNotNull throws before the refresh.
        Intrinsics.checkNotNull(recyclerAdapter);
        recyclerAdapter.notifyDataSetChanged();

        return Unit.INSTANCE;
    }

    public GifFrameRemoveHandler(GifFrameExtractionActivity gifFrameExtractionActivity) {
        super(3);
        this.activity = gifFrameExtractionActivity;
    }
}
