/*
 * Handles the two bottom actions of the file list by actionId: 0 turns delete mode on or off, and
 * any other value asks for confirmation before deleting. Delete mode is tracked by
 * FileListFragment.isDeleting together with WorkFileAdapter.editMode. Leaving delete mode also
 * resets isSelecting and the adapter's allSelected, which SortClickListener uses for its
 * select-all toggle. The confirm dialog passes its result to a FileDeleteCallback bound to the
 * same fragment.
 */
package app.audio;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.dialog.ConfirmDialog;
import util.ToastHolder;
import com.brameza.formatconver.R;
import com.brameza.formatconver.databinding.FragmentFolderListBinding;
import com.brameza.formatconver.ui.adapter.WorkFileAdapter;
import com.brameza.formatconver.ui.fragment.FileListFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FileActionClickListener implements View.OnClickListener {
    public final int actionId;
    public final FileListFragment fragment;

    public FileActionClickListener(FileListFragment fileListFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fileListFragment;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        FileListFragment fileListFragment = this.fragment;
        switch (actionId) {
            case 0:
                int editSortMode = FileListFragment.INITIAL_SORT_MODE;
                Intrinsics.checkNotNullParameter(fileListFragment, "");
                // When isDeleting is true, delete mode is on, and this tap turns it off. The
                // adapter's own mediaList is emptied, adapter editMode goes off, and isSelecting
                // is reset, so the next select-all tap starts by selecting.
                if (fileListFragment.isDeleting) {
                    WorkFileAdapter workFileAdapter = fileListFragment.adapter;
                    Intrinsics.checkNotNull(workFileAdapter);
                    workFileAdapter.mediaList.clear();
                    workFileAdapter.editMode = false;
                    workFileAdapter.notifyDataSetChanged();
                    fileListFragment.isDeleting = false;
                    fileListFragment.isSelecting = false;
                    ((FragmentFolderListBinding) fileListFragment.getBinding()).deletleLayout.setVisibility(8);
                    ((FragmentFolderListBinding) fileListFragment.getBinding()).allEdit.setVisibility(8);
                    ((FragmentFolderListBinding) fileListFragment.getBinding()).sortAllLay.setVisibility(0);
                    // The lines above hid the delete layout and select-all control (8, View.GONE)
                    // and restored the sort row (0, View.VISIBLE). Here the adapter's allSelected
                    // is cleared and a second redraw is applied.
                    WorkFileAdapter resetAdapter = fileListFragment.adapter;
                    Intrinsics.checkNotNull(resetAdapter);
                    resetAdapter.allSelected = false;
                    resetAdapter.notifyDataSetChanged();
                    ((FragmentFolderListBinding) fileListFragment.getBinding()).editText.setVisibility(8);
                    ((FragmentFolderListBinding) fileListFragment.getBinding()).ivEdt.setVisibility(0);
                } else {
                    // Delete mode opens only when the fragment's mediaList holds at least one
                    // file. The adapter's list is emptied first, and isSelecting is left unchanged
                    // on this path.
                    if (fileListFragment.mediaList.size() > 0) {
                        WorkFileAdapter editAdapter = fileListFragment.adapter;
                        Intrinsics.checkNotNull(editAdapter);
                        editAdapter.mediaList.clear();
                        editAdapter.editMode = true;
                        editAdapter.notifyDataSetChanged();
                        fileListFragment.isDeleting = true;
                        ((FragmentFolderListBinding) fileListFragment.getBinding()).editText.setText("");
                        ((FragmentFolderListBinding) fileListFragment.getBinding()).deletleLayout.setVisibility(0);
                        ((FragmentFolderListBinding) fileListFragment.getBinding()).editText.setTextColor(fileListFragment.getContext().getColor(R.color.colorBlackText));
                        ((FragmentFolderListBinding) fileListFragment.getBinding()).allEdit.setVisibility(0);
                        ((FragmentFolderListBinding) fileListFragment.getBinding()).sortAllLay.setVisibility(8);
                        ((FragmentFolderListBinding) fileListFragment.getBinding()).editText.setVisibility(0);
                        ((FragmentFolderListBinding) fileListFragment.getBinding()).ivEdt.setVisibility(8);
                        return;
                    }
                    // With no files, the shared static ToastHolder toast is reused (long duration,
                    // gravity 80, raised 64dp) and delete mode stays off.
                    Context context = fileListFragment.requireActivity();
                    if (context != null) {
                        String message = "当前没有可编辑文件！";
                        if (ToastHolder.toast == null) {
                            ToastHolder.toast = Toast.makeText(context, message, 1);
                        } else {
                            ToastHolder.toast.setText(message);
                        }
                        Intrinsics.checkNotNull(ToastHolder.toast);
                        // bottom gravity, lifted 64dp
                        int yOffset = (int) ((64.0f * context.getResources().getDisplayMetrics().density) + 0.5f);
                        ToastHolder.toast.setGravity(80, 0, yOffset);
                        Intrinsics.checkNotNull(ToastHolder.toast);
                        ToastHolder.toast.show();
                        return;
                    }
                    return;
                }
                break;
            default:
                int deleteSortMode = FileListFragment.INITIAL_SORT_MODE;
                Intrinsics.checkNotNullParameter(fileListFragment, "");
                // No file is removed at this point. What happens depends on FileDeleteCallback
                // once the ConfirmDialog is answered. The dialog is built on requireActivity(), so
                // the fragment must be attached.
                new ConfirmDialog(fileListFragment.requireActivity(), new FileDeleteCallback(fileListFragment)).showConfirm("", "是否确定删除所选文件？", "");
                return;
        }
    }
}
