/*
 * One click handler class serves two buttons of the GIF frame extraction screen, and the position
 * given at construction picks which one. Position 0 moves frameIndex forward by one inside
 * extractedList, marks the new index as selected in gifAdapter, stores that frame's path in
 * outputName, refreshes the list and loads the frame into the preview with Glide. Any other
 * position checks selectedFiles. If it is empty, the reused toast warns the user; otherwise an
 * ImageFormatDialog opens.
 */
package app.ui.listener2;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brameza.formatconver.databinding.ActivityGifFrameExtractionBinding;
import com.brameza.formatconver.ui.activity.image.GifFrameExtractionActivity;
import com.brameza.formatconver.ui.activity.image.GifFrameExtractionActivity.GifFormatSelectListener;
import com.brameza.formatconver.ui.adapter.GifExtractImageAdapter;

import java.util.ArrayList;

import app.dialog.ImageFormatDialog;
import util.ToastHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * 下一帧 / 保存点击事件
 */
public final class GifFrameNextListener implements View.OnClickListener {
    public final GifFrameExtractionActivity activity;
    /**
     * 0 selects the next-frame action; every other value selects the save action.
     */
    public final int position;

    public GifFrameNextListener(GifFrameExtractionActivity activity, int i) {
        this.position = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GifFrameExtractionActivity activity = this.activity;
        switch (position) {
            case 0: {
                int index = activity.frameIndex;
                ArrayList list = activity.extractedList;
                // Bounded by size - 1, so the index never passes the last frame. For example, with
                // 5 frames and frameIndex 4, the test 4 < 4 fails and the click does nothing; an
                // empty list also does nothing.
                if (index < list.size() - 1) {
                    activity.frameIndex++;
                    GifExtractImageAdapter frameAdapter = activity.gifAdapter;
                    Intrinsics.checkNotNull(frameAdapter);
                    // The chained assignment sets the highlighted row and uses the same value as
                    // the list index, so the highlight and outputName always name the same frame.
                    activity.outputName = (String) list.get(frameAdapter.selectedPosition = activity.frameIndex);
                    RecyclerView.Adapter recyclerAdapter = activity.gifAdapter;
                    Intrinsics.checkNotNull(recyclerAdapter);
                    // A full refresh redraws both the old and the new highlighted rows.
                    recyclerAdapter.notifyDataSetChanged();
                    Glide.with(activity).load(activity.outputName).into(((ActivityGifFrameExtractionBinding) activity.getBinding()).videoView);
                }
                return;
            }
            default: {
                // An empty selectedFiles means no frame has been added with GifFramePrevListener's
                // add action yet.
                if (activity.selectedFiles.size() < 1) {
                    // 复用同一个 Toast 实例
                    Toast toast = ToastHolder.toast;
                    if (toast == null) {
                        // Only the first warning creates the toast; later ones change the text of
                        // the same instance.
                        ToastHolder.toast = Toast.makeText(activity, "请先提取帧画面！", Toast.LENGTH_LONG);
                    } else {
                        toast.setText("请先提取帧画面！");
                    }
                    Toast positionedToast = ToastHolder.toast;
                    Intrinsics.checkNotNull(positionedToast);
                    // The offset is 64dp converted to pixels and rounded: at density 2.75, 64 *
                    // 2.75 + 0.5 = 176.5, which is cast to 176.
                    positionedToast.setGravity(Gravity.BOTTOM, 0, (int) (activity.getResources().getDisplayMetrics().density * 64.0F + 0.5F));
                    Toast shownToast = ToastHolder.toast;
                    Intrinsics.checkNotNull(shownToast);
                    shownToast.show();
                } else {
                    // The dialog starts from the current outputFormat and reports the choice back
                    // to this activity.
                    new ImageFormatDialog(activity, activity.outputFormat, new GifFormatSelectListener(activity)).show();
                }
                return;
            }
        }
    }
}
