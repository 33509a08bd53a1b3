/*
 * Handles a tap on an item in the video list by opening the tool screen for the tapped video. The
 * Kotlin Lambda receives the adapter, the view and the position. The position is turned into an
 * int index into the adapter's current items. The activity's intent key then selects one tool
 * screen, and that screen receives the selected item's path. Most branches use a launcher helper,
 * a few build an Intent by hand, and one first asks the user through a confirm dialog. A key that
 * matches no case does nothing, and the handler always returns Unit.
 */
package com.brameza.formatconver.ui.activity.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationActivity;
import com.brameza.formatconver.ui.huawei.VideoCutSizeHwActivity;
import com.brameza.formatconver.ui.huawei.VideoCutTimeHwActivity;
import com.brameza.formatconver.ui.huawei.VideoDaoHwActivity;
import com.umeng.analytics.MobclickAgent;

import app.common.MmkvStore;

import kotlin.jvm.functions.Function3;

import command.CommandListBuilder;

import java.util.List;

import app.dialog.ConfirmDialog;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class VideoListItemClickHandler extends Lambda implements Function3 {
    /**
     * List screen that supplies the adapter, the intent key, and the context for every launch.
     */
    public final VideoListActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BaseQuickAdapter baseQuickAdapter = (BaseQuickAdapter) obj;
        View view = (View) obj2;
        // The resulting int indexes the item list for every branch below; an out-of-range value
        // makes get throw.
        int unboxInt = CommandListBuilder.unboxInt((Number) obj3, baseQuickAdapter, "adapter", view, "view");
        // Wraps the item list in an ObjectRef so the confirm listener in the reverse-playback
        // branch can read the same list later.
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        VideoListActivity videoListActivity = this.activity;
        BaseQuickAdapter adapter = videoListActivity.adapter;
        // Throws if the activity has no adapter yet, before any screen is opened.
        Intrinsics.checkNotNull(adapter);
        objectRef.element = adapter.getItems();
        String str = videoListActivity.getIntentKer();
        // A Java string switch throws NullPointerException on a null key; any other unmatched key
        // falls through and opens nothing.
        switch (str) {
            case "VIDEO_TAG_ZHUAN_AUDIO":
                // Writes this tag with "VIDEO_TAG_TYPE" to MmkvStore before launch; the
                // extract-audio case below does the same with its own tag, and both open the same
                // screen.
                MmkvStore.putValue("VIDEO_TAG_ZHUAN_AUDIO", "VIDEO_TAG_TYPE");
                int i = VideoExtractAudioActivity.DEFAULT_INDEX;
                VideoExtractAudioActivity.ActivityLauncher.launch(videoListActivity, ((MediaInfo) ((List) objectRef.element).get(unboxInt)).getPath());
                break;
            case "AUDIO_TAG_SEPARATION":
                int i2 = AudioVideoSeparationActivity.REQUEST_CODE;
                AudioVideoSeparationActivity.Launcher.start(videoListActivity, ((MediaInfo) ((List) objectRef.element).get(unboxInt)).getPath());
                break;
            case "VIDEO_TAG_ZIP":
                int i3 = VideoZipActivity.DEFAULT_VALUE;
                VideoZipActivity.Launcher.start(videoListActivity, ((MediaInfo) ((List) objectRef.element).get(unboxInt)).getPath());
                break;
            case "VIDEO_TAG_DAO":
                // When the path check passes, the user is asked to confirm instead of opening the
                // reverse-playback screen directly; confirming goes to the format screen with the
                // same list and position.
                if (StringsKt.endsWith(((MediaInfo) ((List) objectRef.element).get(unboxInt)).getPath(), "", false)) {
                    new ConfirmDialog(videoListActivity, new VideoDaoConfirmListener(videoListActivity, objectRef, unboxInt)).showConfirm("", "暂不支持改格式倒放，是否先进行格式转换？", "");
                    break;
                } else {
                    int i4 = VideoDaoHwActivity.DEFAULT_PROGRESS;
                    VideoDaoHwActivity.Launcher.start(videoListActivity, ((MediaInfo) ((List) objectRef.element).get(unboxInt)).getPath());
                    break;
                }
            case "VIDEO_TAG_STEP":
                int i5 = VideoStepActivity.REQUEST_CODE;
                VideoStepActivity.Launcher.start(videoListActivity, ((MediaInfo) ((List) objectRef.element).get(unboxInt)).getPath());
                break;
            case "INTENT_AUDIO_ACCOMPANY":
                // Logs an analytics event before opening the batch format screen.
                MobclickAgent.onEvent(videoListActivity, "EVENT_FORMAT_VIDEO   ", "EVENT_FORMAT_VIDEO   ");
                Intent intent = new Intent(videoListActivity, VideoBatchFormatActivity.class);
                // Passes the path as the "INTENT_VIDEO_PATH" extra; renaming this key changes what
                // the batch screen receives.
                intent.putExtras(androidx.core.os.BundleKt.bundleOf(new Pair[]{new Pair("INTENT_VIDEO_PATH", ((MediaInfo) ((List) objectRef.element).get(unboxInt)).getPath())}));
                videoListActivity.startActivity(intent);
                break;
            case "VIDEO_TAG_CLEARLOGO":
                int i6 = VideoClearLogoActivity.DEFAULT_VALUE;
                VideoClearLogoActivity.Companion.start(videoListActivity, ((MediaInfo) ((List) objectRef.element).get(unboxInt)).getPath());
                break;
            case "VIDEO_TAG_EXTRACTAUDIO":
                MmkvStore.putValue("VIDEO_TAG_EXTRACTAUDIO", "VIDEO_TAG_TYPE");
                int i7 = VideoExtractAudioActivity.DEFAULT_INDEX;
                VideoExtractAudioActivity.ActivityLauncher.launch(videoListActivity, ((MediaInfo) ((List) objectRef.element).get(unboxInt)).getPath());
                break;
            case "VIDEO_TAG_CUTTIME":
                int i8 = VideoCutTimeHwActivity.REQUEST_CODE;
                VideoCutTimeHwActivity.Launcher.start(videoListActivity, ((MediaInfo) ((List) objectRef.element).get(unboxInt)).getPath());
                break;
            case "VIDEO_TAG_CLEARAUDIO":
                int i9 = VideoClearAudioActivity.defaultCode;
                MediaInfo mediaInfo = (MediaInfo) ((List) objectRef.element).get(unboxInt);
                Intent intent2 = new Intent();
                Bundle bundle = new Bundle();
                intent2.setClass(videoListActivity, VideoClearAudioActivity.class);
                // Passes the path under "INTENT_KER", not "type" as the rotate and volume branches
                // do.
                bundle.putString("INTENT_KER", mediaInfo.getPath());
                intent2.putExtras(bundle);
                videoListActivity.startActivity(intent2);
                break;
            case "VIDEO_TAG_FRAME_EXTRACTION":
                int i10 = VideoFrameExtractionActivity.DEFAULT_OFFSET;
                VideoFrameExtractionActivity.Launcher.start(videoListActivity, ((MediaInfo) ((List) objectRef.element).get(unboxInt)).getPath());
                break;
            case "VIDEO_TAG_CUTSIZE":
                int i11 = VideoCutSizeHwActivity.DEFAULT_VALUE;
                VideoCutSizeHwActivity.Launcher.Companion.start(videoListActivity, ((MediaInfo) ((List) objectRef.element).get(unboxInt)).getPath());
                break;
            case "VIDEO_TAG_XUANZ":
                MediaInfo mediaInfo2 = (MediaInfo) ((List) objectRef.element).get(unboxInt);
                Intent intent3 = new Intent();
                Bundle bundle2 = new Bundle();
                intent3.setClass(videoListActivity, VideoRatateActivity.class);
                // Passes the path under "type"; this key must stay in step with whatever the
                // rotate screen reads.
                bundle2.putString("type", mediaInfo2.getPath());
                intent3.putExtras(bundle2);
                videoListActivity.startActivity(intent3);
                break;
            case "VIDEO_TAG_GIF":
                // Unlike most branches, this one starts the launcher without first reading a
                // constant from the target class.
                VideoGifActivity.Launcher.start(videoListActivity, ((MediaInfo) ((List) objectRef.element).get(unboxInt)).getPath());
                break;
            case "VIDEO_TAG_VOLUME":
                int i14 = VideoVolumeActivity.DEFAULT_VALUE;
                MediaInfo mediaInfo3 = (MediaInfo) ((List) objectRef.element).get(unboxInt);
                Intent intent4 = new Intent();
                Bundle bundle3 = new Bundle();
                intent4.setClass(videoListActivity, VideoVolumeActivity.class);
                // Passes the path under "type", the same key the rotate branch uses.
                bundle3.putString("type", mediaInfo3.getPath());
                intent4.putExtras(bundle3);
                videoListActivity.startActivity(intent4);
                break;
        }
        return Unit.INSTANCE;
    }

    public VideoListItemClickHandler(VideoListActivity videoListActivity) {
        super(3);
        this.activity = videoListActivity;
    }
}
