/*
 * Toggles playback for a tapped row of the local audio list. playingPosition holds the row now
 * playing, or -1 for none. Tapping the playing row clears its play flag, resets the position to -1
 * and pauses playback. Tapping any other row clears the old row's flag, marks the new row and
 * starts playing its path through RecentFiles. Each changed row is redrawn with notifyItemChanged,
 * so this code leaves at most one row marked as playing.
 */
package app.audio;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.bean.MediaInfo;

import java.util.List;

import app.common.RecentFiles;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocalAudioPlayClickListener extends Lambda implements Function3 {
    public final AudioLocalFragment fragment;

    public LocalAudioPlayClickListener(AudioLocalFragment fragment) {
        super(3);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object adapter, Object view, Object index) {
        BaseQuickAdapter clickedAdapter = (BaseQuickAdapter) adapter;
        View clickedView = (View) view;
        int intValue = ((Number) index).intValue();
        Intrinsics.checkNotNullParameter(clickedAdapter, "adapter");
        Intrinsics.checkNotNullParameter(clickedView, "view");
        AudioLocalFragment fragment = this.fragment;
        BaseQuickAdapter baseQuickAdapter = fragment.adapter;
        Intrinsics.checkNotNull(baseQuickAdapter);
        List items = baseQuickAdapter.getItems();
        int playing = fragment.playingPosition;
        // Equal positions mean the tap landed on the row that is already playing, so this tap
        // stops it instead of starting it.
        if (playing == intValue) {
            ((MediaInfo) items.get(playing)).setPlay(false);
            RecyclerView.Adapter recyclerAdapter = fragment.adapter;
            Intrinsics.checkNotNull(recyclerAdapter);
            recyclerAdapter.notifyItemChanged(fragment.playingPosition);
            fragment.playingPosition = -1;
            // mediaPlayer is only checked for null here; pause and play go through RecentFiles'
            // static methods.
            Intrinsics.checkNotNull(fragment.mediaPlayer);
            RecentFiles.pause();
        } else {
            if (playing != -1) {
                ((MediaInfo) items.get(playing)).setPlay(false);
                RecyclerView.Adapter recyclerAdapter2 = fragment.adapter;
                Intrinsics.checkNotNull(recyclerAdapter2);
                // The old row is redrawn while playingPosition still points at it, because the
                // notify reads the field, and only then does the field move.
                recyclerAdapter2.notifyItemChanged(fragment.playingPosition);
            }
            fragment.playingPosition = intValue;
            ((MediaInfo) items.get(intValue)).setPlay(true);
            Intrinsics.checkNotNull(fragment.mediaPlayer);
            // The path is read at the new playingPosition, which at this point equals intValue.
            RecentFiles.play(((MediaInfo) items.get(fragment.playingPosition)).getPath());
            RecyclerView.Adapter recyclerAdapter3 = fragment.adapter;
            Intrinsics.checkNotNull(recyclerAdapter3);
            recyclerAdapter3.notifyItemChanged(intValue);
        }
        return Unit.INSTANCE;
    }
}
