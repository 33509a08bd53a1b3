/*
 * Starts one audio-extraction job for each media item selected in the fragment. For each item it
 * builds an output name from a timestamp, a fixed label and the item's index, and records that
 * name on the fragment. It quotes paths that contain spaces and joins the arguments into one
 * command string. It then starts a ConvertCoroutine for that string with async in the captured
 * scope. A single counter made here is shared by all jobs and their callbacks, and the body
 * returns once every job has been started.
 */
package app.audio;

import androidx.fragment.app.FragmentActivity;

import app.audio.convert.StrConcat;
import app.audio2.FileNameResolver;
import app.audio2.FileNameUtil;
import app.text.PathJoiner;
import app.ui.CollectionUtils;
import app.util.CoroutineBuilders;

import com.brameza.formatconver.bean.MediaInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brameza.formatconver.ui.fragment.VideoExtractAudioFragment$videoToFolder$1", f = "VideoExtractAudioFragment.kt", l = {}, m = "invokeSuspend")
public final class ExtractAudioCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoExtractAudioFragment fragment;
    // Set by create to the receiver scope; invokeSuspend casts it to CoroutineScope and uses it to
    // start every job.
    public Object scope;

    public ExtractAudioCoroutine(VideoExtractAudioFragment fragment, Continuation<? super ExtractAudioCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ExtractAudioCoroutine coroutine = new ExtractAudioCoroutine(this.fragment, (Continuation) continuation);
        coroutine.scope = obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExtractAudioCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Ref.IntRef indexRef = new Ref.IntRef();
        int zero = VideoExtractAudioFragment.ZERO_INDEX;
        List<MediaInfo> list = this.fragment.getSelectedMedia();
        // Presized to the list's size; holds the Deferred of each started job.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        int i = 0;
        for (Object next : list) {
            int nextIndex = i + 1;
            // the running index must never wrap around
            if (i < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            MediaInfo mediaInfo = (MediaInfo) next;
            // The stamp is read again for each item, so items processed in the same second share
            // it, and only the index appended below keeps their names apart.
            String time = PathJoiner.join(new SimpleDateFormat("yyMMdd_HHmmss").format(new Date(System.currentTimeMillis())), "音频提取");
            FragmentActivity fContext = this.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(fContext, "requireActivity()");
            FragmentActivity fContext2 = this.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(fContext2, "requireActivity()");
            // time + i appends the index as text, so with joined stamp S the first item's name is
            // built from S0 and the second from S1. The resolved name becomes currentTitle and is
            // added to selectedPaths.
            String title2 = this.fragment.currentTitle = String.valueOf(FileNameResolver.resolve(fContext, FileNameUtil.buildName(fContext2, ".mp3", time + i)));
            this.fragment.selectedPaths.add(title2);
            String src = mediaInfo.getPath();
            // A null source path skips this check and is added to the arguments as null.
            if (src != null && StringsKt.contains(src, " ", false)) {
                src = StrConcat.concat3("\"", src, "\"");
            }
            String output = this.fragment.currentTitle;
            Intrinsics.checkNotNull(output);
            // Arguments in order: input path, -vn to drop video, video codec copy and a superfast
            // preset. The quoted output is passed to buildCommand below.
            List arrayList2 = new ArrayList();
            arrayList2.add("-i");
            arrayList2.add(src);
            arrayList2.add("-vn");
            arrayList2.add("-vcodec");
            arrayList2.add("copy");
            arrayList2.add("-preset");
            arrayList2.add("superfast");
            // paths with spaces are quoted for the command line
            if (StringsKt.contains(output, " ", false)) {
                output = StrConcat.concat3("\"", output, "\"");
            }
            // The arguments are appended after whatever buildCommand put in the builder, separated
            // by single spaces with none at the end.
            StringBuilder sb = PathJoiner.buildCommand(arrayList2, output);
            Iterator it2 = arrayList2.iterator();
            if (it2.hasNext()) {
                while (true) {
                    sb.append((CharSequence) it2.next());
                    if (!it2.hasNext()) {
                        break;
                    }
                    sb.append((CharSequence) " ");
                }
            }
            String str = sb.toString();
            Intrinsics.checkNotNullExpressionValue(str, "join(\" \", cmdList)");
            // Each job receives the shared counter and the full list, not only its own item.
            arrayList.add(CoroutineBuilders.async(coroutineScope, new ConvertCoroutine(mediaInfo, str, this.fragment, indexRef, list, null)));
            i = nextIndex;
        }
        return Unit.INSTANCE;
    }
}
