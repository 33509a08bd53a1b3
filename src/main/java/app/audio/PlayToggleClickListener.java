/*
 * Toggles playback of one row in the search fragment's list. playingIndex marks the row that is
 * playing, or -1 for none. Tapping that row pauses playback and clears the index; tapping another
 * row clears the old row's flag and plays the new row's path. Each row that changes is refreshed
 * with notifyItemChanged.
 */
package app.audio;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import command.CommandListBuilder;
import app.common.RecentFiles;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.bean.MediaInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class PlayToggleClickListener extends Lambda implements Function3 {
    public final AudioSearchFragment fragment;

    public PlayToggleClickListener(AudioSearchFragment audioSearchFragment) {
        super(3);
        this.fragment = audioSearchFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BaseQuickAdapter baseQuickAdapter = (BaseQuickAdapter) obj;
        View view = (View) obj2;
        int position = CommandListBuilder.verifyAdapterAndView((Number) obj3, baseQuickAdapter, "adapter", view, "view");
        AudioSearchFragment audioSearchFragment = fragment;
        BaseQuickAdapter baseQuickAdapter2 = audioSearchFragment.adapter;
        Intrinsics.checkNotNull(baseQuickAdapter2);
        List items = baseQuickAdapter2.getItems();
        int i = audioSearchFragment.playingIndex;
        // Example: with row 2 playing, tapping 2 pauses and sets the index to -1. Tapping 5
        // instead clears row 2, marks 5 and plays its path.
        if (i == position) {
            ((MediaInfo) items.get(i)).setPlay(false);
            RecyclerView.Adapter adapter = audioSearchFragment.adapter;
            Intrinsics.checkNotNull(adapter);
            // Refreshed before playingIndex is reset, because this call reads the old index.
            adapter.notifyItemChanged(audioSearchFragment.playingIndex);
            audioSearchFragment.playingIndex = -1;
            Intrinsics.checkNotNull(audioSearchFragment.player);
            RecentFiles.pause();
        } else {
            // -1 means nothing is playing, so there is no old row to clear.
            if (i != -1) {
                ((MediaInfo) items.get(i)).setPlay(false);
                RecyclerView.Adapter adapter2 = audioSearchFragment.adapter;
                Intrinsics.checkNotNull(adapter2);
                adapter2.notifyItemChanged(audioSearchFragment.playingIndex);
            }
            audioSearchFragment.playingIndex = position;
            ((MediaInfo) items.get(position)).setPlay(true);
            Intrinsics.checkNotNull(audioSearchFragment.player);
            // Plays the path of the row just stored in playingIndex, which equals position.
            RecentFiles.play(((MediaInfo) items.get(audioSearchFragment.playingIndex)).getPath());
            RecyclerView.Adapter adapter3 = audioSearchFragment.adapter;
            Intrinsics.checkNotNull(adapter3);
            adapter3.notifyItemChanged(position);
        }
        return Unit.INSTANCE;
    }
}
