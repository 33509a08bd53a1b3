/*
 * Handles a tap on an item in the merge list by making it the single playing entry. The previously
 * playing item, if there is one, is cleared and redrawn. Then the tapped item is marked and its
 * path is passed to RecentFiles.play. The activity's playingIndex records which entry of mediaList
 * carries the play flag, with -1 meaning none.
 */
package app.audio.convert;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.RecentFiles;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.ui.activity.audio.AudioMergeActivity;

import command.CommandListBuilder;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AudioMergeItemClickListener extends Lambda implements Function3 {
    public final AudioMergeActivity activity;

    @Override
    public final Object invoke(Object adapterArg, Object viewArg, Object positionArg) {
        BaseQuickAdapter adapter = (BaseQuickAdapter) adapterArg;
        View view = (View) viewArg;
        // The position arrives as a Number. CommandListBuilder.checkedIntValue yields the int
        // index and also receives the adapter and the view, each with its parameter name.
        int position = CommandListBuilder.checkedIntValue((Number) positionArg, adapter, "adapter", view, "view");
        AudioMergeActivity activity = this.activity;
        int playing = activity.playingIndex;
        ArrayList<MediaInfo> mediaList = activity.mediaList;
        // The old row is notified while playingIndex still holds its index. Tapping the row that
        // is already playing clears its flag and then sets it again, and notifies that row twice.
        if (playing != -1) {
            mediaList.get(playing).setPlay(false);
            RecyclerView.Adapter previousAdapter = activity.adapter;
            Intrinsics.checkNotNull(previousAdapter);
            previousAdapter.notifyItemChanged(activity.playingIndex);
        }

        activity.playingIndex = position;
        mediaList.get(position).setPlay(true);
        // audioPlayer must be set, otherwise checkNotNull throws before the path is played.
        Intrinsics.checkNotNull(activity.audioPlayer);
        RecentFiles.play(mediaList.get(activity.playingIndex).getPath());
        RecyclerView.Adapter currentAdapter = activity.adapter;
        Intrinsics.checkNotNull(currentAdapter);
        currentAdapter.notifyItemChanged(position);
        return Unit.INSTANCE;
    }

    public AudioMergeItemClickListener(AudioMergeActivity audioMergeActivity2) {
        super(3);
        this.activity = audioMergeActivity2;
    }
}
