/*
 * Handles two kinds of click on VideoDaoHwActivity, chosen by mode. Mode 0 finds the asset under
 * playTime on the editor's timeline. If that asset is a video asset, it posts state 1 to
 * stateLiveData and asks the asset's lane to reverse it, with ReverseProgressListener reporting
 * back. Any other mode exports: it shows a toast while message is not empty, may otherwise gate
 * the export behind a CommentDialog, and otherwise calls exportVideo2. The toasts reuse the shared
 * ToastHolder.toast, which is created on first use and given new text after that.
 */
package app.video.listeners;

import android.view.View;
import android.widget.Toast;

import app.dialog.CommentDialog;
import app.editor.AssetLookup;
import util.ToastHolder;
import app.util.CoroutineBuilders;
import com.huawei.hms.videoeditor.sdk.HVETimeLine;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEVideoAsset;
import com.huawei.hms.videoeditor.sdk.lane.HVEVideoLane;
import com.brameza.formatconver.ui.huawei.VideoDaoHwActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DaoClickListener implements View.OnClickListener {

    /** @JvmField */
    public final VideoDaoHwActivity activity;

    /** @JvmField */
    public final int mode;

    public DaoClickListener(VideoDaoHwActivity videoDaoHwActivity, int i) {
        this.mode = i;
        this.activity = videoDaoHwActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int currentMode = this.mode;
        VideoDaoHwActivity videoDaoHwActivity = this.activity;
        switch (currentMode) {
            case 0:
                int reverseState = VideoDaoHwActivity.DEFAULT_PROGRESS;
                Intrinsics.checkNotNullParameter(videoDaoHwActivity, "");
                // The editor and playTime must be set; Intrinsics throws NullPointerException when
                // either is null.
                HuaweiVideoEditor huaweiVideoEditor = videoDaoHwActivity.editor;
                Intrinsics.checkNotNull(huaweiVideoEditor);
                HVETimeLine timeLine = huaweiVideoEditor.getTimeLine();
                Intrinsics.checkNotNullExpressionValue(timeLine, "mEditor!!.timeLine");
                Long position = videoDaoHwActivity.playTime;
                Intrinsics.checkNotNull(position);
                // AssetLookup.findAsset picks the asset for the current position; null means none
                // was found there.
                HVEAsset selected = AssetLookup.findAsset(timeLine, position);
                if (selected == null) {
                    // One Toast is kept in ToastHolder.toast and reused, so each click sets its
                    // text rather than building a new toast.
                    Toast existing = ToastHolder.toast;
                    if (existing == null) {
                        ToastHolder.toast = Toast.makeText(videoDaoHwActivity, "请选择要倒放的资源", Toast.LENGTH_LONG);
                    } else {
                        existing.setText("请选择要倒放的资源");
                    }
                    Toast positioned = ToastHolder.toast;
                    Intrinsics.checkNotNull(positioned);
                    // Gravity 80 is Gravity.BOTTOM. The y offset is 64dp in pixels, rounded by
                    // adding 0.5 before the int cast: density 2.75 gives 176.5, so 176.
                    positioned.setGravity(80, 0, (int) (videoDaoHwActivity.getResources().getDisplayMetrics().density * 64.0f + 0.5f));
                    Toast toast = ToastHolder.toast;
                    Intrinsics.checkNotNull(toast);
                    toast.show();
                    return;
                } else if (!(selected instanceof HVEVideoAsset)) {
                    Toast existing = ToastHolder.toast;
                    if (existing == null) {
                        ToastHolder.toast = Toast.makeText(videoDaoHwActivity, "", Toast.LENGTH_LONG);
                    } else {
                        existing.setText("");
                    }
                    Toast positioned = ToastHolder.toast;
                    Intrinsics.checkNotNull(positioned);
                    positioned.setGravity(80, 0, (int) (videoDaoHwActivity.getResources().getDisplayMetrics().density * 64.0f + 0.5f));
                    Toast toast2 = ToastHolder.toast;
                    Intrinsics.checkNotNull(toast2);
                    toast2.show();
                    return;
                } else {
                    HVEVideoAsset videoAsset = (HVEVideoAsset) selected;
                    // The lane is looked up by the asset's lane index, and the asset inside it by
                    // its own index.
                    HVEVideoLane videoLane = timeLine.getVideoLane(videoAsset.getLaneIndex());
                    HVEAsset asset = videoAsset;
                    // State 1 is posted before reverseVideo is called; ReverseProgressListener
                    // later posts 2 on progress and 3 on success, failure or cancel.
                    videoDaoHwActivity.stateLiveData.postValue(1);
                    videoLane.reverseVideo(asset.getIndex(), new ReverseProgressListener(videoDaoHwActivity));
                    return;
                }
            default:
                int exportState = VideoDaoHwActivity.DEFAULT_PROGRESS;
                Intrinsics.checkNotNullParameter(videoDaoHwActivity, "");
                // Export goes ahead only when message equals the empty string;
                // ReverseProgressListener sets it to empty when a reversal succeeds, fails or is
                // cancelled.
                if (!Intrinsics.areEqual(videoDaoHwActivity.message, "")) {
                    Toast existing = ToastHolder.toast;
                    if (existing == null) {
                        ToastHolder.toast = Toast.makeText(videoDaoHwActivity, "您未作任何操作！", Toast.LENGTH_LONG);
                    } else {
                        existing.setText("您未作任何操作！");
                    }
                    Toast positioned = ToastHolder.toast;
                    Intrinsics.checkNotNull(positioned);
                    positioned.setGravity(80, 0, (int) (videoDaoHwActivity.getResources().getDisplayMetrics().density * 64.0f + 0.5f));
                    Toast toast3 = ToastHolder.toast;
                    Intrinsics.checkNotNull(toast3);
                    toast3.show();
                    return;
                } else if (CoroutineBuilders.needsUnlock("VIDEO_TAG_DAO")) {
                    new CommentDialog(videoDaoHwActivity, "WATCH_TV_VIDEO_DAO", new VideoDaoHwActivity.AdPermissionCallback(videoDaoHwActivity)).show();
                    return;
                } else {
                    videoDaoHwActivity.exportVideo2();
                    return;
                }
        }
    }
}
