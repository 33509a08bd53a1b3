package app.audio;

import android.widget.TextView;

import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.databinding.FragmentAudioLocalBinding;
import com.brameza.formatconver.view.BottomPopup;

import app.audio.convert.StrConcat;
import kotlin.jvm.internal.Intrinsics;

/**
 * The picked-files popup of the local audio list: an item taken out of the popup, or all of them
 * when it closes, is unchecked in the list, and the counter shows what stays checked.
 */
public final class SelectPopupCallback implements BottomPopup.PopupSelectionListener {
    public final AudioLocalFragment fragment;

    public SelectPopupCallback(AudioLocalFragment audioLocalFragment) {
        this.fragment = audioLocalFragment;
    }

    @Override
    public final void onItemSelected(MediaInfo mediaInfo) {
        // Rows match by path, not by identity, so every row with that path is unchecked,
        // duplicates included.
        for (MediaInfo item : this.fragment.mediaList) {
            if (Intrinsics.areEqual(item.getPath(), mediaInfo.getPath())) {
                item.setSelect(false);
            }
        }
        // The popup's own object is removed from checkedItems.
        this.fragment.checkedItems.remove(mediaInfo);
        refresh();
    }

    @Override
    public final void onDismiss() {
        for (MediaInfo item : this.fragment.mediaList) {
            item.setSelect(false);
        }
        // Closing the popup clears every check in the list, not only the ones it showed.
        this.fragment.checkedItems.clear();
        refresh();
    }

    private void refresh() {
        this.fragment.adapter.notifyDataSetChanged();
        TextView textView = ((FragmentAudioLocalBinding) this.fragment.getBinding()).tvNumber;
        StrConcat.setCountText(this.fragment.checkedItems.size(), "个", textView);
    }
}
