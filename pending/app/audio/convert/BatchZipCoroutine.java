package app.audio.convert;

import com.brameza.formatconver.bean.FileInfo;
import com.brameza.formatconver.databinding.ActivityAudioBatchZipBinding;
import com.brameza.formatconver.ui.activity.audio.AudioBatchZipActivity;

import app.format.bracket.FfmpegCommands;
import app.audio2.FileNameUtil;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Coroutine body that starts one compression job per file in the activity's list, all launched in
 * the caller's scope.
 */
@y9.e_2(c = "com.brameza.formatconver.ui.activity.audio.AudioBatchZipActivity$videoToFolder02$1", f = "AudioBatchZipActivity.kt", l = {}, m = "invokeSuspend")
/* compiled from: AudioBatchZipActivity.kt */
public final class BatchZipCoroutine extends y9.i_2 implements da.p_2 {
    public Object scope;
    public final AudioBatchZipActivity this$0;

    public BatchZipCoroutine(AudioBatchZipActivity audioBatchZipActivity, w9.d_2<? super BatchZipCoroutine> continuation) {
        super(2, (w9.d_2) continuation);
        this.this$0 = audioBatchZipActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BatchZipCoroutine) (Object) create((ma.x_2) obj, (w9.d_2) obj2)).invokeSuspend(t9.j_2.a);
    }

    @Override
    public final w9.d_2<t9.j_2> create(Object obj, w9.d_2<?> continuation) {
        BatchZipCoroutine audioBatchZipActivity$videoToFolder02$1 = new BatchZipCoroutine(this.this$0, (w9.d_2) continuation);
        audioBatchZipActivity$videoToFolder02$1.scope = obj;
        return (w9.d_2<t9.j_2>) (w9.d_2) audioBatchZipActivity$videoToFolder02$1;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        x9.a_2 suspended = x9.a_2.COROUTINE_SUSPENDED;
        t9.h_2.b(obj);
        ma.x_2 coroutineScope = (ma.x_2) this.scope;
        // One shared counter object is handed to every file job, so progress text and the finish
        // step all see the same count.
        ea.o_2 ref$IntRef = new ea.o_2();
        AudioBatchZipActivity audioBatchZipActivity = this.this$0;
        // The progress bar's value is read once and used as the bitrate for every file, e.g. 128
        // gives "128k".
        int progress = ((ActivityAudioBatchZipBinding) audioBatchZipActivity.getBinding()).prossStep.getProgress();
        int i = 0;
        Iterable list = audioBatchZipActivity.fileList;
        // A null file list launches nothing, and the body still returns normally.
        if (list != null) {
            ArrayList arrayList = new ArrayList(u9.g_2.q0(list));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                int i5 = i + 1;
                // The index only counts loop steps; this branch is reached only after int
                // overflow.
                if (i < 0) {
                    a0.f1_2.k0();
                    throw null;
                }
                FileInfo fileInfo = (FileInfo) next;
                // Output name is the source's base name plus a fixed suffix in the chosen format;
                // a null path yields the base name of "NULL", yet the check a few lines down then
                // throws for that same null path.
                audioBatchZipActivity.outputPath = FileNameUtil.getOutputPath(audioBatchZipActivity, l.f_2.k(".", audioBatchZipActivity.format), FileNameUtil.getBaseName(fileInfo.getFilePath() != null ? fileInfo.getFilePath() : "NULL").concat("音频压缩"));
                String filePath = fileInfo.getFilePath();
                ea.i_2.c(filePath);
                String str = audioBatchZipActivity.outputPath;
                ea.i_2.c(str);
                String str2 = progress + "k";
                String suffix = FileNameUtil.getSuffix(fileInfo.getFilePath());
                ea.i_2.c(suffix);
                // Each job is added to a list that is never awaited, so this body returns before
                // any compression finishes.
                arrayList.add(r.b_2.d(coroutineScope, new FileZipCoroutine(audioBatchZipActivity, fileInfo, FfmpegCommands.compressAudio(filePath, str, str2, suffix, audioBatchZipActivity.format), ref$IntRef, null)));
                i = i5;
            }
        }
        return t9.j_2.a;
    }
}
