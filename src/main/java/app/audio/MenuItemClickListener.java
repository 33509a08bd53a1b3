/*
 * Handles a tap on one tool in the fragment's list. It requests the fragment's permissions and
 * opens that tool's screen only if the permission handler reports success. The tapped position is
 * read once and captured by the request callback, which looks up the tool's type in
 * conversionTypes and switches on it. Most branches log an analytics event and start a list screen
 * with the tag as its mode; the two M3U8 branches build their own Intent. A type that matches no
 * case does nothing.
 */
package app.audio;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.permissionx.guolindev.PermissionMediator;
import androidx.fragment.app.FragmentActivity;

import command.CommandListBuilder;
import com.permissionx.guolindev.request.PermissionBuilder;
import app.ui.ImportSourceHandler;
import app.ui.ImportTaskHandler;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.ui.activity.M3u8FileListActivity;
import com.brameza.formatconver.ui.activity.M3u8OnLineActivity;
import com.brameza.formatconver.ui.activity.video.VideoListActivity;
import com.brameza.formatconver.ui.activity.video.VideoMultiListActivity;
import com.brameza.formatconver.ui.fragment.VideoFragment;
import com.umeng.analytics.MobclickAgent;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.ArrayList;
import java.util.List;

public final class MenuItemClickListener extends Lambda implements Function3 {
    /**
     * Supplies the permission list, the tool list and the activity used by every branch.
     */
    public final VideoFragment fragment;

