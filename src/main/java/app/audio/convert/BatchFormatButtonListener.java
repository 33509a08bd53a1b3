/*
 * Click handler for the batch audio conversion screen, where mode picks one of three actions:
 * submitting the conversion, or filling the shared option list with sample rates or channel
 * choices and handing it to the matching dialog. Submission first checks a stored login status for
 * VIP. It then rejects the job if awb is the target and any selected file is not mp3. Only after
 * both checks does it launch a conversion coroutine chosen by sourceType.
 */
package app.audio.convert;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import app.audio2.FileNameUtil;
import app.common.MmkvStore;
import app.dialog.SamplingRateDialog;
import app.dialog.ChannelSelectDialog;
import app.dialog.VipUpgradeDialog;
import app.util.CoroutineBuilders;
import com.brameza.formatconver.bean.FileInfo;
import com.brameza.formatconver.bean.FormatBean;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.ui.activity.audio.AudioBatchFormatActivity;
import com.umeng.analytics.MobclickAgent;
import kotlin.jvm.internal.Intrinsics;
import text.StringCheck;
import kotlinx.coroutines.Dispatchers;
import util.ToastHolder;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 批量音频转换页：提交转换、采样率选择、声道选择。
 */
public final class BatchFormatButtonListener implements View.OnClickListener {
    /**
     * 0 submits, 1 opens sample rates, and any other value opens channels.
     */
    public final int mode;
    public final AudioBatchFormatActivity activity;

    public BatchFormatButtonListener(AudioBatchFormatActivity act, int mode) {
        this.mode = mode;
        this.activity = act;
    }

    @Override
    public void onClick(View view) {
        AudioBatchFormatActivity activity = this.activity;
        switch (mode) {
            case 0: {
                // 提交转换：非 VIP 弹出开通对话框；awb 目标格式只接受 mp3 源文件
                int i = AudioBatchFormatActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // An analytics event is logged on every submit press, before the VIP check.
                MobclickAgent.onEvent(activity, "audiobatch", "audiobatch");
                // Reads the stored status with "UserNotLogin" as the fallback. Only a value
                // containing "UserIsVip" passes; otherwise the upgrade dialog opens and nothing is
                // converted.
                if (!StringCheck.contains(MmkvStore.getStringOrDefault("LoginSatus", "UserNotLogin"), "UserIsVip", false)) {
                    new VipUpgradeDialog(activity).show();
                } else {
                    ArrayList<MediaInfo> arrayList = activity.mediaList;
                    // Both lists are scanned because either may hold the selection; a null or
                    // empty list is skipped.
                    if (arrayList != null && arrayList.size() > 0) {
                        Iterator<MediaInfo> it = activity.mediaList.iterator();
                        while (it.hasNext()) {
                            String strG = FileNameUtil.getExtensionName(it.next().getPath());
                            // Triggers only when the target is awb; then any file whose extension
                            // is not exactly "mp3" stops the whole batch.
                            if (!Intrinsics.areEqual(strG, "mp3") && Intrinsics.areEqual(activity.targetFormat, "awb")) {
                                Toast toast = ToastHolder.toast;
                                // A single Toast object is reused through ToastHolder, so a
                                // message already on screen is updated rather than stacked; 1 is
                                // the long duration.
                                if (toast == null) {
                                    ToastHolder.toast = Toast.makeText(activity, "目前仅支持mp3转awb格式！", 1);
                                } else {
                                    toast.setText("目前仅支持mp3转awb格式！");
                                }
                                Toast toast2 = ToastHolder.toast;
                                Intrinsics.checkNotNull(toast2);
                                // Gravity 80 is bottom. The offset turns 64 dp into pixels with
                                // rounding; for example, density 2.75 gives 176.5, which the cast
                                // makes 176.
                                toast2.setGravity(80, 0, (int) ((64 * activity.getResources().getDisplayMetrics().density) + 0.5f));
                                Toast toast3 = ToastHolder.toast;
                                Intrinsics.checkNotNull(toast3);
                                toast3.show();
                                // Returns from onClick, so no conversion starts once a bad file is
                                // found.
                                return;
                            }
                        }
                    }
                    ArrayList<FileInfo> arrayList2 = activity.fileList;
                    if (arrayList2 != null && arrayList2.size() > 0) {
                        Iterator<FileInfo> it2 = activity.fileList.iterator();
                        while (it2.hasNext()) {
                            String strG2 = FileNameUtil.getExtensionName(it2.next().getFilePath());
                            if (!Intrinsics.areEqual(strG2, "mp3") && Intrinsics.areEqual(activity.targetFormat, "awb")) {
                                Toast toast4 = ToastHolder.toast;
                                if (toast4 == null) {
                                    ToastHolder.toast = Toast.makeText(activity, "目前仅支持mp3转awb格式！", 1);
                                } else {
                                    toast4.setText("目前仅支持mp3转awb格式！");
                                }
                                Toast toast5 = ToastHolder.toast;
                                Intrinsics.checkNotNull(toast5);
                                toast5.setGravity(80, 0, (int) ((64 * activity.getResources().getDisplayMetrics().density) + 0.5f));
                                Toast toast6 = ToastHolder.toast;
                                Intrinsics.checkNotNull(toast6);
                                toast6.show();
                                return;
                            }
                        }
                    }
                    // A sourceType of "-1" runs BatchFormatConverter and any other value runs
                    // BatchConvertTask. Both run on the background dispatcher inside the
                    // activity's lifecycle scope, so they are cancelled with it.
                    if (Intrinsics.areEqual(activity.sourceType, "-1")) {
                        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getDefault(), new BatchFormatConverter(activity, null), 2);
                    } else {
                        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getDefault(), new BatchConvertTask(activity, null), 2);
                    }
                }
                return;
            }
            case 1: {
                // 采样率选择
                int i2 = AudioBatchFormatActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ArrayList<FormatBean> arrayList3 = activity.formatList;
                // formatList is shared by the option pickers, so it is cleared before the eight
                // sample rates, in Hz, are added.
                arrayList3.clear();
                arrayList3.add(new FormatBean("8000"));
                arrayList3.add(new FormatBean("11025"));
                arrayList3.add(new FormatBean("12000"));
                arrayList3.add(new FormatBean("16000"));
                arrayList3.add(new FormatBean("22050"));
                arrayList3.add(new FormatBean("32000"));
                arrayList3.add(new FormatBean("44100"));
                arrayList3.add(new FormatBean("48000"));
                ((SamplingRateDialog) activity.samplingRatePresenter.getValue()).setFormatList(arrayList3);
                return;
            }
            default: {
                // 声道选择
                int i3 = AudioBatchFormatActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ArrayList<FormatBean> arrayList4 = activity.formatList;
                // Cleared for the same reason; three channel labels follow: left, right and
                // stereo.
                arrayList4.clear();
                arrayList4.add(new FormatBean("左声道"));
                arrayList4.add(new FormatBean("右声道"));
                arrayList4.add(new FormatBean("立体声"));
                ((ChannelSelectDialog) activity.soundTrackPresenter.getValue()).showFormats(arrayList4);
                return;
            }
        }
    }
}
