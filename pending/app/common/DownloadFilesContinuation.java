/*
 * Coroutine state for the suspending downloadFilesWithProgress call. result receives the value
 * delivered when the call resumes, and label records which suspension point it stopped at.
 * invokeSuspend stores that value and re-enters downloadFilesWithProgress with this object as its
 * continuation, so the call continues from where it stopped.
 */
package app.common;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brameza.formatconver.utils.DownloadUtilKt", f = "DownloadUtilKt.kt", l = {44, 101}, m = "downloadFilesWithProgress")
public final class DownloadFilesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DownloadUtils downloader;

    public DownloadFilesContinuation(DownloadUtils downloader, Continuation<? super app.common.DownloadFilesContinuation> continuation) {
        super((Continuation) continuation);
        this.downloader = downloader;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.downloader.downloadFilesWithProgress(null, null, this, null);
    }
}
