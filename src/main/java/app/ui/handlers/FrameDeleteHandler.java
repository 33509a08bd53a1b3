/*
 * Handles a tap on an extracted frame in the frame list by deleting that frame everywhere. It
 * takes the tapped position and deletes the file at framePaths[position]. It also removes that
 * path from the media store and drops the entry from the list. The empty-state view is shown when
 * no frames are left, and the adapter is refreshed.
 */
package app.ui.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.databinding.ActivityVideoFrameExtractionBinding;
import com.brameza.formatconver.ui.activity.video.VideoFrameExtractionActivity;
import command.CommandListBuilder;
import app.audio2.FileNameUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class FrameDeleteHandler extends Lambda<Unit> implements Function3<BaseQuickAdapter<?, ?>, View, Integer, Unit> {
    public final VideoFrameExtractionActivity activity;

    @Override // kotlin.jvm.functions.Function3
    public final Unit invoke(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, Integer num) {
        // Turns the boxed position into an int while passing the adapter and view with their names
        // to the helper.
        int intValue = CommandListBuilder.getPosition(num, baseQuickAdapter, "adapter", view, "view");
        VideoFrameExtractionActivity videoFrameExtractionActivity = this.activity;
        // The path is read twice before the list removal, because removing the entry first would
        // shift the list so that index points at the next frame.
        FileNameUtil.deleteFile((String) videoFrameExtractionActivity.framePaths.get(intValue));
        FileNameUtil.removeFromMediaStore(videoFrameExtractionActivity, (String) videoFrameExtractionActivity.framePaths.get(intValue));
        videoFrameExtractionActivity.framePaths.remove(intValue);
        // Once the last frame is gone, the background view tvRlBg is made visible (0 is
        // View.VISIBLE).
        if (videoFrameExtractionActivity.framePaths.size() == 0) {
            ((ActivityVideoFrameExtractionBinding) videoFrameExtractionActivity.getBinding()).tvRlBg.setVisibility(0);
        }
        RecyclerView.Adapter adapter = videoFrameExtractionActivity.frameAdapter;
        // A full refresh is used rather than an item-removed notification, so the list redraws
        // every remaining frame.
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }

    public FrameDeleteHandler(VideoFrameExtractionActivity videoFrameExtractionActivity) {
        super(3);
        this.activity = videoFrameExtractionActivity;
    }
}
