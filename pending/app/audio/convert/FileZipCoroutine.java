package app.audio.convert;

import com.brameza.formatconver.bean.FileInfo;
import com.brameza.formatconver.ui.activity.audio.AudioBatchZipActivity;

import app.base.BaseBindingActivity;
import app.format.bracket.FfmpegRunner;

/**
 * Coroutine that runs ffmpeg for one file with its prebuilt command.
 */
@y9.e_2(c = "com.brameza.formatconver.ui.activity.audio.AudioBatchZipActivity$videoToFolder02$1$1$1", f = "AudioBatchZipActivity.kt", l = {}, m = "invokeSuspend")
/* compiled from: AudioBatchZipActivity.kt */
public final class FileZipCoroutine extends y9.i_2 implements da.p_2 {
    public final String $cmd;
    public final ea.o_2 $counter;
    public final FileInfo $fileInfo;
    public final AudioBatchZipActivity this$0;

    public FileZipCoroutine(AudioBatchZipActivity audioBatchZipActivity, FileInfo fileInfo, String str, ea.o_2 ref$IntRef, w9.d_2<? super FileZipCoroutine> continuation) {
        super(2, (w9.d_2) continuation);
        this.this$0 = audioBatchZipActivity;
        this.$fileInfo = fileInfo;
        this.$cmd = str;
        this.$counter = ref$IntRef;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FileZipCoroutine) (Object) create((ma.x_2) obj, (w9.d_2) obj2)).invokeSuspend(t9.j_2.a);
    }

    @Override
    public final w9.d_2<t9.j_2> create(Object obj, w9.d_2<?> continuation) {
        return (w9.d_2<t9.j_2>) (w9.d_2) new FileZipCoroutine(this.this$0, this.$fileInfo, this.$cmd, this.$counter, (w9.d_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        x9.a_2 suspended = x9.a_2.COROUTINE_SUSPENDED;
        t9.h_2.b(obj);
        // The file's duration is passed so the runner can turn elapsed time into a percent for
        // onProgress.
        FfmpegRunner.run("", BaseBindingActivity.readDurationMs(this.$fileInfo.getFilePath()), this.$cmd, new ZipProgressCallback(this.this$0, this.$counter));
        return t9.j_2.a;
    }
}
