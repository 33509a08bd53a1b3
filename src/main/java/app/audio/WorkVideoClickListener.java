/*
 * Click listener for the video work list whose action code picks what a tap does. Action 0 toggles
 * select-all across the owner's mediaList and its adapter. Any other action opens the sort dialog,
 * or shows a toast when the list is empty.
 */
package app.audio;

import android.view.View;
import android.widget.Toast;

import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.ui.adapter.WorkVideoAdapter;

import app.dialog.MediaSortDialog;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class WorkVideoClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Only 0 has its own case, and every other value runs the sort-dialog
     * branch.
     */
    public final int action;

    public WorkVideoClickListener(VideoListFragment videoListFragment, int i) {
        this.action = i;
        this.owner = videoListFragment;
    }

    public final VideoListFragment owner;

    @Override
    public final void onClick(View view) {
        int mediaCount;
        switch (action) {
            case 0:
                int initialPos = VideoListFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // The fragment's allSelected flag decides the direction: true means this tap
                // clears every selection, false means it selects every item. The flag is flipped
                // at the end so the next tap does the opposite.
                boolean allSelected = this.owner.allSelected;
                ArrayList<MediaInfo> list = this.owner.mediaList;
                if (allSelected) {
                    WorkVideoAdapter videoAdapter2 = this.owner.adapter;
                    Intrinsics.checkNotNull(videoAdapter2);
                    videoAdapter2.allSelected = false;
                    videoAdapter2.notifyDataSetChanged();
                    mediaCount = list.size();
                    // Every item's flag is set, so the fragment's list agrees with the adapter's
                    // select-all state. For example, five items give five setSelect calls.
                    for (int i = 0; i < mediaCount; i += 1) {
                        MediaInfo mediaInfo2 = (MediaInfo) list.get(i);
                        mediaInfo2.setSelect(false);
                    }
                    this.owner.allSelected = false;
                } else {
                    WorkVideoAdapter videoAdapter3 = this.owner.adapter;
                    Intrinsics.checkNotNull(videoAdapter3);
                    videoAdapter3.allSelected = true;
                    videoAdapter3.notifyDataSetChanged();
                    mediaCount = list.size();
                    for (int i2 = 0; i2 < mediaCount; i2 += 1) {
                        MediaInfo mediaInfo3 = (MediaInfo) list.get(i2);
                        mediaInfo3.setSelect(true);
                    }
                    this.owner.allSelected = true;
                }
                break;
            default:
                int initialPos2 = VideoListFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // An empty list gives a short toast (duration 0 is Toast.LENGTH_SHORT) instead of
                // the dialog.
                if (this.owner.mediaList.size() <= 0) {
                    Toast.makeText(this.owner.requireContext(), "无作品数据", 0).show();
                } else {
                    ((MediaSortDialog) this.owner.shareDialog.getValue()).show();
                }
                break;
        }
    }
}
