/*
 * Receives the outcome of a token request for a FileListActivity. A returned token goes straight
 * to the activity's observeQuery. A failure reuses the shared toast to show a centred message and
 * then hides the loading indicator.
 */
package app.convert.done;

import android.view.Gravity;
import android.widget.Toast;

import com.brameza.formatconver.bean.TokenBean;
import com.brameza.formatconver.net.FileConvertApiObserver;
import com.brameza.formatconver.net.FileConvertApiResponse;
import com.brameza.formatconver.ui.activity.FileListActivity;

import util.ToastHolder;

public final class ConvertTokenRetryObserver extends FileConvertApiObserver<TokenBean> {
    public final FileListActivity activity;

    public ConvertTokenRetryObserver(FileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int i, String str) {
        FileListActivity fileListActivity = this.activity;
        if (fileListActivity != null) {
            // The toast is built only when ToastHolder has none yet; otherwise the existing
            // instance gets the new text, so one toast object serves every call.
            Toast toast = ToastHolder.toast;
            if (toast == null) {
                ToastHolder.toast = Toast.makeText(fileListActivity, "转换失败！", Toast.LENGTH_SHORT);
            } else {
                toast.setText("转换失败！");
            }
            Toast toast2 = ToastHolder.toast;
            toast2.setGravity(Gravity.CENTER, 0, 0);
            Toast toast3 = ToastHolder.toast;
            toast3.show();
        }
        this.activity.dismissLoading();
    }

    @Override
    public void onSuccess(FileConvertApiResponse<TokenBean> apiResponse) {
        // The response's result is used without a null check, so onSuccess expects a TokenBean to
        // be present.
        TokenBean result = apiResponse.getResult();
        this.activity.observeQuery(result.getToken());
    }
}
