/*
 * Item-tap lambda for PhoneVideoFileListActivity that either opens a video tool for a file or
 * descends into a folder. Items of type 2 are handled as files. For the seven tags that
 * PhoneItemCheckHandler uses to show the bottom bar, a tap on a file starts nothing. For other
 * tags, a switch on intentTag picks the tool activity and passes it the file path. Any other item
 * type is treated as a folder: the selection label and bottom bar are reset and the folder's path
 * goes to navigateTo and loadFolder.
 */
package app.convert.done;

import android.view.View;

import app.common.MmkvStore;
import app.dialog.ConfirmDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.bean.FileInfo;
import com.brameza.formatconver.ui.activity.PhoneVideoFileListActivity;
import com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationActivity;
import com.brameza.formatconver.ui.activity.video.VideoClearLogoActivity;
import com.brameza.formatconver.ui.activity.video.VideoExtractAudioActivity;
import com.brameza.formatconver.ui.activity.video.VideoFrameExtractionActivity;
import com.brameza.formatconver.ui.activity.video.VideoGifActivity;
import com.brameza.formatconver.ui.activity.video.VideoStepActivity;
import com.brameza.formatconver.ui.activity.video.VideoZipActivity;
import com.brameza.formatconver.ui.huawei.VideoCutSizeHwActivity;
import com.brameza.formatconver.ui.huawei.VideoCutTimeHwActivity;
import com.brameza.formatconver.ui.huawei.VideoDaoHwActivity;

import java.io.File;

import command.CommandListBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * 手机文件列表点击Lambda处理器
 */
public final class PhoneItemClickHandler extends Lambda implements Function3 {

    /**
     * Activity whose items, intentTag, binding and folder methods this handler reads and drives.
     */
    public final PhoneVideoFileListActivity activity;

