/*
 * Handles two buttons of the GIF frame extraction screen, chosen by the position given at
 * construction. Position 0 steps frameIndex back by one, keeps gifAdapter's selectedPosition and
 * outputName in step with it, refreshes the list and shows that frame through Glide. Any other
 * position hides tvRlBg, appends the current outputName to selectedFiles and submits that list to
 * frameAdapter. GifFrameNextListener reads the same selectedFiles before it opens the format
 * dialog.
 */
package app.ui.listener2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.databinding.ActivityGifFrameExtractionBinding;
import com.brameza.formatconver.ui.activity.image.GifFrameExtractionActivity;
import com.brameza.formatconver.ui.adapter.GifExtractImageAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * 上一帧 / 添加当前帧点击事件
 */
public final class GifFramePrevListener implements View.OnClickListener {

    public final GifFrameExtractionActivity activity;
    /**
     * 0 selects the previous-frame action; every other value selects the add-frame action.
     */
    public final int position;

    public GifFramePrevListener(GifFrameExtractionActivity activity, int i) {
        this.position = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GifFrameExtractionActivity activity = this.activity;
        switch (position) {
            case 0: {
                int index = activity.frameIndex;
                // At the first frame the click does nothing, so frameIndex never drops below 0.
                if (index > 0) {
                    index--;
                    activity.frameIndex = index;
                    GifExtractImageAdapter frameAdapter = activity.gifAdapter;
                    Intrinsics.checkNotNull(frameAdapter);
                    // Sets the highlight and gives the index used for the lookup in one step; for
                    // example, frameIndex 3 becomes 2, selectedPosition becomes 2, and outputName
                    // becomes extractedList[2].
                    int selected = frameAdapter.selectedPosition = activity.frameIndex;
                    activity.outputName = (String) activity.extractedList.get(selected);
                    RecyclerView.Adapter recyclerAdapter = activity.gifAdapter;
                    Intrinsics.checkNotNull(recyclerAdapter);
                    recyclerAdapter.notifyDataSetChanged();
                    // The preview is loaded only after the list refresh, using the path just
                    // stored in outputName.
                    Glide.with(activity).load(activity.outputName).into(((ActivityGifFrameExtractionBinding) activity.getBinding()).videoView);
                }
                return;
            }
            default: {
                ((ActivityGifFrameExtractionBinding) activity.getBinding()).tvRlBg.setVisibility(View.GONE);
                ArrayList list = activity.selectedFiles;
                String frame = activity.outputName;
                // outputName must already be set by an earlier step; a null value throws here.
                Intrinsics.checkNotNull(frame);
                // No duplicate check is done: adding the same frame twice stores its path twice.
                list.add(frame);
                BaseQuickAdapter selectedAdapter = activity.frameAdapter;
                Intrinsics.checkNotNull(selectedAdapter);
                selectedAdapter.submitList(list);
                RecyclerView.Adapter recyclerAdapter = activity.frameAdapter;
                Intrinsics.checkNotNull(recyclerAdapter);
                // The full refresh follows submitList, so every row of the selected-frames list is
                // redrawn.
                recyclerAdapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
