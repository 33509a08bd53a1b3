/*
 * Toggles the checked state of one file row when it is tapped. It works as a Kotlin three-argument
 * callback whose third argument is the row position. Before checking an unchecked row, it counts
 * the items already checked and refuses with a toast once ten are checked. After toggling, it
 * redraws that row, shows or hides the bottom action bar and writes the selected count into the
 * count label. It also sets the fragment's loaded flag to whether every item is now checked, which
 * the select-all toggle in AudioActionListener reads.
 */
package app.audio;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.brameza.formatconver.bean.FileInfo;
import com.brameza.formatconver.bean.MultipleItem;
import com.brameza.formatconver.databinding.FragmentAudioPhoneMemoryBinding;

import app.util.ListUtils;
import util.ToastHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Objects;

public final class AudioItemCheckHandler extends Lambda implements Function3 {
    public final AudioPhoneMemoryFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only the position is used; the first two arguments are ignored.
        int position = ((Number) obj3).intValue();
        AudioPhoneMemoryFragment f = fragment;
        MultipleItem multipleItem = (MultipleItem) f.items.get(position);
        FileInfo data = multipleItem.getData();
        boolean check = data.isCheck();
        ArrayList<MultipleItem> items = f.items;
        // The limit is tested only when checking a row; unchecking always goes ahead.
        if (!check) {
            // At most 10 files may be selected
            ArrayList<String> checkedPaths = new ArrayList<>();
            if (items != null && items.size() != 0) {
                for (MultipleItem item : items) {
                    FileInfo itemData = item.getData();
                    if (itemData.isCheck()) {
                        FileInfo checkedData = item.getData();
                        String filePath = checkedData.getFilePath();
                        checkedPaths.add(filePath);
                    }
                }
            } else {
                checkedPaths = null;
            }
            // Ten already checked blocks an eleventh: with 10 checked, size() is 10 and the tap is
            // refused, while with 9 checked the tap goes on and makes 10.
            if (checkedPaths.size() >= 10) {
                Context context = f.requireActivity();
                if (context != null) {
                    String message = "所选文件不得超过10个！";
                    Toast toast = ToastHolder.toast;
                    if (toast == null) {
                        ToastHolder.toast = Toast.makeText(context, message, 1);
                    } else {
                        toast.setText(message);
                    }
                    Toast toast2 = ToastHolder.toast;
                    toast2.setGravity(80, 0, (int) (context.getResources().getDisplayMetrics().density * 64.0F + 0.5F));
                    Toast toast3 = ToastHolder.toast;
                    toast3.show();
                }
                // Returns before toggling, so the row, bar and labels stay as they were.
                return Unit.INSTANCE;
            }
        }
        MultipleItem multipleItem2 = (MultipleItem) f.items.get(position);
        FileInfo data2 = multipleItem2.getData();
        MultipleItem multipleItem3 = (MultipleItem) f.items.get(position);
        FileInfo data3 = multipleItem3.getData();
        // Reading and writing the same item's flag inverts its check state.
        data2.setCheck(!data3.isCheck());
        RecyclerView.Adapter fileAdapter = f.fileAdapter;
        // Only the tapped row is redrawn, unlike the full refresh in the select-all toggle.
        fileAdapter.notifyItemChanged(position);
        if (!ListUtils.selectedPaths(f.items).isEmpty()) {
            // The bar is shown only for the four tool tags. With any other tag and a non-empty
            // selection, its visibility is left as it was.
            if (Objects.equals(f.tagType, "AUDIO_TAG_FORMAT") || Objects.equals(f.tagType, "AUDIO_TAG_ZIP") || Objects.equals(f.tagType, "AUDIO_TAG_VOLUME") || Objects.equals(f.tagType, "AUDIO_TAG_STEP")) {
                ((FragmentAudioPhoneMemoryBinding) f.getBinding()).llbom.setVisibility(0);
            }
        } else {
            ((FragmentAudioPhoneMemoryBinding) f.getBinding()).llbom.setVisibility(8);
        }
        TextView textView = ((FragmentAudioPhoneMemoryBinding) f.getBinding()).imageNumber;
        StringBuilder sb = new StringBuilder();
        // The label is the selected count followed by ')'. For example, 3 selected gives "3)".
        sb.append(ListUtils.selectedPaths(f.items).size());
        sb.append(')');
        textView.setText(sb.toString());
        // Equal sizes mean every item is checked, so the next select-all click will uncheck them
        // all.
        if (ListUtils.selectedPaths(f.items).size() == f.items.size()) {
            f.loaded = true;
            ((FragmentAudioPhoneMemoryBinding) f.getBinding()).all.setText("");
        } else {
            f.loaded = false;
            ((FragmentAudioPhoneMemoryBinding) f.getBinding()).all.setText("");
        }
        return Unit.INSTANCE;
    }

    public AudioItemCheckHandler(AudioPhoneMemoryFragment audioPhoneMemoryFragment) {
        super(3);
        this.fragment = audioPhoneMemoryFragment;
    }
}
