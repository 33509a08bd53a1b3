/*
 * Click handler for the batch conversion screen's target-format and bitrate pickers. Mode 0 fills
 * the activity's shared formatList with seven format names and shows them in the target dialog.
 * Any other mode fills the list with five bitrate values for the bitrate dialog.
 */
package app.audio.convert;

import android.view.View;

import app.dialog.AudioShareDialog;
import app.dialog.BitrateDialog;
import com.brameza.formatconver.bean.FormatBean;
import com.brameza.formatconver.ui.activity.audio.AudioBatchFormatActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * 批量音频转换页：目标格式与码率的选择。
 */
public final class BatchOptionListener implements View.OnClickListener {
    public final int mode;
    public final AudioBatchFormatActivity activity;

    public BatchOptionListener(AudioBatchFormatActivity act, int mode) {
        this.mode = mode;
        this.activity = act;
    }

    @Override
    public void onClick(View view) {
        AudioBatchFormatActivity activity = this.activity;
        switch (mode) {
            case 0: {
                // 目标格式选择
                int i = AudioBatchFormatActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ArrayList<FormatBean> arrayList = activity.formatList;
                // Clearing drops options left by another picker that uses the same list.
                arrayList.clear();
                arrayList.add(new FormatBean("mp3"));
                arrayList.add(new FormatBean("aac"));
                arrayList.add(new FormatBean("m4a"));
                arrayList.add(new FormatBean("wav"));
                arrayList.add(new FormatBean("flac"));
                arrayList.add(new FormatBean("amr"));
                arrayList.add(new FormatBean("awb"));
                ((AudioShareDialog) activity.targetPresenter.getValue()).showFormats(arrayList);
                return;
            }
            default: {
                // 码率选择
                int i2 = AudioBatchFormatActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ArrayList<FormatBean> arrayList2 = activity.formatList;
                // Cleared again because the other pickers reuse this list; the values are plain
                // strings.
                arrayList2.clear();
                arrayList2.add(new FormatBean("32"));
                arrayList2.add(new FormatBean("64"));
                arrayList2.add(new FormatBean("128"));
                arrayList2.add(new FormatBean("224"));
                arrayList2.add(new FormatBean("264"));
                ((BitrateDialog) activity.bitRatePresenter.getValue()).setFormatList(arrayList2);
                return;
            }
        }
    }
}
