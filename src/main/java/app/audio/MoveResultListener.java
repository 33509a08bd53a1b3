/*
 * Connects the bottom sheet of selected files to AudioPhoneMemoryFragment. onFilesChanged replaces
 * the fragment's selectedFiles with the sheet's list. onFileClicked flips the check flag of each
 * list item with the clicked path, refreshes that row and rewrites the count label. When fewer
 * than one file remains selected, it hides the bottom bar and dismisses the sheet's dialog.
 */
package app.audio;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brameza.formatconver.bean.FileInfo;
import com.brameza.formatconver.bean.MultipleItem;
import com.brameza.formatconver.databinding.FragmentAudioPhoneMemoryBinding;

import app.dialog.FileListBottomSheet;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class MoveResultListener implements FileListBottomSheet.FileListListener {
    public final AudioPhoneMemoryFragment fragment;

    public MoveResultListener(AudioPhoneMemoryFragment audioPhoneMemoryFragment) {
        this.fragment = audioPhoneMemoryFragment;
    }

    @Override
    public final void onFilesChanged(ArrayList<FileInfo> moveList) {
        Intrinsics.checkNotNullParameter(moveList, "moveList");
        AudioPhoneMemoryFragment audioPhoneMemoryFragment = this.fragment;
        // Clearing before addAll replaces the selection instead of adding to it, so entries from
        // earlier calls do not build up.
        audioPhoneMemoryFragment.selectedFiles.clear();
        audioPhoneMemoryFragment.selectedFiles.addAll(moveList);
    }

    @Override
    public final void onFileClicked(FileInfo fileInfo) {
        AudioPhoneMemoryFragment audioPhoneMemoryFragment = this.fragment;
        int size = audioPhoneMemoryFragment.items.size();
        // Every item is scanned, so all items with the clicked path are toggled. An item without
        // data makes the null check throw.
        for (int i = 0; i < size; i++) {
            ArrayList<MultipleItem> arrayList = audioPhoneMemoryFragment.items;
            FileInfo data = arrayList.get(i).getData();
            Intrinsics.checkNotNull(data);
            String filePath = data.getFilePath();
            Intrinsics.checkNotNull(fileInfo);
            if (Intrinsics.areEqual(filePath, fileInfo.getFilePath())) {
                FileInfo data2 = arrayList.get(i).getData();
                Intrinsics.checkNotNull(data2);
                FileInfo data3 = arrayList.get(i).getData();
                Intrinsics.checkNotNull(data3);
                // The flag is flipped rather than set to false.
                data2.setCheck(!data3.isCheck());
                RecyclerView.Adapter recyclerAdapter = audioPhoneMemoryFragment.fileAdapter;
                Intrinsics.checkNotNull(recyclerAdapter);
                recyclerAdapter.notifyItemChanged(i);
            }
        }
        TextView textView = ((FragmentAudioPhoneMemoryBinding) audioPhoneMemoryFragment.getBinding()).imageNumber;
        List<FileInfo> selectedFiles = audioPhoneMemoryFragment.getSelectedFiles();
        Intrinsics.checkNotNull(selectedFiles);
        // The label is the count followed by a closing parenthesis; for example, 3 selected files
        // gives "3)".
        textView.setText("" + ((ArrayList) selectedFiles).size() + ")");
        List<FileInfo> selectedFiles2 = audioPhoneMemoryFragment.getSelectedFiles();
        Intrinsics.checkNotNull(selectedFiles2);
        if (((ArrayList) selectedFiles2).size() < 1) {
            ((FragmentAudioPhoneMemoryBinding) audioPhoneMemoryFragment.getBinding()).llbom.setVisibility(8);
            // If fileScanner was never assigned, an uninitialized-property error is thrown instead
            // of dismissing the dialog.
            androidx.appcompat.app.AppCompatDialog dialog = audioPhoneMemoryFragment.fileScanner;
            if (dialog == null) {
                Intrinsics.throwUninitializedProperty("mBottomDialog");
                throw null;
            }
            dialog.dismiss();
        }
    }
}
