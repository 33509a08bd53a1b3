/*
 * Handles a tap on one row of the fragment's audio list by opening AudioShowActivity for that
 * item. The row position indexes the owning fragment's audioList, and the item's path and display
 * name travel as intent extras.
 */
package app.audio;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.ui.activity.audio.AudioShowActivity;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import command.CommandListBuilder;
import kotlin.Unit;

import java.util.ArrayList;

public final class AudioItemClickHandler extends Lambda implements Function3 {
    public final MediaListFragment owner;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BaseQuickAdapter adapter;
        View view;
        int intValue;
        Intent intent;
        ArrayList<MediaInfo> mediaInfoList;
        adapter = (BaseQuickAdapter) obj;
        view = (View) obj2;
        // The third argument is the tapped row's position. checkedIntValue turns it into an int
        // and also receives the adapter and view together with their parameter names.
        intValue = CommandListBuilder.checkedIntValue((Number) obj3, adapter, "adapter", view, "view");
        MediaListFragment fragment = this.owner;
        Context androidCtx = fragment.getContext();
        intent = new Intent(androidCtx, AudioShowActivity.class);
        mediaInfoList = fragment.audioList;
        // The position must lie inside audioList, or ArrayList.get throws
        // IndexOutOfBoundsException. For example, position 3 needs at least four items.
        intent.putExtra("INTENT_KER", mediaInfoList.get(intValue).getPath());
        intent.putExtra("INTENT_AUDIO_DISPLAYNAME", mediaInfoList.get(intValue).getDisplayName());
        fragment.startActivity(intent);
        return Unit.INSTANCE;
    }

    public AudioItemClickHandler(MediaListFragment mediaListFragment) {
        super(3);
        this.owner = mediaListFragment;
    }
}
