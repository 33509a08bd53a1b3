/*
 * An AsyncTask that deletes each given path on a background thread and tells the media store about
 * it, with a LoadingMessageDialog on screen meanwhile. onPreExecute creates or reuses the dialog
 * and shows it on the main thread before doInBackground starts. onPostExecute dismisses it and
 * then calls callback.onComplete, whatever each deletion did.
 */
package app.common;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;

import androidx.fragment.app.FragmentActivity;

import app.audio2.FileNameUtil;
import app.base.BaseBindingDialog;
import app.dialog.LoadingMessageDialog;

import com.brameza.formatconver.databinding.DialogLoadBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class DeleteFilesTask extends AsyncTask {

    public final Context context;

    public List<String> paths;

    public final TaskCallback callback;

    public LoadingMessageDialog progressDialog;

    public DeleteFilesTask(FragmentActivity context, ArrayList paths, TaskCallback callback) {
        this.context = context;
        this.paths = new ArrayList();
        // Keeps the caller's list object; the empty list from the line above is discarded.
        this.paths = paths;
        this.callback = callback;
    }

    @Override
    public final Object doInBackground(Object[] p0) {
        List<String> list = this.paths;
        int length = list.size();

        for (int i = 0; i < length; ++i) {
            String path = list.get(i);
            File file = new File(path);
            // A path that no longer exists skips deletion but is still passed to the media scan
            // below.
            if (file.exists()) {
                if (file.isFile()) {
                    FileNameUtil.deleteFile(path);
                } else {
                    FileNameUtil.deleteDirectory(path);
                }
            }

            // Let the media store know the entry is gone
            Context ctx = this.context;
            Objects.requireNonNull(ctx);
            Object item = list.get(i);
            // Runs for every path, whether it was a file, a directory or missing.
            FileNameUtil.notifyMediaScan(ctx, (String) item);
        }

        return null;
    }

    @Override
    public final void onPostExecute(Object result) {
        // Dismissal sits in a try so that an exception while closing the dialog cannot stop the
        // callback below.
        try {
            Dialog dialog = this.progressDialog;
            if (dialog != null && dialog.isShowing()) {
                LoadingMessageDialog alertDialog = this.progressDialog;
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.callback.onComplete();
    }

    @Override
    public final void onPreExecute() {
        // A task creates at most one dialog and reuses it if onPreExecute runs again.
        if (this.progressDialog == null) {
            Context context = this.context;
            this.progressDialog = new LoadingMessageDialog(context);
        }

        BaseBindingDialog progressDialog = this.progressDialog;
        if (progressDialog != null) {
            ((DialogLoadBinding) progressDialog.binding).viewMsg.setText("处理中...");
        }

        Dialog dialog = this.progressDialog;
        // Checking isShowing avoids calling show on a dialog that is already visible.
        if (!dialog.isShowing()) {
            dialog = this.progressDialog;
            if (dialog != null) {
                dialog.show();
            }
        }

    }

    @Override
    public final void onProgressUpdate(Object[] values) {
    }
}
