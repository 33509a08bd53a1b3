/*
 * Runs when the delete confirmation is accepted. It collects the paths of checked items in
 * AudioPhoneMemoryFragment's list and deletes them in a DeleteFilesTask. The task is given a
 * FolderLoadCallback, so the current folder reloads when it finishes. Cancelling does nothing.
 */
package app.audio;

import androidx.fragment.app.FragmentActivity;

import com.brameza.formatconver.bean.FileInfo;
import com.brameza.formatconver.bean.MultipleItem;

import app.dialog.ConfirmDialog;
import kotlin.jvm.internal.Intrinsics;
import app.common.DeleteFilesTask;

import java.util.ArrayList;

public final class SelectedFilesCallback implements ConfirmDialog.ConfirmDialogListener {
    public final AudioPhoneMemoryFragment fragment;

    public SelectedFilesCallback(AudioPhoneMemoryFragment audioPhoneMemoryFragment) {
        this.fragment = audioPhoneMemoryFragment;
    }

    @Override
    public final void onConfirm() {
        FragmentActivity activity = this.fragment.requireActivity();
        ArrayList<MultipleItem> arrayList = this.fragment.items;
        ArrayList arrayList2 = new ArrayList();
        // A null or empty item list sets the path list to null; the null check below then throws
        // and no task is started.
        if (arrayList == null || arrayList.size() == 0) {
            arrayList2 = null;
        } else {
            for (MultipleItem multipleItem : arrayList) {
                Intrinsics.checkNotNull(multipleItem);
                FileInfo data = multipleItem.getData();
                Intrinsics.checkNotNull(data);
                // Only checked items are kept. Each item must have data, and each checked item a
                // path, or a null check throws.
                if (data.isCheck()) {
                    FileInfo data2 = multipleItem.getData();
                    Intrinsics.checkNotNull(data2);
                    String filePath = data2.getFilePath();
                    Intrinsics.checkNotNull(filePath);
                    arrayList2.add(filePath);
                }
            }
        }
        Intrinsics.checkNotNull(arrayList2);
        new DeleteFilesTask(activity, arrayList2, new FolderLoadCallback(this.fragment)).execute(new Void[0]);
    }

    @Override
    public final void onCancel() {
    }
}
