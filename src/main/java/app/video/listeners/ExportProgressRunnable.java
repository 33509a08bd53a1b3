/*
 * Turns an export's progress pair into a percentage, appends it to the app_loading string and
 * shows it through the activity's showLoading. As a Runnable, it lets export callbacks post it to
 * a view. Kind 0 treats the target as VideoCutTimeHwActivity; every other kind treats it as
 * VideoDaoHwActivity.
 */
package app.video.listeners;

import app.base.BaseBindingActivity;
import com.brameza.formatconver.R;
import com.brameza.formatconver.ui.huawei.VideoCutTimeHwActivity;
import com.brameza.formatconver.ui.huawei.VideoDaoHwActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ExportProgressRunnable implements Runnable {

    /** @JvmField */
    public final long current;

    /** @JvmField */
    public final BaseBindingActivity target;

    /** @JvmField */
    public final long total;

    /** @JvmField */
    public final int kind;

    /**
     * Kind must match the target's type: CutTimeExportListener passes 0 with its cut-time
     * activity, and DaoExportListener passes 1 with its activity.
     */
    public ExportProgressRunnable(BaseBindingActivity baseBindingActivity, long current, long total, int i) {
        this.kind = i;
        this.target = baseBindingActivity;
        this.current = current;
        this.total = total;
    }

    @Override
    public final void run() {
        int i = this.kind;
        long totalValue = this.total;
        long currentValue = this.current;
        BaseBindingActivity baseBindingActivity = this.target;
        switch (i) {
            case 0:
                VideoCutTimeHwActivity videoCutTimeHwActivity = (VideoCutTimeHwActivity) baseBindingActivity;
                int cutTimeState = VideoCutTimeHwActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(videoCutTimeHwActivity, "");
                // The percent is (current / total) * 100 in double, truncated to int: 375 of 1000
                // gives 37. A total of 0 gives NaN when current is 0, which casts to 0, and
                // otherwise Infinity, which casts to Integer.MAX_VALUE.
                videoCutTimeHwActivity.showLoading(videoCutTimeHwActivity.getString(R.string.app_loading) + ((int) (((currentValue * 1.0d) / totalValue) * 100)) + "%");
                return;
            default:
                VideoDaoHwActivity videoDaoHwActivity = (VideoDaoHwActivity) baseBindingActivity;
                int daoProgress = VideoDaoHwActivity.DEFAULT_PROGRESS;
                Intrinsics.checkNotNullParameter(videoDaoHwActivity, "");
                videoDaoHwActivity.showLoading(videoDaoHwActivity.getString(R.string.app_loading) + ((int) (((currentValue * 1.0d) / totalValue) * 100)) + "%");
                return;
        }
    }
}
