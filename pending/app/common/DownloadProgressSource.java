/*
 * Forwards reads from an okio Source. After each read that returns data, it reports how much of
 * the response body has arrived, as a whole percentage, through the listener's progressCallback;
 * bytesRead keeps the running total across reads.
 */
package app.common;

import okio.Source;
import okio.Buffer;
import okio.ForwardingSource;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class DownloadProgressSource extends ForwardingSource {
    public final DownloadUtils.ProgressBody listener;
    public long bytesRead;

    public DownloadProgressSource(Source source, DownloadUtils.ProgressBody listener) {
        super(source);
        this.listener = listener;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        long read = super.read(sink, byteCount);
        if (read != -1L) {
            this.bytesRead += read;
            // Percentage of the whole body read so far
            long total = listener.responseBody.contentLength();
            // Skipped when contentLength is -1 (unknown) or 0, which also keeps the division below
            // from dividing by zero.
            if (total > 0) {
                // E.g. 250 of 1000 bytes: 25000 / 1000 = 25.
                int progress = (int) ((bytesRead * 100) / total);

                listener.progressCallback.invoke(progress);
            }
        }
        return read;
    }
}
