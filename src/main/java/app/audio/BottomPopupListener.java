/*
 * Keeps VideoExtractAudioFragment's video list in step with the bottom popup that lists the chosen
 * videos. Removing one entry in the popup clears the select flag of every list item with the same
 * path. Dismissing the popup clears all flags. Both paths then resubmit mediaItems to the adapter,
 * redraw it and recompute the count label from getSelectedMedia().
 */
package app.audio;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.databinding.FragmentVideoExtractAudioBinding;
import com.brameza.formatconver.view.BottomPopup;

import app.audio.convert.StrConcat;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class BottomPopupListener implements BottomPopup.PopupSelectionListener {
    public final VideoExtractAudioFragment fragment;

    public BottomPopupListener(VideoExtractAudioFragment videoExtractAudioFragment) {
        this.fragment = videoExtractAudioFragment;
    }

    @Override
    public final void onItemSelected(MediaInfo mediaInfo) {
        // Items are matched by path, so every item that shares the path is unselected, not just
        // the first one.
        for (MediaInfo mediaInfo1 : this.fragment.mediaItems) {
            if (Intrinsics.areEqual(mediaInfo1.getPath(), mediaInfo.getPath())) {
                mediaInfo1.setSelect(false);
            }
        }
        BaseQuickAdapter adapter = this.fragment.videoAdapter;
        Intrinsics.checkNotNull(adapter);
        // Calling notifyDataSetChanged after submitting the same list forces every row to rebind
        // with the changed flags.
        adapter.submitList(this.fragment.mediaItems);
        RecyclerView.Adapter recyclerAdapter = this.fragment.videoAdapter;
        Intrinsics.checkNotNull(recyclerAdapter);
        recyclerAdapter.notifyDataSetChanged();
        TextView textView = ((FragmentVideoExtractAudioBinding) this.fragment.getBinding()).tvNumber;
        StrConcat.setCountText(((ArrayList) this.fragment.getSelectedMedia()).size(), "", textView);
    }

    @Override
    public final void onDismiss() {
        // Dismissing the popup drops the whole selection, so the count label ends at 0.
        for (MediaInfo mediaInfo : this.fragment.mediaItems) {
            mediaInfo.setSelect(false);
        }
        BaseQuickAdapter adapter = this.fragment.videoAdapter;
        Intrinsics.checkNotNull(adapter);
        adapter.submitList(this.fragment.mediaItems);
        RecyclerView.Adapter recyclerAdapter = this.fragment.videoAdapter;
        Intrinsics.checkNotNull(recyclerAdapter);
        recyclerAdapter.notifyDataSetChanged();
        TextView textView = ((FragmentVideoExtractAudioBinding) this.fragment.getBinding()).tvNumber;
        StrConcat.setCountText(((ArrayList) this.fragment.getSelectedMedia()).size(), "", textView);
    }
}
