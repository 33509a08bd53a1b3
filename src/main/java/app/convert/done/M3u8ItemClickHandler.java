/*
 * Item-click callback for the M3U8 list: it takes the clicked entry's path, shows a loading dialog
 * and derives an .mp4 output path. It then passes the duration, a command from
 * ToastHolder.buildConvertCommand and an M3u8SaveCallback holding that output path to
 * FfmpegRunner.execute under the tag VIDEO_TAG_M3U8.
 */
package app.convert.done;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.ui.activity.M3u8FileListActivity;

import app.audio2.FileNameUtil;
import app.format.bracket.FfmpegRunner;
import app.base.BaseBindingActivity;
import util.ToastHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class M3u8ItemClickHandler extends Lambda implements Function3 {
    public final M3u8FileListActivity activity;

    public M3u8ItemClickHandler(M3u8FileListActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object adapterObj, Object viewObj, Object positionObj) {
        BaseQuickAdapter adapter = (BaseQuickAdapter) adapterObj;
        View view = (View) viewObj;
        int position = ((Number) positionObj).intValue();
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");

        // The boxed position indexes activity.mediaList directly, so it must lie within that list.
        MediaInfo selectedMedia = activity.mediaList.get(position);
        String mediaPath = selectedMedia.getPath();

        // 显示加载弹窗
        activity.showLoading("视频正在处理中...");

        // 生成视频保存路径
        String inputPath = mediaPath == null ? "NULL" : mediaPath;
        // Only the name is built from the "NULL" fallback; the duration read and the command below
        // receive mediaPath itself.
        String fileName = FileNameUtil.getFileName(inputPath);
        // The output name is the input's name with 视频转换 appended, saved with the .mp4 suffix.
        String videoSavePath = FileNameUtil.createSavePath(activity, ".mp4", fileName + "视频转换");

        // 调用M3U8转码方法
        FfmpegRunner.execute(
                "VIDEO_TAG_M3U8",
                BaseBindingActivity.readDurationMs(mediaPath),
                ToastHolder.buildConvertCommand(mediaPath, videoSavePath),
                new M3u8SaveCallback(activity, videoSavePath)
        );

        return Unit.INSTANCE;
    }
}
