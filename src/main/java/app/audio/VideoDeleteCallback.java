/*
 * Confirm-dialog listener that deletes the checked videos of the video list screen. On confirm it
 * walks the fragment's mediaList. Each item whose select flag is set is deleted from storage,
 * reported through FileNameUtil.notifyVideoDeleted and removed from the list. The trimmed list is
 * resubmitted to the adapter. Edit mode then ends: the adapter's mediaList is emptied, the
 * editMode and allSelected flags are reset on both the adapter and the fragment, and the toolbar
 * views swap back. onCancel leaves all state as it was.
 */
package app.audio;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.databinding.FragmentFolderListBinding;
import com.brameza.formatconver.ui.adapter.WorkVideoAdapter;

import java.util.Iterator;

import app.audio2.FileNameUtil;
import app.dialog.ConfirmDialog;
import kotlin.jvm.internal.Intrinsics;

public final class VideoDeleteCallback implements ConfirmDialog.ConfirmDialogListener {
    public final VideoListFragment fragment;

    public VideoDeleteCallback(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
    }

    /**
     * The whole removal runs here; onCancel does nothing.
     */
    @Override
    public void onConfirm() {
        VideoListFragment fragment = this.fragment;
        // Items are dropped through the iterator's own remove. For the standard list types,
        // removing through the list during this walk would make the next call to next() throw.
        Iterator<MediaInfo> mIterator = fragment.mediaList.iterator();
        Intrinsics.checkNotNullExpressionValue(mIterator, "videoList.iterator()");
        while (mIterator.hasNext()) {
            Object object = mIterator.next();
            Intrinsics.checkNotNullExpressionValue(object, "mIterator.next()");
            MediaInfo mediaInfo = (MediaInfo) object;
            if (mediaInfo.getSelect()) {
                Log.i("ImgListFragment", "deltleMediaInfos=" + mediaInfo.getPath());
                // The file is deleted first, then the removal is reported through the activity;
                // requireActivity throws if the fragment is no longer attached.
                FileNameUtil.deleteFile(mediaInfo.getPath());
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                FileNameUtil.notifyVideoDeleted(activity, mediaInfo.getPath());
                mIterator.remove();
            }
        }
        BaseQuickAdapter<MediaInfo, ?> baseQuickAdapter = fragment.adapter;
        Intrinsics.checkNotNull(baseQuickAdapter);
        // The same trimmed list object is handed back, and notifyDataSetChanged follows so every
        // row redraws from it.
        baseQuickAdapter.submitList(fragment.mediaList);
        RecyclerView.Adapter recyclerAdapter = fragment.adapter;
        Intrinsics.checkNotNull(recyclerAdapter);
        recyclerAdapter.notifyDataSetChanged();
        WorkVideoAdapter workVideoAdapter = fragment.adapter;
        Intrinsics.checkNotNull(workVideoAdapter);
        // The adapter's mediaList is emptied and editMode is cleared before the redraw, so the
        // rows come back without their edit state.
        workVideoAdapter.mediaList.clear();
        workVideoAdapter.editMode = false;
        workVideoAdapter.notifyDataSetChanged();
        // The fragment keeps its own editMode and allSelected flags, which are reset here
        // alongside the adapter's.
        fragment.editMode = false;
        fragment.allSelected = false;
        // The adapter's allSelected is reset and the rows redraw. Then the toolbar returns to
        // normal: the delete bar, the select-all control and the edit text are hidden, and the
        // sort bar and edit icon are shown.
        WorkVideoAdapter workVideoAdapter1 = fragment.adapter;
        Intrinsics.checkNotNull(workVideoAdapter1);
        workVideoAdapter1.allSelected = false;
        workVideoAdapter1.notifyDataSetChanged();
        ((FragmentFolderListBinding) fragment.getBinding()).deletleLayout.setVisibility(View.GONE);
        ((FragmentFolderListBinding) fragment.getBinding()).allEdit.setVisibility(View.GONE);
        ((FragmentFolderListBinding) fragment.getBinding()).sortAllLay.setVisibility(View.VISIBLE);
        ((FragmentFolderListBinding) fragment.getBinding()).editText.setVisibility(View.GONE);
        ((FragmentFolderListBinding) fragment.getBinding()).ivEdt.setVisibility(View.VISIBLE);
    }
}
