/*
 * Main-thread coroutine body that turns one progress report into the loading text of the
 * extract-audio activity. The percent is captured at construction and copied into each instance
 * that create makes, so every launched coroutine shows the value it was started with, even if
 * later reports arrive first.
 */
package app.ui.handlers;

import com.brameza.formatconver.ui.activity.video.VideoExtractAudioActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * 提取音频处理任务进度任务
 */
@DebugMetadata(c = "com.brameza.formatconver.ui.activity.video.VideoExtractAudioActivity$saveVideos$1$onProgress$1", f = "VideoExtractAudioActivity.kt", l = {}, m = "invokeSuspend")
public final class ExtractAudioProgressTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $percent;
    public final VideoExtractAudioActivity this$0;

    public ExtractAudioProgressTask(VideoExtractAudioActivity activity, int percent, Continuation<? super ExtractAudioProgressTask> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = activity;
        this.$percent = percent;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new ExtractAudioProgressTask(this.this$0, this.$percent, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExtractAudioProgressTask) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        VideoExtractAudioActivity extractAudioActivity = this.this$0;
        // The text is the processing prefix, then the raw percent, then a percent sign: 42 gives
        // the prefix followed by 42%. Nothing clamps the value, so an out-of-range percent is
        // shown as given.
        String str = "视频正在处理中..." + this.$percent + "%";
        extractAudioActivity.showLoading(str);
        return Unit.INSTANCE;
    }
}
