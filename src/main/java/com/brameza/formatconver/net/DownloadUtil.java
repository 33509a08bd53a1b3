/*
 * Fetches a URL with one shared OkHttpClient and streams the body into a file, reporting through
 * OnDownloadListener. get hands out the single instance, made on first use. download only enqueues
 * the call, so the listener methods run later on OkHttp's worker thread, not on the caller's
 * thread.
 */
package com.brameza.formatconver.net;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file (a conversion's result, a separated track) into a folder, reporting the
 * percentage received and then the file or the failure, on OkHttp's background thread.
 */
public final class DownloadUtil {
    private static DownloadUtil instance;
    private final OkHttpClient client = new OkHttpClient();

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }

    private DownloadUtil() {
    }

    /**
     * synchronized keeps two threads from each creating an instance on first use.
     */
    public static synchronized DownloadUtil get() {
        if (instance == null) {
            instance = new DownloadUtil();
        }
        return instance;
    }

    /** Saves url as saveDir/fileName, creating the folder when missing. */
    public void download(String url, String saveDir, String fileName, OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // try-with-resources closes the body on every path, including the HTTP error
                // thrown just below.
                try (ResponseBody body = response.body()) {
                    // A non-2xx answer or a missing body becomes an IOException, so the catch
                    // below reports it the same way as any other failure.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("download failed: HTTP " + response.code());
                    }
                    File dir = new File(saveDir);
                    // mkdirs also creates missing parent folders. An existing folder is used as it
                    // is, and FileOutputStream overwrites a file of the same name.
                    if (!dir.exists() && !dir.mkdirs()) {
                        throw new IOException("cannot create " + saveDir);
                    }
                    File file = new File(dir, fileName);
                    // contentLength is -1 when the server sends no length; then onDownloading is
                    // never called, only success or failure.
                    long total = body.contentLength();
                    long received = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            received += read;
                            if (total > 0) {
                                // The multiplication happens in long before the division, so 4096
                                // of 8192 bytes gives 409600 / 8192 = 50, and large files do not
                                // overflow int.
                                listener.onDownloading((int) (received * 100 / total));
                            }
                        }
                    }
                    // Called after both streams are closed, so the file is complete when the
                    // listener sees it. An exception thrown by onDownloading or onDownloadSuccess
                    // also lands in the catch and reaches onDownloadFailed.
                    listener.onDownloadSuccess(file);
                } catch (Exception e) {
                    listener.onDownloadFailed(e);
                }
            }
        });
    }
}
