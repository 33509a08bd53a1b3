/*
 * Pauses the editor's timeline when a finger first touches the view, but only if the cut-time
 * screen's selected asset is an HVEVideoAsset and its editor exists. Every path returns false, so
 * the touch is never consumed and the view's own handling still runs.
 */
package app.video.listeners;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEVideoAsset;
import com.brameza.formatconver.ui.huawei.VideoCutTimeHwActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CutTimeTouchListener implements View.OnTouchListener {

    /** @JvmField */
    public final VideoCutTimeHwActivity activity;

    public CutTimeTouchListener(VideoCutTimeHwActivity videoCutTimeHwActivity) {
        this.activity = videoCutTimeHwActivity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        VideoCutTimeHwActivity videoCutTimeHwActivity = this.activity;
        int state = VideoCutTimeHwActivity.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(videoCutTimeHwActivity, "");
        // Both checks guard the pause; when either fails, nothing happens and false is returned.
        if ((videoCutTimeHwActivity.selectedAsset instanceof HVEVideoAsset) && videoCutTimeHwActivity.editor != null) {
            // Action 0 is MotionEvent.ACTION_DOWN. Moves, ups and other actions fall through to
            // the log line without pausing.
            if (motionEvent.getActionMasked() == 0) {
                HuaweiVideoEditor huaweiVideoEditor = videoCutTimeHwActivity.editor;
                Intrinsics.checkNotNull(huaweiVideoEditor);
                huaweiVideoEditor.pauseTimeLine();
                return false;
            }
            Log.i("==", "initEvent mVideoCropView OnTouch run in default case");
        }
        return false;
    }
}
