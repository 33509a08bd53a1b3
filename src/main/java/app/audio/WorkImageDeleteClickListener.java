/*
 * Asks for confirmation before deleting the selected images of ImgListFragment. On confirm, it
 * walks mediaList and, for each selected entry, deletes the file, calls notifyDeleted with the
 * path and removes the entry from the list. It then resubmits the list and takes both the adapter
 * and the fragment out of edit mode. Finally it switches the toolbar views back and clears
 * selectedList. Cancelling leaves everything unchanged.
 */
package app.audio;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.databinding.FragmentFolderListBinding;
import com.brameza.formatconver.ui.adapter.WorkImgsAdapter;

import app.dialog.ConfirmDialog;
import app.audio2.FileNameUtil;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class WorkImageDeleteClickListener implements View.OnClickListener {
    public final ImgListFragment fragment;

    public WorkImageDeleteClickListener(ImgListFragment folderListFragment) {
        this.fragment = folderListFragment;
    }

    @Override
    public void onClick(View view) {
        final ImgListFragment folderListFragment = this.fragment;
        new ConfirmDialog(folderListFragment.requireActivity(), new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public final void onCancel() {
            }

            @Override
            public final void onConfirm() {
                // An explicit Iterator lets entries be removed during the walk; removing through
                // the list inside a for-each loop would throw ConcurrentModificationException.
                Iterator mIterator = folderListFragment.mediaList.iterator();
                Intrinsics.checkNotNullExpressionValue(mIterator, "imgList.iterator()");
                while (mIterator.hasNext()) {
                    Object next = mIterator.next();
                    Intrinsics.checkNotNullExpressionValue(next, "mIterator.next()");
                    MediaInfo mediaInfo = (MediaInfo) next;
                    if (mediaInfo.getSelect()) {
                        Log.i("ImgListFragment", "deltleMediaInfos=" + mediaInfo.getPath());
                        // The file is deleted and notified before the entry is removed, so if
                        // either call throws, the entry stays in the list.
                        FileNameUtil.deleteFile(mediaInfo.getPath());
                        ImgListFragment folderListFragment2 = folderListFragment;
                        FragmentActivity activity = folderListFragment2.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                        FileNameUtil.notifyDeleted(activity, mediaInfo.getPath());
                        mIterator.remove();
                    }
                }
                WorkImgsAdapter workImgsAdapter = folderListFragment.imgAdapter;
                Intrinsics.checkNotNull(workImgsAdapter);
                workImgsAdapter.submitList(folderListFragment.mediaList);
                RecyclerView.Adapter recyclerAdapter = folderListFragment.imgAdapter;
                Intrinsics.checkNotNull(recyclerAdapter);
                recyclerAdapter.notifyDataSetChanged();
                WorkImgsAdapter workImgsAdapter2 = folderListFragment.imgAdapter;
                Intrinsics.checkNotNull(workImgsAdapter2);
                // Empties the adapter's own mediaList and turns its edit mode off, then rebinds
                // every row.
                workImgsAdapter2.mediaList.clear();
                workImgsAdapter2.editMode = false;
                workImgsAdapter2.notifyDataSetChanged();
                // Fragment and adapter flags are reset together, so the next edit session starts
                // with nothing selected and select-all off.
                folderListFragment.editMode = false;
                folderListFragment.selectAll = false;
                WorkImgsAdapter workImgsAdapter3 = folderListFragment.imgAdapter;
                Intrinsics.checkNotNull(workImgsAdapter3);
                workImgsAdapter3.allSelected = false;
                workImgsAdapter3.notifyDataSetChanged();
                ((FragmentFolderListBinding) folderListFragment.getBinding()).deletleLayout.setVisibility(8);
                ((FragmentFolderListBinding) folderListFragment.getBinding()).allEdit.setVisibility(8);
                ((FragmentFolderListBinding) folderListFragment.getBinding()).sortAllLay.setVisibility(0);
                ((FragmentFolderListBinding) folderListFragment.getBinding()).editText.setVisibility(8);
                ((FragmentFolderListBinding) folderListFragment.getBinding()).ivEdt.setVisibility(0);
                // After the views switch back (8 hides the delete bar, edit-all control and edit
                // text; 0 shows the sort bar and edit icon), selectedList is emptied. The deleted
                // entries are already gone from mediaList.
                folderListFragment.selectedList.clear();
            }
        }).showConfirm("", "是否确定删除所选文件？", "");
    }
}
