/*
 * Handles a click on an audio list row, written as a three-argument function that takes the
 * adapter, the clicked view and the position. It clears the play flag of the row at the activity's
 * playingIndex and redraws that row. It then resets playingIndex to -1 and pauses playback through
 * RecentFiles.
 */
package app.audio.convert;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.ui.activity.audio.AudioListActivity;

import app.common.RecentFiles;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AudioListItemClickHandler extends Lambda implements Function3 {
    public final AudioListActivity activity;

    public AudioListItemClickHandler(AudioListActivity activity) {
        super(3);
        this.activity = activity;
    }

    // Stops playback of the item that is currently marked as playing
    @Override
    public final Object invoke(Object adapterArg, Object viewArg, Object positionArg) {
        BaseQuickAdapter adapter = (BaseQuickAdapter) adapterArg;
        View view = (View) viewArg;
        StrConcat.verifyAdapterAndView((Number) positionArg, adapter, "adapter", view, "view");
        AudioListActivity activity = this.activity;
        BaseQuickAdapter listAdapter = activity.adapter;
        // playingIndex must point at a valid row when this runs. The get call below would throw
        // for the -1 value that this method leaves behind.
        Intrinsics.checkNotNull(listAdapter);
        ((MediaInfo) listAdapter.getItems().get(activity.playingIndex)).setPlay(false);
        RecyclerView.Adapter recyclerAdapter = activity.adapter;
        Intrinsics.checkNotNull(recyclerAdapter);
        recyclerAdapter.notifyItemChanged(activity.playingIndex);
        // -1 marks that no row is playing.
        activity.playingIndex = -1;
        Intrinsics.checkNotNull(activity.audioPlayer);
        RecentFiles.pause();
        return Unit.INSTANCE;
    }
}
