/*
 * Runs when a RenameDialogController reports onFinished. It closes the loading view, opens
 * VideoShowActivity for the exported file with a name taken from the path, posts a refresh event
 * on LiveEventBus, and finishes the crop screen.
 */
package app.video.listeners;

import app.common.LiveEventBus;
import app.common.RenameDialogController;
import text.StringExt;
import app.ui.CommonUtils;
import com.brameza.formatconver.ui.activity.video.VideoShowActivity;
import com.brameza.formatconver.ui.huawei.VideoCutSizeHwActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CutSizeSaveCallback implements RenameDialogController.ScanListener {

    /** @JvmField */
    public final VideoCutSizeHwActivity activity;

    /** @JvmField */
    public final String videoPath;

    public CutSizeSaveCallback(VideoCutSizeHwActivity videoCutSizeHwActivity, String str) {
        this.activity = videoCutSizeHwActivity;
        this.videoPath = str;
    }

    @Override // app.common.RenameDialogController.ScanListener
    public final void onFinished() {
        VideoCutSizeHwActivity videoCutSizeHwActivity = this.activity;
        videoCutSizeHwActivity.dismissLoading();
        String str = this.videoPath;
        String substringBetween = "";
        // A null videoPath throws NullPointerException here through Kotlin's Intrinsics, before
        // any string work.
        Intrinsics.checkNotNull(str);
        int slashIndex = StringExt.lastIndexOf(str, "/", 6);
        int dotIndex = StringExt.lastIndexOf(str, ".", 6);
        // The name stays empty when the path has no slash or no dot, for example a bare name
        // without an extension; otherwise CommonUtils.substringBetween builds it from both
        // indices.
        if (slashIndex != -1 && dotIndex != -1) {
            substringBetween = CommonUtils.substringBetween(slashIndex, 1, str, dotIndex, "substring(...)");
        }
        int state = VideoShowActivity.DEFAULT_STATE;
        VideoShowActivity.Starter.start(videoCutSizeHwActivity, str, substringBetween, "");
        // The event is posted before finish() ends this screen, while VideoShowActivity is being
        // started.
        LiveEventBus.getOrCreate("REFRESH_VIDEO_CONVER").postValue("REFRESH_VIDEO_CONVER");
        videoCutSizeHwActivity.finish();
    }
}
