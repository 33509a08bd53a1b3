/*
 * Handles two controls on the file list by actionId: 0 turns select-all on or off, and any other
 * value opens the sort dialog. Select-all keeps three things in step:
 * FileListFragment.isSelecting, the adapter's allSelected flag and the isSelect flag of every
 * MediaInfo in the fragment's mediaList.
 */
package app.audio;

import android.view.View;
import android.widget.Toast;

import app.dialog.MediaSortDialog;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.ui.adapter.WorkFileAdapter;
import com.brameza.formatconver.ui.fragment.FileListFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SortClickListener implements View.OnClickListener {
    public final int actionId;
    public final FileListFragment fragment;

    public SortClickListener(FileListFragment fileListFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fileListFragment;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        FileListFragment fileListFragment = this.fragment;
        switch (actionId) {
            case 0:
                int selectSortMode = FileListFragment.INITIAL_SORT_MODE;
                Intrinsics.checkNotNullParameter(fileListFragment, "");
                // When isSelecting is true, everything counts as selected, so this tap clears the
                // adapter flag and every item's isSelect. With an empty mediaList, only the flags
                // change.
                if (fileListFragment.isSelecting) {
                    WorkFileAdapter workFileAdapter = fileListFragment.adapter;
                    Intrinsics.checkNotNull(workFileAdapter);
                    workFileAdapter.allSelected = false;
                    workFileAdapter.notifyDataSetChanged();
                    ArrayList<MediaInfo> items = fileListFragment.mediaList;
                    int count = items.size();
                    for (int index = 0; index < count; index++) {
                        items.get(index).setSelect(false);
                    }
                    fileListFragment.isSelecting = false;
                    return;
                }
                // Otherwise every item is marked. With 5 files, for example, indices 0 to 4 get
                // isSelect set to true and isSelecting becomes true, so the next tap clears them.
                WorkFileAdapter selectAdapter = fileListFragment.adapter;
                Intrinsics.checkNotNull(selectAdapter);
                selectAdapter.allSelected = true;
                selectAdapter.notifyDataSetChanged();
                ArrayList<MediaInfo> allItems = fileListFragment.mediaList;
                int total = allItems.size();
                for (int index = 0; index < total; index++) {
                    allItems.get(index).setSelect(true);
                }
                fileListFragment.isSelecting = true;
                return;
            default:
                int menuSortMode = FileListFragment.INITIAL_SORT_MODE;
                Intrinsics.checkNotNullParameter(fileListFragment, "");
                // With no files, the tap only shows a short toast. Otherwise the dialog comes from
                // optionDialog.getValue().
                if (fileListFragment.mediaList.size() <= 0) {
                    Toast.makeText(fileListFragment.requireContext(), "", 0).show();
                    return;
                } else {
                    ((MediaSortDialog) fileListFragment.optionDialog.getValue()).show();
                    return;
                }
        }
    }
}
