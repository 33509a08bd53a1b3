package callback;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.brameza.formatconver.bean.TokenBean;
import com.brameza.formatconver.net.FileConvertApiObserver;
import com.brameza.formatconver.net.FileConvertApiResponse;
import com.brameza.formatconver.ui.activity.FileListActivity;

import util.ToastHolder;

/**
 * Handles the result of the query step of a file conversion: while the server has no result file
 * yet, the token is queried again a second later; once it has one, the file is downloaded.
 * Conversions to PDF give their result as pdfurl, the others as fileurl.
 */
public final class QueryObserver extends FileConvertApiObserver<TokenBean> {
    public final FileListActivity activity;
    public final String token;

    public QueryObserver(FileListActivity activity, String token) {
        this.activity = activity;
        this.token = token;
    }

    @Override
    public void onFailure(int code, String msg) {
        // One shared toast: a repeated failure replaces its text instead of queuing another toast.
        if (ToastHolder.toast == null) {
            ToastHolder.toast = Toast.makeText(activity, "转换失败！", Toast.LENGTH_SHORT);
        } else {
            ToastHolder.toast.setText("转换失败！");
        }
        ToastHolder.toast.setGravity(Gravity.CENTER, 0, 0);
        ToastHolder.toast.show();
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(FileConvertApiResponse<TokenBean> response) {
        TokenBean result = response.getResult();
        // Without a conversion type the result is read from fileurl.
        String url = activity.conversionType != null && activity.conversionType.isTurnPDF() ? result.getPdfurl() : result.getFileurl();
        if (TextUtils.isEmpty(url)) {
            // Progress is cut to a whole number: 42.7 shows as 42%.
            activity.showLoading("正在转换中..." + (int) result.getProgress() + "%");
            // Posted to the main looper, so the next query starts on the UI thread. Each answer
            // without a URL schedules exactly one more.
            new Handler(Looper.getMainLooper()).postDelayed(() -> activity.observeQuery(token), 1000);
        } else {
            activity.showLoading("正在下载中...");
            activity.downloadConverted(url);
        }
    }
}
