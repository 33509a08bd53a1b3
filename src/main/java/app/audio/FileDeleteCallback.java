/*
 * Confirm-dialog listener that deletes the checked files of the file list screen. On confirm it
 * walks the fragment's mediaList. Each item whose select flag is set is deleted from storage,
 * reported through FileNameUtil.notifyFileDeleted and removed from the list. The trimmed list is
 * then resubmitted to the adapter, and the screen leaves edit mode: adapter and fragment flags are
 * reset, the toolbar views swap back and selectedList is cleared. onCancel leaves all state as it
 * was.
 */
package app.audio;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.databinding.FragmentFolderListBinding;
import com.brameza.formatconver.ui.adapter.WorkFileAdapter;
import com.brameza.formatconver.ui.fragment.FileListFragment;

import java.util.Iterator;

import app.audio2.FileNameUtil;
import app.dialog.ConfirmDialog;
import kotlin.jvm.internal.Intrinsics;

public final class FileDeleteCallback implements ConfirmDialog.ConfirmDialogListener {
    public final FileListFragment fragment;

    public FileDeleteCallback(FileListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
    }

    /**
     * The whole removal runs here, on the dialog's confirm button; onCancel does nothing.
     */
    @Override
    public void onConfirm() {
        FileListFragment fragment = this.fragment;
        // Items are dropped through the iterator's own remove. For the standard list types,
        // removing through the list during this walk would make the next call to next() throw.
        Iterator<MediaInfo> mIterator = fragment.mediaList.iterator();
        Intrinsics.checkNotNullExpressionValue(mIterator, "imgList.iterator()");
        while (mIterator.hasNext()) {
            Object object = mIterator.next();
            Intrinsics.checkNotNullExpressionValue(object, "mIterator.next()");
            MediaInfo mediaInfo = (MediaInfo) object;
            if (mediaInfo.getSelect()) {
                Log.i("FileListFragment", "deltleMediaInfos=" + mediaInfo.getPath());
                // The file is deleted first, then the removal is reported through the activity;
                // requireActivity throws if the fragment is no longer attached.
                FileNameUtil.deleteFile(mediaInfo.getPath());
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                FileNameUtil.notifyFileDeleted(activity, mediaInfo.getPath());
                mIterator.remove();
            }
        }
        BaseQuickAdapter<MediaInfo, ?> baseQuickAdapter = fragment.adapter;
        Intrinsics.checkNotNull(baseQuickAdapter);
        // The same list object that was just trimmed is handed back, and notifyDataSetChanged
        // follows so every row redraws from it.
        baseQuickAdapter.submitList(fragment.mediaList);
        RecyclerView.Adapter recyclerAdapter = fragment.adapter;
        Intrinsics.checkNotNull(recyclerAdapter);
        recyclerAdapter.notifyDataSetChanged();
        WorkFileAdapter workFileAdapter = fragment.adapter;
        Intrinsics.checkNotNull(workFileAdapter);
        // The adapter's own mediaList is emptied and editMode is cleared before the next redraw,
        // so the rows come back without their edit state.
        workFileAdapter.mediaList.clear();
        workFileAdapter.editMode = false;
        workFileAdapter.notifyDataSetChanged();
        fragment.isDeleting = false;
        fragment.isSelecting = false;
        // allSelected is reset and the rows redraw. Then the toolbar returns to normal: the delete
        // bar, the select-all control and the edit text are hidden, and the sort bar and edit icon
        // are shown.
        WorkFileAdapter workFileAdapter1 = fragment.adapter;
        Intrinsics.checkNotNull(workFileAdapter1);
        workFileAdapter1.allSelected = false;
        workFileAdapter1.notifyDataSetChanged();
        ((FragmentFolderListBinding) fragment.getBinding()).deletleLayout.setVisibility(View.GONE);
        ((FragmentFolderListBinding) fragment.getBinding()).allEdit.setVisibility(View.GONE);
        ((FragmentFolderListBinding) fragment.getBinding()).sortAllLay.setVisibility(View.VISIBLE);
        ((FragmentFolderListBinding) fragment.getBinding()).editText.setVisibility(View.GONE);
        ((FragmentFolderListBinding) fragment.getBinding()).ivEdt.setVisibility(View.VISIBLE);
        // selectedList is emptied last so the next edit session starts with no leftover entries.
        fragment.selectedList.clear();
    }
}
