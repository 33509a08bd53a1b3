/*
 * Reacts to the bottom popup of the audio search screen by clearing select flags in the owner's
 * foundMedia list. It then refreshes the adapter and rewrites the selected-count label. Choosing
 * an item in the popup unselects only that item, and dismissing the popup unselects every item.
 */
package app.audio;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.databinding.FragmentAudioSearchBinding;
import com.brameza.formatconver.view.BottomPopup;

import app.audio.convert.StrConcat;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class AudioSearchSelectionListener implements BottomPopup.PopupSelectionListener {
    public final AudioSearchFragment owner;

    @Override
    public final void onItemSelected(MediaInfo mediaInfo) {
        Object mediaItem;
        MediaInfo mediaInfo2;
        BaseQuickAdapter mediaListAdapter;
        TextView textView;
        // Entries match by path through Intrinsics.areEqual, which treats two null paths as equal.
        // Every entry sharing the chosen path is unselected, not just the first match.
        Iterator iterator = this.owner.foundMedia.iterator();
        while (iterator.hasNext()) {
            mediaItem = iterator.next();
            mediaInfo2 = (MediaInfo) mediaItem;
            if (Intrinsics.areEqual(mediaInfo2.getPath(), mediaInfo.getPath())) {
                mediaInfo2.setSelect(false);
            }
        }
        mediaListAdapter = this.owner.adapter;
        Intrinsics.checkNotNull(mediaListAdapter);
        // The adapter must already exist; checkNotNull throws if it is still null. The same list
        // object is submitted again, and notifyDataSetChanged then rebinds every row so each row
        // shows the flags changed in place above.
        mediaListAdapter.submitList(this.owner.foundMedia);
        mediaListAdapter = this.owner.adapter;
        Intrinsics.checkNotNull(mediaListAdapter);
        mediaListAdapter.notifyDataSetChanged();
        textView = ((FragmentAudioSearchBinding) this.owner.getBinding()).tvNumber;
        // The label is recomputed from getSelectedItems() after the flags change, so it shows the
        // new count.
        StrConcat.setCountText(owner.getSelectedItems().size(), "个", textView);
    }

    @Override
    public final void onDismiss() {
        Object mediaItem;
        MediaInfo mediaInfo;
        BaseQuickAdapter mediaListAdapter;
        TextView textView;
        // Dismissing the popup clears the select flag on every found item, whatever was chosen
        // before.
        Iterator iterator = this.owner.foundMedia.iterator();
        while (iterator.hasNext()) {
            mediaItem = iterator.next();
            mediaInfo = (MediaInfo) mediaItem;
            mediaInfo.setSelect(false);
        }
        mediaListAdapter = this.owner.adapter;
        Intrinsics.checkNotNull(mediaListAdapter);
        mediaListAdapter.submitList(this.owner.foundMedia);
        mediaListAdapter = this.owner.adapter;
        Intrinsics.checkNotNull(mediaListAdapter);
        mediaListAdapter.notifyDataSetChanged();
        textView = ((FragmentAudioSearchBinding) this.owner.getBinding()).tvNumber;
        StrConcat.setCountText(owner.getSelectedItems().size(), "个", textView);
    }

    public AudioSearchSelectionListener(AudioSearchFragment audioSearchFragment) {
        this.owner = audioSearchFragment;
    }
}
