/*
 * Handles taps on child views inside a video row of VideoExtractAudioFragment. Only the view with
 * id img_select acts on a tap: it opens the video preview screen with the item's path and display
 * name. Taps on other child views are ignored.
 */
package app.audio;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.R;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.ui.activity.video.VideoShowActivity;

import command.CommandListBuilder;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class VideoItemChildClickLambda extends Lambda implements Function3 {
    public final VideoExtractAudioFragment fragment;

    public VideoItemChildClickLambda(VideoExtractAudioFragment videoExtractAudioFragment) {
        super(3);
        this.fragment = videoExtractAudioFragment;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        BaseQuickAdapter baseQuickAdapter = (BaseQuickAdapter) o;
        View view = (View) o1;
        int position = CommandListBuilder.checkPosition((Number) o2, baseQuickAdapter, "adapter", view, "view");
        BaseQuickAdapter adapter = this.fragment.videoAdapter;
        Intrinsics.checkNotNull(adapter);
        // Items are read from the fragment's videoAdapter, not from the adapter argument, so
        // position must index that adapter's list.
        List items = adapter.getItems();
        // This child view opens a preview and leaves the item's select flag unchanged.
        if (view.getId() == R.id.img_select) {
            int flag = VideoShowActivity.FLAG;
            FragmentActivity activity = this.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            VideoShowActivity.Companion.start(activity, ((MediaInfo) items.get(position)).getPath(), ((MediaInfo) items.get(position)).getDisplayName(), "");
        }
        return Unit.INSTANCE;
    }
}
