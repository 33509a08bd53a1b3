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

public final class DeleteClickListener implements View.OnClickListener {
    public final FolderListFragment fragment;

    public DeleteClickListener(FolderListFragment folderListFragment) {
        this.fragment = folderListFragment;
    }

    @Override
    public void onClick(View view) {
        final FolderListFragment folderListFragment = this.fragment;
        new ConfirmDialog(folderListFragment.requireActivity(), new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public final void onConfirm() {
            }

            @Override
            public final void onCancel() {
                Iterator mIterator = folderListFragment.imgList.iterator();
                Intrinsics.checkNotNullExpressionValue(mIterator, "imgList.iterator()");
                while (mIterator.hasNext()) {
                    Object next = mIterator.next();
                    Intrinsics.checkNotNullExpressionValue(next, "mIterator.next()");
                    MediaInfo mediaInfo = (MediaInfo) next;
                    if (mediaInfo.getSelect()) {
                        Log.i("ImgListFragment", "deltleMediaInfos=" + mediaInfo.getPath());
                        FileNameUtil.deleteFile(mediaInfo.getPath());
                        FolderListFragment folderListFragment2 = folderListFragment;
                        FragmentActivity activity = folderListFragment2.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                        FileNameUtil.notifyDeleted(activity, mediaInfo.getPath());
                        mIterator.remove();
                    }
                }
                WorkImgsAdapter workImgsAdapter = folderListFragment.adapter;
                Intrinsics.checkNotNull(workImgsAdapter);
                workImgsAdapter.submitList(folderListFragment.imgList);
                RecyclerView.Adapter recyclerAdapter = folderListFragment.adapter;
                Intrinsics.checkNotNull(recyclerAdapter);
                recyclerAdapter.notifyDataSetChanged();
                WorkImgsAdapter workImgsAdapter2 = folderListFragment.adapter;
                Intrinsics.checkNotNull(workImgsAdapter2);
                workImgsAdapter2.checkedItems.clear();
                workImgsAdapter2.selectMode = false;
                workImgsAdapter2.notifyDataSetChanged();
                folderListFragment.editMode = false;
                folderListFragment.allChecked = false;
                WorkImgsAdapter workImgsAdapter3 = folderListFragment.adapter;
                Intrinsics.checkNotNull(workImgsAdapter3);
                workImgsAdapter3.selectAll = false;
                workImgsAdapter3.notifyDataSetChanged();
                ((FragmentFolderListBinding) folderListFragment.getBinding()).deletleLayout.setVisibility(8);
                ((FragmentFolderListBinding) folderListFragment.getBinding()).allEdit.setVisibility(8);
                ((FragmentFolderListBinding) folderListFragment.getBinding()).sortAllLay.setVisibility(0);
                ((FragmentFolderListBinding) folderListFragment.getBinding()).editText.setVisibility(8);
                ((FragmentFolderListBinding) folderListFragment.getBinding()).ivEdt.setVisibility(0);
                folderListFragment.selectedPaths.clear();
            }
        }).showConfirm("", "是否确定删除所选文件？", "");
    }
}
