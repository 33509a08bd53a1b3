/*
 * An AsyncTask that works through a list of paths on a background thread and then calls
 * callback.onComplete on the main thread. Directories go to FolderUtil.copyDirectory. Files go to
 * FileCopier.copy under an index-based name when extension is empty; otherwise they are decoded
 * with BitmapFactory and written as PNG or JPEG. In the re-encode branch, errors are only logged,
 * so later paths are still processed and the callback still fires.
 */
package app.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import app.files.FolderUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Copies each path into destDir. Directories are copied whole. Files either become PNGs under
 * a numbered name or, when an extension is set, are re-encoded as an image in that format.
 */
public final class CopyFilesTask extends AsyncTask {

    /**
     * Invoked from onPostExecute after the loop finishes. Nothing about individual failures is
     * passed to it.
     */
    public final TaskCallback callback;

    public List<String> paths;

    public final String destDir;

    public final String extension;

    /**
     * Always "" because the constructor is its only assignment, so numbered names consist of the
     * index alone.
     */
    public final String prefix;

    public CopyFilesTask(ArrayList paths, String destDir, String extension, TaskCallback callback) {
        // The empty list is replaced on the next line, so the task keeps and reads the caller's
        // own list object.
        this.paths = new ArrayList();
        this.paths = paths;
        this.destDir = destDir;
        this.prefix = "";
        this.extension = extension;
        this.callback = callback;
    }

    @Override
    public final void onPreExecute() {
    }

    @Override
    public final Object doInBackground(Object[] p0) {
        List<String> list = this.paths;
        // The size is fixed before the loop, but each element is read from the list again by
        // index.
        int length = list.size();

        for (int i = 0; i < length; ++i) {
            if ((new File(list.get(i))).isDirectory()) {
                Object item = list.get(i);
                Objects.requireNonNull(this.destDir);
                FolderUtil.copyDirectory((String) item, this.destDir);
            } else if (this.extension.length() <= 0) {
                // No target format: copy under a zero-padded numbered name
                String prefix = this.prefix;
                // Pads indexes below 10 to two digits: i=3 gives "03", i=12 gives "12", and i=120
                // gives "120".
                if (i < 10) {
                    Object item = list.get(i);
                    Objects.requireNonNull(this.destDir);
                    FileCopier.copy((String) item, this.destDir, prefix + "0" + i);
                } else {
                    Object item = list.get(i);
                    Objects.requireNonNull(this.destDir);
                    FileCopier.copy((String) item, this.destDir, prefix + i);
                }
            } else {
                Object item = list.get(i);
                String source = (String) item;
                String target = this.destDir;
                Objects.requireNonNull(target);

                try {
                    File oldFile = new File(source);
                    String oldFileName = oldFile.getPath();
                    String newFileName = "";
                    // The base name lies between the last '/' and the last '.':
                    // "/sdcard/a/pic.jpeg" gives "pic". With no slash or no dot the base stays
                    // empty, so the target becomes destDir + "/." + extension. If the last dot
                    // comes before the last slash, as in "/a.b/c", substring throws and the catch
                    // below skips the file.
                    int start = oldFileName.lastIndexOf("/");
                    int end = oldFileName.lastIndexOf(".");
                    if (start != -1 && end != -1) {
                        newFileName = oldFileName.substring(start + 1, end);
                    }

                    // For example, destDir "/out" and extension "jpg" give "/out/pic.jpg".
                    newFileName = target + "/" + newFileName + "." + this.extension;
                    if (!oldFile.exists()) {
                        Log.e("--Method--", "copyFile:  oldFile not exist.");
                    } else if (!oldFile.isFile()) {
                        Log.e("--Method--", "copyFile:  oldFile not file.");
                    } else if (!oldFile.canRead()) {
                        Log.e("--Method--", "copyFile:  oldFile cannot read.");
                    } else {
                        // Re-encode the image into the requested format
                        Bitmap bitmap;
                        try (FileInputStream input = new FileInputStream(source)) {
                            bitmap = BitmapFactory.decodeStream(input);
                        }
                        // decodeStream returns null for data it cannot decode; then nothing is
                        // written and nothing is logged.
                        if (bitmap != null) {
                            try (FileOutputStream output = new FileOutputStream(newFileName)) {
                                // Only the exact string "png" selects PNG. Any other extension,
                                // such as "PNG" or "webp", is written as JPEG at quality 100 under
                                // a name ending in that extension.
                                if ("png".equals(this.extension)) {
                                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
                                } else {
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // The exception is logged and the loop moves on to the next path.
                    e.printStackTrace();
                }
            }
        }

        return null;
    }

    @Override
    public final void onPostExecute(Object result) {
        this.callback.onComplete();
    }

    @Override
    public final void onProgressUpdate(Object[] values) {
    }
}
