package com.huawei.hms.audioeditor.sdk.network;

import com.huawei.hms.audioeditor.sdk.util.SmartLog;
import com.huawei.hms.network.httpclient.HttpClient;
import com.huawei.hms.network.httpclient.Request;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;
import com.huawei.hms.network.httpclient.Submit;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

/**
 * Download thread.
 */
public class DownloadThread extends Thread {
    private static final String TAG = "AISDK_MODEL_OkHttpDownloadThread";

    /**
     * HTTP client.
     */
    private final HttpClient httpClient;

    /**
     * File size of this block.
     */
    private final long blockSize;

    /**
     * Unique ID of an opened thread
     */
    private final int threadId;

    /**
     * Bytes downloaded in this block.
     */
    private long downloaded = 0;

    /**
     * Download listener.
     */
    private final DownloadListener listener;

    /**
     * Constructor for initializing a download task
     *
     * @param httpClient http client
     * @param listener downloadListener
     * @param threadId thread index, starting at 1
     * @param blockSize Size of each start download file block
     */
    public DownloadThread(HttpClient httpClient, DownloadListener listener, int threadId,
                                  long blockSize) {
        this.httpClient = httpClient;
        this.listener = listener;
        this.threadId = threadId;
        this.blockSize = blockSize;
    }

    /**
     * Computes the start position of this block in the file.
     *
     * @return long
     */
    private long getStartPosition() {
        // Blocks are contiguous and equal in size. threadId is 1-based, so thread 1 starts at 0
        // and thread 3 with blockSize 100 starts at 200.
        long startPos = blockSize * (threadId - 1);
        SmartLog.d(TAG, LogUtils.newBuilder("thread ").append(threadId)
            .append(" start position:").append(startPos).toString());
        return startPos;
    }

    /**
     * Run the download block thread.
     */
    @Override
    public void run() {
        // The range to be downloaded in each thread
        long startPos = getStartPosition();
        // Inclusive end byte, as HTTP Range expects. With blockSize 100 and threadId 3 the range
        // is 200-299.
        long endPos = (blockSize * threadId) - 1;
        SmartLog.d(TAG, LogUtils.newBuilder("thread ").append(threadId)
                .append(" end position:").append(endPos).toString());
        boolean isSuccess = false;
        String url = listener.getUrl();
        // Try up to 3 times
        for (int i = 0; i < 3; i++) {
            Response<ResponseBody> response;
            Submit<ResponseBody> submit;
            // Each attempt builds a new request for the same byte range, so a retry restarts the
            // whole block from its start.
            Request request = httpClient.newRequest().url(url).method("GET")
                    .addHeader("RANGE", new StringBuilder().append("bytes=").append(startPos).append("-").append(endPos).toString()).build();
            submit = httpClient.newSubmit(request);
            try {
                response = submit.execute();
                // 206: Range request processed successfully.
                if (response.getCode() != 206) {
                    Exception exception = new Exception("OkHttpDownloadThread failed");
                    listener.onFailure(exception);
                    return;
                }
            } catch (IOException e) {
                Exception exception = new Exception("OkHttpDownloadThread failed");
                listener.onFailure(exception);
                return;
            }
            downloaded = 0;
            ResponseBody body = response.getBody();
            isSuccess = downloadFileImpl(response, body);
            if (!isSuccess) {
                // Reports the bytes of the failed attempt as negative progress. This cancels what
                // this attempt already added, so the overall total stays consistent before the
                // retry.
                listener.onProgress(downloaded * -1);
                SmartLog.w(TAG, "ThreadId: " + threadId + " download failed, retry " + (i + 1) + " times");
            } else {
                break;
            }
        }
        // Reached only after 3 streaming failures. Early returns above have already reported their
        // own failure.
        if (!isSuccess) {
            Exception exception = new Exception("OkHttpDownloadThread failed");
            listener.onFailure(exception);
        }
    }

    private boolean downloadFileImpl(Response<ResponseBody> response, ResponseBody body) {
        RandomAccessFile randomAccessFile = null;
        try {
            // Mode "rwd" writes each content change straight to the storage device. Several
            // threads open the same file and write only their own non-overlapping ranges.
            randomAccessFile = new RandomAccessFile(listener.getFile(), "rwd");
            long start = getStartPosition();
            if (start != 0) {
                // Seek to the start of this block.
                randomAccessFile.seek(start);
            }
        } catch (IOException e1) {
            SmartLog.e(TAG, "downloadFileImpl create RandomAccessFile failed");
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException e2) {
                    SmartLog.e(TAG, "randomAccessFile close failed");
                }
            }
            return false;
        }

        // From here on the random access file is open. The finally block below closes it together
        // with the stream and the response.
        InputStream inputStream = body.getInputStream();

        // Buffer for transferred data
        byte[] buffer = new byte[2 << 10];

        try {
            while (true) {
                // If the download is cancelled, stop reading.
                if (listener.isCancelled()) {
                    // Cancellation ends the loop as if the block were complete, so the method
                    // returns true even though the block is only partly written.
                    break;
                }
                int size = inputStream.read(buffer);
                // If the size of the read data block is -1, an EOF is read, and no more data needs to be read.
                if (size == -1) {
                    break;
                }
                // Write the chunk to the file.
                randomAccessFile.write(buffer, 0, size);
                // downloaded counts the bytes of the current attempt only. run() resets it to 0
                // before each attempt.
                downloaded += size;
                // Calling the download progress processor
                listener.onProgress(size);
            }
        } catch (IOException e) {
            SmartLog.w(TAG, LogUtils.newBuilder("ThreadID: ").append(threadId)
                .append(" download filed, already download: ").append(downloaded).toString());
            return false;
        } finally {
            try {
                // If closing the file throws, the stream and response closes after it are skipped.
                // Only a log line records this.
                randomAccessFile.close();
                inputStream.close();
                response.close();
            } catch (IOException e) {
                SmartLog.e(TAG, "downloadFileImpl close failed");
            }
        }
        SmartLog.d(TAG,
            LogUtils.newBuilder("Thread ").append(threadId).append(" download complete ").append(downloaded).append(" in ").append(blockSize).toString());
        return true;
    }
}
