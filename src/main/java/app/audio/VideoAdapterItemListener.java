/*
 * Receives WorkVideoAdapter's edit callback and opens VideoShowActivity for the given MediaInfo,
 * passing its path. The position extra is always 0, and the display name is only logged at info
 * level under the tag "===".
 */
package app.audio;

import android.content.Intent;
import android.util.Log;

import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.ui.activity.video.VideoShowActivity;
import com.brameza.formatconver.ui.adapter.WorkVideoAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class VideoAdapterItemListener implements WorkVideoAdapter.VideoEditListener {
    public final VideoListFragment fragment;

    public VideoAdapterItemListener(VideoListFragment videoListFragment) {
        this.fragment = videoListFragment;
    }

    @Override
    public final void onEdit(MediaInfo mediaInfo) {
        // A null item fails here with Kotlin's null-parameter exception, before anything is
        // logged.
        Intrinsics.checkNotNullParameter(mediaInfo, "item");
        Log.i("===", "position:" + mediaInfo.getDisplayName());
        Intent intent = new Intent();
        VideoListFragment fragment = this.fragment;
        intent.setClass(fragment.requireActivity(), VideoShowActivity.class);
        intent.putExtra("INTENT_VIDEO_PATH", mediaInfo.getPath());
        intent.putExtra("INTENT_VIDEO_POSITION", 0);
        fragment.requireActivity().startActivity(intent);
    }
}
