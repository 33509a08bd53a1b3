/*
 * Handles the reply to a complaint submission for a ComplainActivity. Either way the activity's
 * loading indicator is dismissed first; success then opens a confirmation dialog and failure shows
 * a message through the activity's ToastHelper.
 */
package app.convert.done;

import android.util.Log;

import com.brameza.formatconver.net.ApiObserver;
import com.brameza.formatconver.net.ApiResponse;
import com.brameza.formatconver.ui.activity.ComplainActivity;
import app.dialog.ConfirmDialog;
import app.dialog.ToastHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ComplainCallback extends ApiObserver<String> {
    public final ComplainActivity activity;

    public ComplainCallback(ComplainActivity complainActivity) {
        this.activity = complainActivity;
    }

    @Override // com.brameza.formatconver.net.ApiObserver
    public final void onSuccess(ApiResponse<String> response) {
        // Throws if the response is null, before the loading state is touched.
        Intrinsics.checkNotNull(response);
        Log.e("-----", String.valueOf(response.getData()));
        ComplainActivity complainActivity = this.activity;
        complainActivity.dismissLoading();
        ((ConfirmDialog) complainActivity.submitPresenter.getValue()).showConfirm("提示", "提交成功！", "确定");
    }

    @Override // com.brameza.formatconver.net.ApiObserver
    public final void onFailure(int code, String msg) {
        ComplainActivity complainActivity = this.activity;
        complainActivity.dismissLoading();
        ((ToastHelper) complainActivity.complainPresenter.getValue()).showMessage(msg + "******" + code);
    }
}
