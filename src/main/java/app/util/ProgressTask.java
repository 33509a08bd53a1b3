/*
 * Delivers one int, either a progress value or an error code, to a receiver chosen by kind. Kind 0
 * reports a font request failure, kind 1 sets a video player's buffer progress, and kind 2 shows a
 * percentage message on the accompaniment activity. Every other kind is treated as the
 * noise-reduction activity.
 */
package app.util;

import androidx.core.provider.FontsContractCompat;

import cn.jzvd.JZMediaSystem;

import com.brameza.formatconver.ui.activity.audio.AudioAccompanyActivity;
import com.brameza.formatconver.ui.activity.audio.AudioNoiseReductionActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressTask implements Runnable {

    public final int kind;
    public final Object target;
    public final int value;

    /**
     * Argument order differs from field order: value comes first, then kind, then target.
     */
    public ProgressTask(int value, int kind, final Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int value = this.value;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((FontsContractCompat.FontRequestCallback) target).onTypefaceRequestFailed(value);
                return;
            case 1:
                ((JZMediaSystem) target).jzvd.setBufferProgress(value);
                return;
            case 2:
                AudioAccompanyActivity audioAccompanyActivity = (AudioAccompanyActivity) target;
                Intrinsics.checkNotNullParameter(audioAccompanyActivity, "this$0");
                // Appends the value and a percent sign to a fixed message, so a value of 42 ends
                // the text with "42%".
                audioAccompanyActivity.showLoading("正在下载中..." + value + '%');
                return;
            default:
                AudioNoiseReductionActivity audioNoiseReductionActivity = (AudioNoiseReductionActivity) target;
                Intrinsics.checkNotNullParameter(audioNoiseReductionActivity, "this$0");
                audioNoiseReductionActivity.showLoading("正在操作中..." + value + '%');
                return;
        }
    }
}
