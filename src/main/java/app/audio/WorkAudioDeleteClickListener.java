/*
 * Deletes the selected audio files from the owning fragment's list after the user confirms. Each
 * selected file is removed from storage and from audioList, and deletion is reported through
 * FileNameUtil. The adapter then gets the shortened list and is taken out of edit and select-all
 * mode. The fragment's delete and select modes are cleared, and the toolbar layout is put back to
 * its non-edit state.
 */
package app.audio;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.databinding.FragmentFolderListBinding;
import com.brameza.formatconver.ui.adapter.WorkAudioAdapter;

import app.dialog.ConfirmDialog;
import app.audio2.FileNameUtil;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

/**
 * The delete button opens a confirmation dialog. File removal and the UI reset are in the onConfirm
 * callback, and onCancel does nothing.
 */
public final class WorkAudioDeleteClickListener implements View.OnClickListener {
    public final MediaListFragment owner;

    public WorkAudioDeleteClickListener(MediaListFragment mediaListFragment) {
        this.owner = mediaListFragment;
    }

    @Override
    public void onClick(View view) {
        final MediaListFragment mediaFragment = this.owner;
        new ConfirmDialog(mediaFragment.requireActivity(), new ConfirmDialog.ConfirmDialogListener() {
            // The listener keeps its own reference to the fragment, copied from the enclosing
            // local by the instance initializer.
            public final MediaListFragment fragment;

            {
                MediaListFragment fragment2 = mediaFragment;
                this.fragment = fragment2;
            }

            @Override
            public final void onConfirm() {
                MediaInfo info;
                Iterator<MediaInfo> iterator;
                WorkAudioAdapter audioAdapter;
                // The list is walked with an explicit iterator because it is changed during the
                // walk.
                iterator = this.fragment.audioList.iterator();
                Intrinsics.checkNotNullExpressionValue(iterator, "audioList.iterator()");
                while (iterator.hasNext()) {
                    Object obj = iterator.next();
                    Intrinsics.checkNotNullExpressionValue(obj, "mIterator.next()");
                    info = (MediaInfo) obj;
                    // Only items whose select flag is set are deleted; for example, with three
                    // items and only the second selected, one file goes and two rows stay.
                    if (info.getSelect()) {
                        Log.i("ImgListFragment", "deltleMediaInfos=" + info.getPath());
                        FileNameUtil.deleteFile(info.getPath());
                        FragmentActivity requireStorageActivity = this.fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireStorageActivity, "requireActivity()");
                        FileNameUtil.notifyDeleted(requireStorageActivity, info.getPath());
                        // Removal goes through the iterator; calling audioList.remove inside this
                        // loop would throw ConcurrentModificationException on the next step.
                        iterator.remove();
                    }
                }
                audioAdapter = this.fragment.adapter;
                Intrinsics.checkNotNull(audioAdapter);
                // Resubmitting the same list and then notifying refreshes the rows after the
                // in-place removals.
                audioAdapter.submitList(this.fragment.audioList);
                audioAdapter = this.fragment.adapter;
                Intrinsics.checkNotNull(audioAdapter);
                audioAdapter.notifyDataSetChanged();
                audioAdapter = this.fragment.adapter;
                Intrinsics.checkNotNull(audioAdapter);
                // Clears the adapter's own mediaList and leaves edit mode, so no stale selection
                // remains once the list has shrunk.
                audioAdapter.mediaList.clear();
                audioAdapter.editMode = false;
                audioAdapter.notifyDataSetChanged();
                // Both fragment mode flags are reset together with the adapter state.
                this.fragment.isDeleteMode = false;
                this.fragment.isSelectMode = false;
                audioAdapter = this.fragment.adapter;
                Intrinsics.checkNotNull(audioAdapter);
                // After the select-all flag is cleared, the binding calls below hide the delete
                // bar, the select-all control and the edit text (GONE = 8) and show the sort bar
                // and the edit icon (VISIBLE = 0).
                audioAdapter.allSelected = false;
                audioAdapter.notifyDataSetChanged();
                ((FragmentFolderListBinding) this.fragment.getBinding()).deletleLayout.setVisibility(8);
                ((FragmentFolderListBinding) this.fragment.getBinding()).allEdit.setVisibility(8);
                ((FragmentFolderListBinding) this.fragment.getBinding()).sortAllLay.setVisibility(0);
                ((FragmentFolderListBinding) this.fragment.getBinding()).editText.setVisibility(8);
                ((FragmentFolderListBinding) this.fragment.getBinding()).ivEdt.setVisibility(0);
            }

            @Override
            public final void onCancel() {
            }
        }).showConfirm("提示", "是否确定删除所选文件？", "确定");
    }
}
