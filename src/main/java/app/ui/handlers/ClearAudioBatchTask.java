/*
 * Starts one background job per selected video to produce a muted copy, each writing to a new
 * ".mp4" path. invokeSuspend reads the activity's mediaList and builds an output path for each
 * entry. It then launches a ProcessMediaCoroutine for each entry with async in the scope that
 * create stored. A single Ref.IntRef is created here and passed to every job, so all the jobs and
 * their callbacks read and write the same counter. The method returns Unit right after launching
 * and does not wait for the jobs.
 */
package app.ui.handlers;

import kotlin.collections.CollectionsKt;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.ui.activity.video.VideoClearAudioBatchActivity;
import app.ui.CollectionUtils;
import app.audio2.FileNameUtil;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import util.ToastHolder;
import app.util.CoroutineBuilders;

import java.util.ArrayList;

/* compiled from: VideoClearAudioBatchActivity.kt */
@DebugMetadata(c = "com.brameza.formatconver.ui.activity.video.VideoClearAudioBatchActivity$runFFmpeg$1", f = "VideoClearAudioBatchActivity.kt", l = {}, m = "invokeSuspend")
public final class ClearAudioBatchTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Set only in create, from the scope argument, and used by invokeSuspend as the scope for the
    // async jobs, so an instance not built through create would see null here.
    public Object scope;
    public final VideoClearAudioBatchActivity activity;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Each call builds a fresh instance through create, so the scope is bound, then runs it at
        // once with Unit as the resumed value.
        return ((ClearAudioBatchTask) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public ClearAudioBatchTask(VideoClearAudioBatchActivity videoClearAudioBatchActivity, Continuation<? super ClearAudioBatchTask> continuation) {
        super(2, (Continuation) continuation);
        this.activity = videoClearAudioBatchActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ClearAudioBatchTask clearAudioBatchTask = new ClearAudioBatchTask(this.activity, (Continuation) continuation);
        clearAudioBatchTask.scope = obj;
        return (Continuation<Unit>) (Continuation) clearAudioBatchTask;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failed result, before any job is launched.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // This one counter object is shared by reference with every job, so all of them read and
        // change the same element value.
        final Ref.IntRef intRef = new Ref.IntRef();
        Iterable iterable = this.activity.mediaList;
        // When mediaList is null, no job is launched and the method returns Unit straight away.
        if (iterable != null) {
            // one async job per selected video
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            int i = 0;
            for (Object obj2 : iterable) {
                int i2 = i + 1;
                // The index only goes negative if it overflows past Integer.MAX_VALUE; in that
                // case the helper is called and the loop ends with an exception instead of using a
                // negative suffix.
                if (i >= 0) {
                    MediaInfo mediaInfo = (MediaInfo) obj2;
                    String path = mediaInfo.getPath();
                    if (path == null) {
                        path = "NULL";
                    }
                    String name = FileNameUtil.getBaseName(path);
                    // The loop index keeps names from the same source apart. For example, if the
                    // base name is "clip" for the first two entries, their names end in the index
                    // 0 and 1.
                    String stringPlus = name + "视频消音" + i;
                    VideoClearAudioBatchActivity videoClearAudioBatchActivity = this.activity;
                    final String createFilePath = FileNameUtil.createFilePath(videoClearAudioBatchActivity, ".mp4", stringPlus);
                    final String str2 = ToastHolder.resolve(mediaInfo.getPath(), createFilePath);
                    // Jobs run in the scope from create and are not awaited here; the same
                    // activity and counter go to every job, while the media entry and resolved
                    // path differ.
                    arrayList.add(CoroutineBuilders.async(coroutineScope, new ProcessMediaCoroutine(mediaInfo, str2, videoClearAudioBatchActivity, intRef, null)));
                    i = i2;
                } else {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
