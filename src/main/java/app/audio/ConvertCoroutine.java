/*
 * Runs one conversion as a coroutine body by handing the prepared command line and the item's
 * duration to FfmpegRunner.convert, with a ConvertCallback to receive that item's results.
 * ExtractAudioCoroutine starts one of these per selected item and passes the same counter and item
 * list to each, so every callback sees shared state. create copies the captured values into a
 * fresh instance and invoke runs it at once. The body never suspends, so invokeSuspend finishes in
 * a single pass.
 */
package app.audio;

import app.format.bracket.FfmpegRunner;
import com.brameza.formatconver.bean.MediaInfo;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brameza.formatconver.ui.fragment.VideoExtractAudioFragment$videoToFolder$1$1$1", f = "VideoExtractAudioFragment.kt", l = {}, m = "invokeSuspend")
public final class ConvertCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $command;
    public final Ref.IntRef $counter;
    public final VideoExtractAudioFragment $fragment;
    public final MediaInfo $info;
    public final List<MediaInfo> $items;

    public ConvertCoroutine(MediaInfo mediaInfo, String str, VideoExtractAudioFragment videoExtractAudioFragment, Ref.IntRef indexRef, List<MediaInfo> list, Continuation<? super ConvertCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$info = mediaInfo;
        this.$command = str;
        this.$fragment = videoExtractAudioFragment;
        this.$counter = indexRef;
        this.$items = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each run gets its own instance; the captured values are shared references, not copies of
        // the counter.
        return (Continuation<Unit>) (Continuation) new ConvertCoroutine(this.$info, this.$command, this.$fragment, this.$counter, this.$items, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConvertCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Results are reported only through the callback; nothing is read back from this call.
        FfmpegRunner.convert("", this.$info.getDuration(), this.$command, new ConvertCallback(this.$fragment, this.$items, this.$counter));
        return Unit.INSTANCE;
    }
}
