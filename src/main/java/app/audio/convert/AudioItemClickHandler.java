/*
 * Handles a tap on a row of the audio list. It clears the play flag on the row that was playing,
 * marks the tapped row as playing, stores it as the activity's playingIndex and starts that row's
 * file. Both rows are redrawn through notifyItemChanged. playingIndex, where -1 means nothing is
 * playing, is shared with the completion listener that resets it.
 */
package app.audio.convert;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.ui.activity.audio.AudioListActivity;

import app.common.RecentFiles;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import command.CommandListBuilder;

public final class AudioItemClickHandler extends Lambda implements Function3 {
    public final AudioListActivity this$0;

    public AudioItemClickHandler(AudioListActivity audioListActivity) {
        super(3);
        this.this$0 = audioListActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The clicked position comes from the third callback argument and indexes the adapter's
        // current items below, so it must lie within that list.
        int position = CommandListBuilder.checkedIntValue((Number) obj3, (BaseQuickAdapter) obj, "adapter", (View) obj2, "view");
        AudioListActivity audioListActivity = this.this$0;
        List items = audioListActivity.adapter.getItems();
        int i = audioListActivity.playingIndex;
        // The old row is unmarked and redrawn before the new one is marked. Tapping the playing
        // row again therefore unmarks it and marks it once more.
        if (i != -1) {
            ((MediaInfo) items.get(i)).setPlay(false);
            RecyclerView.Adapter recyclerAdapter = audioListActivity.adapter;
            Intrinsics.checkNotNull(recyclerAdapter);
            recyclerAdapter.notifyItemChanged(audioListActivity.playingIndex);
        }
        audioListActivity.playingIndex = position;
        ((MediaInfo) items.get(position)).setPlay(true);
        Intrinsics.checkNotNull(audioListActivity.audioPlayer);
        // The clicked file starts playing, including on repeat clicks on the same row.
        RecentFiles.play(((MediaInfo) items.get(audioListActivity.playingIndex)).getPath());
        RecyclerView.Adapter recyclerAdapter2 = audioListActivity.adapter;
        Intrinsics.checkNotNull(recyclerAdapter2);
        recyclerAdapter2.notifyItemChanged(position);
        return Unit.INSTANCE;
    }
}
