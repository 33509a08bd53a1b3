/*
 * Stops the current preview when a merge list item is clicked. It clears the play flag on the item
 * at playingIndex, redraws that row, resets playingIndex to -1 and stops playback.
 */
package app.audio.convert;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.ui.activity.audio.AudioMergeActivity;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.common.RecentFiles;

public final class AudioMergeItemClickHandler extends Lambda implements Function3 {
    public final AudioMergeActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BaseQuickAdapter baseQuickAdapter = (BaseQuickAdapter) obj;
        View view = (View) obj2;
        StrConcat.verifyAdapterAndView((Number) obj3, baseQuickAdapter, "adapter", view, "view");
        AudioMergeActivity activity = this.activity;
        // Expects playingIndex to name an item in mediaList at the time of the click.
        activity.mediaList.get(activity.playingIndex).setPlay(false);
        RecyclerView.Adapter<?> adapter = activity.adapter;
        Intrinsics.checkNotNull(adapter);
        adapter.notifyItemChanged(activity.playingIndex);
        // The reset to -1 comes only after the row redraw, because notifyItemChanged still needs
        // the old index.
        activity.playingIndex = -1;
        Intrinsics.checkNotNull(activity.audioPlayer);
        RecentFiles.stop();
        return Unit.INSTANCE;
    }

    public AudioMergeItemClickHandler(AudioMergeActivity audioMergeActivity) {
        super(3);
        this.activity = audioMergeActivity;
    }
}
