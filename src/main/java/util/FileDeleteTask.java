package util;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;
import java.util.List;

import core.RefreshCallback;

/**
 * Deletes the given paths off the main thread (a folder with everything in it), then tells the
 * callback on the main thread so the list is loaded again.
 */
public final class FileDeleteTask extends AsyncTask<Void, Void, Void> {
    public final Context context;
    public final List<String> paths;
    public final RefreshCallback callback;

    public FileDeleteTask(Context context, List<String> paths, RefreshCallback callback) {
        this.context = context;
        this.paths = paths;
        this.callback = callback;
    }

    @Override
    protected Void doInBackground(Void... params) {
        for (String path : paths) {
            delete(new File(path));
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // Runs on the main thread once every path has been tried.
        callback.onRefresh();
    }

    private static void delete(File file) {
        // listFiles gives null for a plain file or an unreadable folder, so that goes straight to
        // delete. Children go first because File.delete leaves a non-empty folder in place.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
