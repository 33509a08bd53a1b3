/*
 * Kotlin item-click lambda of arity 3 (adapter, view, position) for the video list. It opens
 * VideoShowActivity for the tapped row, passing its path, display name and position.
 */
package app.audio;

import android.content.Intent;
import android.view.View;

import command.CommandListBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.ui.activity.video.VideoShowActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class VideoItemClickListener extends Lambda implements Function3 {
    public final VideoListFragment fragment;

    public VideoItemClickListener(VideoListFragment fragment) {
        super(3);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object adapterArg, Object viewArg, Object positionArg) {
        BaseQuickAdapter adapter = (BaseQuickAdapter) adapterArg;
        // The position indexes the fragment's mediaList, not the adapter, so both must hold the
        // same rows in the same order. If they differ, the wrong video opens or get throws
        // IndexOutOfBoundsException.
        int position = CommandListBuilder.checkedIntValue((Number) positionArg, adapter, "adapter", (View) viewArg, "view");
        VideoListFragment fragment = this.fragment;
        Intent intent = new Intent();
        intent.setClass(fragment.requireActivity(), VideoShowActivity.class);
        intent.putExtra("INTENT_VIDEO_PATH", ((MediaInfo) fragment.mediaList.get(position)).getPath());
        intent.putExtra("INTENT_VIDEO_DISPLAYNAME", ((MediaInfo) fragment.mediaList.get(position)).getDisplayName());
        intent.putExtra("INTENT_VIDEO_POSITION", position);
        fragment.requireActivity().startActivity(intent);
        // Returns Unit.INSTANCE because a Kotlin function typed to return Unit must hand back the
        // Unit object.
        return Unit.INSTANCE;
    }
}
