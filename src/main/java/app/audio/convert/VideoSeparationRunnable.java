/*
 * Deferred step for the separation screen, chosen by index. Index 0 posts message 0 to the
 * activity's handler. Any other value shows a confirm dialog with a title, message and button
 * text, whose ConfirmListener acts when it is answered.
 */
package app.audio.convert;

import com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationActivity;
import com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationActivity.ExportListener.ConfirmListener;

import app.dialog.ConfirmDialog;
import kotlin.jvm.internal.Intrinsics;

public final class VideoSeparationRunnable implements Runnable {
    public final AudioVideoSeparationActivity activity;

    public final int index;

    @Override
    public final void run() {
        int index = this.index;
        AudioVideoSeparationActivity activity = this.activity;
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // sendEmptyMessage only queues message 0 on the handler's looper, so the handling
                // happens later on that thread, not inside this run.
                activity.handler.sendEmptyMessage(0);
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ConfirmDialog confirmDialog = new ConfirmDialog(activity, new ConfirmListener(activity));
                confirmDialog.showConfirm("提示", "文件导出成功，可在作品中查看", "确定");
                return;
        }
    }

    public VideoSeparationRunnable(AudioVideoSeparationActivity audioVideoSeparationActivity, int index) {
        this.index = index;
        this.activity = audioVideoSeparationActivity;
    }
}
