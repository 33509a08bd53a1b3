/*
 * Toggles preview playback for a tapped row of the multi-select list.
 * AudioListMultipleActivity.playingIndex records the row marked as playing, with -1 for none. The
 * handler flips that row's MediaInfo play flag and keeps playingIndex in step. It calls
 * RecentFiles.pause, or RecentFiles.play with the row's path, and asks the adapter to redraw only
 * the rows whose flag changed.
 */
package app.audio.convert;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.ui.activity.audio.AudioListMultipleActivity;

import java.util.List;

import app.common.RecentFiles;
import command.CommandListBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Plays/pauses the selected audio in multi-select mode.
 * Tapping the currently playing item pauses it; tapping another item stops the previous and plays the new one.
 */
public final class MultiSelectPlayClick extends Lambda implements Function3 {
    public final AudioListMultipleActivity activity;

    public MultiSelectPlayClick(AudioListMultipleActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object adapterArg, Object viewArg, Object position) {
        BaseQuickAdapter adapter = (BaseQuickAdapter) adapterArg;
        View view = (View) viewArg;
        // h2 is the row position returned by CommandListBuilder.checkedPosition, given the raw
        // position plus the adapter and view with their parameter names.
        int h2 = CommandListBuilder.checkedPosition((Number) position, adapter, "adapter", view, "view");
        AudioListMultipleActivity context = this.activity;
        BaseQuickAdapter baseQuickAdapter = context.adapter;
        Intrinsics.checkNotNull(baseQuickAdapter);
        List items = baseQuickAdapter.getItems();
        // A tap on the row already marked as playing clears its flag, redraws it, resets
        // playingIndex to -1 and then pauses.
        if (context.playingIndex == h2) {
            ((MediaInfo) items.get(context.playingIndex)).setPlay(false);
            RecyclerView.Adapter adapter2 = context.adapter;
            Intrinsics.checkNotNull(adapter2);
            adapter2.notifyItemChanged(context.playingIndex);
            context.playingIndex = -1;
            // Only the player field is null-checked; the pause and play calls go through
            // RecentFiles and are not made on that object.
            Intrinsics.checkNotNull(context.player);
            RecentFiles.pause();
        } else {
            // With -1 no row is marked, so nothing is cleared. Otherwise the old row is unflagged
            // and redrawn first, e.g. tapping row 4 while row 1 plays redraws row 1 and then row
            // 4.
            if (context.playingIndex != -1) {
                ((MediaInfo) items.get(context.playingIndex)).setPlay(false);
                RecyclerView.Adapter adapter3 = context.adapter;
                Intrinsics.checkNotNull(adapter3);
                adapter3.notifyItemChanged(context.playingIndex);
            }
            context.playingIndex = h2;
            ((MediaInfo) items.get(h2)).setPlay(true);
            Intrinsics.checkNotNull(context.player);
            // The path is read after playingIndex is set to h2, so it belongs to the tapped row.
            RecentFiles.play(((MediaInfo) items.get(context.playingIndex)).getPath());
            RecyclerView.Adapter adapter4 = context.adapter;
            Intrinsics.checkNotNull(adapter4);
            adapter4.notifyItemChanged(h2);
        }
        return Unit.INSTANCE;
    }
}