    public PhoneItemClickHandler(PhoneVideoFileListActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object adapterArg, Object viewArg, Object positionArg) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) adapterArg;
        View view = (View) viewArg;
        // The boxed callback position becomes the int index used for every activity.items lookup
        // below.
        int pos = CommandListBuilder.toPosition((Number) positionArg, adapter, "adapter", view, "view");

        // Type 2 marks a file entry; anything else goes to the folder branch at the end.
        if (activity.items.get(pos).getItemType() == 2) {

            // 如果都不满足并且不为空则执行switch
            if (!Intrinsics.areEqual(activity.intentTag, "VIDEO_TAG_FORMAT") && !Intrinsics.areEqual(activity.intentTag, "AUDIO_TAG_SEPARATION") && !Intrinsics.areEqual(activity.intentTag, "VIDEO_TAG_EXTRACTAUDIO") && !Intrinsics.areEqual(activity.intentTag, "VIDEO_TAG_ZHUAN_AUDIO") && !Intrinsics.areEqual(activity.intentTag, "VIDEO_TAG_VOLUME") && !Intrinsics.areEqual(activity.intentTag, "VIDEO_TAG_CLEARAUDIO") && !Intrinsics.areEqual(activity.intentTag, "VIDEO_TAG_XUANZ")){
                String str = activity.intentTag;
                // A null tag opens nothing, and a tag that matches no case falls out of the switch
                // and also opens nothing.
                if (str != null) {
                    // A switch on a String compares with equals, so tags must match exactly,
                    // including case.
                    switch (str) {
                        case "VIDEO_TAG_ZHUAN_AUDIO":{
                            MmkvStore.putValue("VIDEO_TAG_ZHUAN_AUDIO", "VIDEO_TAG_TYPE");
                            // 转音频（提取音频）
                            int code = VideoExtractAudioActivity.DEFAULT_INDEX;
                            FileInfo data = activity.items.get(pos).getData();
                            Intrinsics.checkNotNull(data);
                            VideoExtractAudioActivity.ActivityLauncher.launch(activity, data.getFilePath());
                            break;
                        }
                        case "VIDEO_TAG_EXTRACTAUDIO":{
                            MmkvStore.putValue("VIDEO_TAG_EXTRACTAUDIO", "VIDEO_TAG_TYPE");
                            // 提取音频
                            int code = VideoExtractAudioActivity.DEFAULT_INDEX;
                            FileInfo data = activity.items.get(pos).getData();
                            Intrinsics.checkNotNull(data);
                            VideoExtractAudioActivity.ActivityLauncher.launch(activity, data.getFilePath());
                            break;
                        }
                        case "AUDIO_TAG_SEPARATION":{
                            // 音视频分离
                            int code = AudioVideoSeparationActivity.DEFAULT_CODE;
                            FileInfo data = activity.items.get(pos).getData();
                            Intrinsics.checkNotNull(data);
                            AudioVideoSeparationActivity.Launcher.start(activity, data.getFilePath());
                            break;
                        }
                        case "VIDEO_TAG_DAO":{
                            // 视频倒放
                            FileInfo data = activity.items.get(pos).getData();
                            Intrinsics.checkNotNull(data);
                            // The .ts test is case-sensitive: clip.ts opens the conversion prompt,
                            // while clip.TS or clip.mp4 goes straight to VideoDaoHwActivity.
                            if (StringsKt.endsWith(data.getFilePath(), ".ts", false)) {
                                // ConvertConfirmListener keeps pos, so confirming opens
                                // VideoFormatActivity for this same item; the early return skips
                                // the reversal launch.
                                ConfirmDialog confirmDialog = new ConfirmDialog(activity, new ConvertConfirmListener(activity, pos));
                                confirmDialog.showConfirm("温馨提示", "暂不支持改格式倒放，是否先进行格式转换？", "转换");
                                return Unit.INSTANCE;
                            }else {
                                int code = VideoDaoHwActivity.DEFAULT_CODE;
                                FileInfo data2 = activity.items.get(pos).getData();
                                Intrinsics.checkNotNull(data2);
                                VideoDaoHwActivity.Launcher.start(activity, data2.getFilePath());
                            }
                            break;
                        }
                        // Each case from here on only launches the tool activity named in it with
                        // the tapped file's path; none of them writes an MMKV value.
                        case "VIDEO_TAG_FRAME_EXTRACTION":{
                            // 视频抽帧
                            int code = VideoFrameExtractionActivity.DEFAULT_CODE;
                            FileInfo data3 = activity.items.get(pos).getData();
                            Intrinsics.checkNotNull(data3);
                            VideoFrameExtractionActivity.Launcher.start(activity, data3.getFilePath());
                            break;
                        }
                        case "VIDEO_TAG_GIF":{
                            // 转GIF
                            int code = VideoGifActivity.DEFAULT_CODE;
                            FileInfo data4 = activity.items.get(pos).getData();
                            Intrinsics.checkNotNull(data4);
                            VideoGifActivity.Launcher.start(activity, data4.getFilePath());
                            break;
                        }
                        case "VIDEO_TAG_ZIP":
                            // 视频压缩
                            int zipCode = VideoZipActivity.DEFAULT_VALUE;
                            FileInfo data5 = activity.items.get(pos).getData();
                            Intrinsics.checkNotNull(data5);
                            VideoZipActivity.Launcher.start(activity, data5.getFilePath());
                            break;
                        case "VIDEO_TAG_STEP":
                            int stepCode = VideoStepActivity.DEFAULT_CODE;
                            FileInfo data6 = activity.items.get(pos).getData();
                            Intrinsics.checkNotNull(data6);
                            VideoStepActivity.Launcher.start(activity, data6.getFilePath());
                            break;
                        case "VIDEO_TAG_CUTSIZE":
                            // 视频裁剪：裁剪尺寸
                            int cutSizeCode = VideoCutSizeHwActivity.DEFAULT_VALUE;
                            FileInfo data7 = activity.items.get(pos).getData();
                            Intrinsics.checkNotNull(data7);
                            // The size-crop tool is reached through Launcher.Companion, unlike the
                            // neighbouring cases that call start on their launcher directly.
                            VideoCutSizeHwActivity.Launcher.Companion.start(activity, data7.getFilePath());
                            break;
                        case "VIDEO_TAG_CUTTIME":
                            // 视频裁剪：裁剪时间
                            int cutTimeCode = VideoCutTimeHwActivity.DEFAULT_CODE;
                            FileInfo data8 = activity.items.get(pos).getData();
                            Intrinsics.checkNotNull(data8);
                            VideoCutTimeHwActivity.Launcher.start(activity, data8.getFilePath());
                            break;
                        case "VIDEO_TAG_CLEARLOGO":
                            // 视频去水印
                            int clearLogoCode = VideoClearLogoActivity.DEFAULT_CODE;
                            FileInfo data9 = activity.items.get(pos).getData();
                            Intrinsics.checkNotNull(data9);
                            VideoClearLogoActivity.Companion.start(activity, data9.getFilePath());
                            break;
                    }
                }
            }
        } else {

            // Entering a folder resets the selection label to zero and hides the bottom bar; the
            // items' checked flags are not changed here.
            activity.getBinding().imageNumber.setText("已选(0)");
            FileInfo data = activity.items.get(pos).getData();
            Intrinsics.checkNotNull(data);
            String filePath = data.getFilePath();
            Intrinsics.checkNotNull(filePath);
            // The same path goes first to navigateTo and then, wrapped in a File, to loadFolder;
            // both calls need a non-null path.
            activity.navigateTo(filePath);
            FileInfo data2 = activity.items.get(pos).getData();
            Intrinsics.checkNotNull(data2);
            String filePath2 = data2.getFilePath();
            Intrinsics.checkNotNull(filePath2);
            activity.loadFolder(new File(filePath2));
            activity.getBinding().llbom.setVisibility(View.GONE);
        }

        // Every branch, including the early return after the prompt, returns Unit.INSTANCE as the
        // Function3 contract expects.
        return Unit.INSTANCE;
    }
}