    public MenuItemClickListener(VideoFragment videoFormatFragment) {
        super(3);
        this.fragment = videoFormatFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments arrive as adapter, clicked view and position number, in that order; any other
        // types fail these casts.
        BaseQuickAdapter baseQuickAdapter = (BaseQuickAdapter) obj;
        View view = (View) obj2;
        // The row index returned here is the one used later to pick the tool from conversionTypes.
        int position = CommandListBuilder.verifyAdapterAndView((Number) obj3, baseQuickAdapter, "adapter", view, "view");
        VideoFragment videoFormatFragment = this.fragment;
        // Stays false unless PermissionCallback sets it. Its value is read in the request
        // callback once the result is known.
        Ref.BooleanRef granted = new Ref.BooleanRef();
        PermissionMediator mediator = new PermissionMediator(videoFormatFragment);
        ArrayList<String> permissions = videoFormatFragment.permissions;
        // The fragment's permissions list must be set before any tap; if it is null this throws
        // and no request is made.
        Intrinsics.checkNotNull(permissions);
        PermissionBuilder request = mediator.permissions(permissions);
        // Asks for a reason to be explained before the request, using the explain-reason callback
        // set next. The forward-to-settings callback is also registered on the same builder.
        request.explainReasonBeforeRequest = true;
        request.explainReasonCallback = new ImportSourceHandler(10);
        request.forwardToSettingsCallback = new ImportTaskHandler(12);
        // Called first inside the result callback, so any change it makes to granted is seen by
        // the check that follows.
        final StoragePermissionHandler handler = new StoragePermissionHandler(granted, 2);
        request.request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        handler.onResult(allGranted, grantedList, deniedList);
        // the selected tool is opened only when the flag was set by the permission request
        if (granted.element) {
            // position is the value captured at tap time, so conversionTypes must still have an
            // entry there when the result arrives, or get throws. A null type makes the check
            // below throw before the switch.
            String type = videoFormatFragment.conversionTypes.get(position).getType();
            Intrinsics.checkNotNullParameter(type, "type");
            // Tags not listed below fall out of the switch and nothing opens.
            switch (type) {
                case "AUDIO_TAG_SEPARATION":
                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached when the callback runs.
                    FragmentActivity activity = videoFormatFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    // Each event in this switch uses the same string as both its id and its label.
                    MobclickAgent.onEvent(activity, "EVENT_AUDIO_FENLI", "EVENT_AUDIO_FENLI");
                    // Opens the multi-list launcher with a tag equal to the case name; the
                    // list-launcher cases below follow the same pattern.
                    VideoMultiListActivity.VideoMultiListLauncher.INSTANCE.launch(videoFormatFragment.requireActivity(), "AUDIO_TAG_SEPARATION");
                    break;
                case "VIDEO_TAG_CUTSIZE":
                    FragmentActivity activity2 = videoFormatFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity()");
                    MobclickAgent.onEvent(activity2, "EVENT_VIDEO_CUT", "EVENT_VIDEO_CUT");
                    // Single list launcher. The other cases choose between these two launchers in
                    // the same way, always passing their own case name.
                    VideoListActivity.VideoListLauncher.INSTANCE.launch(videoFormatFragment.requireActivity(), "VIDEO_TAG_CUTSIZE");
                    break;
                case "VIDEO_TAG_CUTTIME":
                    FragmentActivity activity3 = videoFormatFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity3, "requireActivity()");
                    MobclickAgent.onEvent(activity3, "Videoduration", "Videoduration");
                    VideoListActivity.VideoListLauncher.INSTANCE.launch(videoFormatFragment.requireActivity(), "VIDEO_TAG_CUTTIME");
                    break;
                case "VIDEO_TAG_CLEARAUDIO":
                    FragmentActivity activity4 = videoFormatFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity4, "requireActivity()");
                    MobclickAgent.onEvent(activity4, "videomute", "videomute");
                    VideoMultiListActivity.VideoMultiListLauncher.INSTANCE.launch(videoFormatFragment.requireActivity(), "VIDEO_TAG_CLEARAUDIO");
                    break;
                case "VIDEO_TAG_XUANZ":
                    FragmentActivity activity5 = videoFormatFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity5, "requireActivity()");
                    MobclickAgent.onEvent(activity5, "videorotate", "videorotate");
                    VideoMultiListActivity.VideoMultiListLauncher.INSTANCE.launch(videoFormatFragment.requireActivity(), "VIDEO_TAG_XUANZ");
                    break;
                case "VIDEO_TAG_FRAME_EXTRACTION":
                    FragmentActivity activity6 = videoFormatFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity6, "requireActivity()");
                    MobclickAgent.onEvent(activity6, "EVENT_VIDEO_FRAME", "EVENT_VIDEO_FRAME");
                    VideoListActivity.VideoListLauncher.INSTANCE.launch(videoFormatFragment.requireActivity(), "VIDEO_TAG_FRAME_EXTRACTION");
                    break;
                case "VIDEO_TAG_VOLUME":
                    FragmentActivity activity7 = videoFormatFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity7, "requireActivity()");
                    MobclickAgent.onEvent(activity7, "Videotuning", "Videotuning");
                    VideoMultiListActivity.VideoMultiListLauncher.INSTANCE.launch(videoFormatFragment.requireActivity(), "VIDEO_TAG_VOLUME");
                    break;
                case "VIDEO_TAG_M3U8":
                    FragmentActivity activity8 = videoFormatFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity8, "requireActivity()");
                    // Both M3U8 cases log this same event name.
                    MobclickAgent.onEvent(activity8, "m3u8", "m3u8");
                    FragmentActivity activity9 = videoFormatFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity9, "requireActivity()");
                    // Opens the file-list screen with VIDEO_TAG_M3U8_DOWN under the INTENT_KER
                    // key. The next case instead uses the type key and the online screen.
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(activity9, M3u8FileListActivity.class);
                    bundle.putString("INTENT_KER", "VIDEO_TAG_M3U8_DOWN");
                    intent.putExtras(bundle);
                    // Started directly from the fragment's activity instead of through a launcher.
                    activity9.startActivity(intent);
                    break;
                case "VIDEO_TAG_M3U8_DOWN":
                    FragmentActivity activity10 = videoFormatFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity10, "requireActivity()");
                    MobclickAgent.onEvent(activity10, "m3u8", "m3u8");
                    FragmentActivity downActivity = videoFormatFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(downActivity, "requireActivity()");
                    Bundle downBundle = new Bundle();
                    Intent downIntent = new Intent(downActivity, M3u8OnLineActivity.class);
                    downBundle.putString("type", "VIDEO_TAG_M3U8_DOWN");
                    downIntent.putExtras(downBundle);
                    // Receives the same tag value as the previous case, but under a different key
                    // and in a different screen.
                    downActivity.startActivity(downIntent);
                    break;
                case "VIDEO_TAG_ZHUAN_AUDIO":
                    FragmentActivity activity11 = videoFormatFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity11, "requireActivity()");
                    MobclickAgent.onEvent(activity11, "Convert_to_audio", "Convert_to_audio");
                    VideoMultiListActivity.VideoMultiListLauncher.INSTANCE.launch(videoFormatFragment.requireActivity(), "VIDEO_TAG_ZHUAN_AUDIO");
                    break;
                case "VIDEO_TAG_GIF":
                    FragmentActivity activity12 = videoFormatFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity12, "requireActivity()");
                    MobclickAgent.onEvent(activity12, "videogif", "videogif");
                    VideoListActivity.VideoListLauncher.INSTANCE.launch(videoFormatFragment.requireActivity(), "VIDEO_TAG_GIF");
                    break;
                case "INTENT_AUDIO_ACCOMPANY":
                    // The only case that logs no event, and its tag differs from the case name:
                    // VIDEO_TAG_FORMAT.
                    VideoMultiListActivity.VideoMultiListLauncher.INSTANCE.launch(videoFormatFragment.requireActivity(), "VIDEO_TAG_FORMAT");
                    break;
                case "VIDEO_TAG_STEP":
                    FragmentActivity activity13 = videoFormatFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity13, "requireActivity()");
                    MobclickAgent.onEvent(activity13, "Videospeed", "Videospeed");
                    VideoListActivity.VideoListLauncher.INSTANCE.launch(videoFormatFragment.requireActivity(), "VIDEO_TAG_STEP");
                    break;
                case "VIDEO_TAG_DAO":
                    FragmentActivity activity14 = videoFormatFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity14, "requireActivity()");
                    MobclickAgent.onEvent(activity14, "EVENT_VIDEO_DAO", "EVENT_VIDEO_DAO");
                    VideoListActivity.VideoListLauncher.INSTANCE.launch(videoFormatFragment.requireActivity(), "VIDEO_TAG_DAO");
                    break;
                case "VIDEO_TAG_ZIP":
                    FragmentActivity activity15 = videoFormatFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity15, "requireActivity()");
                    MobclickAgent.onEvent(activity15, "videocompression", "videocompression");
                    VideoListActivity.VideoListLauncher.INSTANCE.launch(videoFormatFragment.requireActivity(), "VIDEO_TAG_ZIP");
                    break;
                case "VIDEO_TAG_CLEARLOGO":
                    FragmentActivity activity16 = videoFormatFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity16, "requireActivity()");
                    MobclickAgent.onEvent(activity16, "EVENT_VIDEO_MA", "EVENT_VIDEO_MA");
                    VideoListActivity.VideoListLauncher.INSTANCE.launch(videoFormatFragment.requireActivity(), "VIDEO_TAG_CLEARLOGO");
                    break;
            }
        }
            }
        });
        // Returns without waiting on the request; screens are opened only from inside the
        // callback.
        return Unit.INSTANCE;
    }
}
