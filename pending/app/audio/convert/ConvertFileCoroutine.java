package app.audio.convert;

import app.base.BaseBindingActivity;
import app.format.bracket.FfmpegRunner;
import com.brameza.formatconver.bean.FileInfo;
import com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationBatchActivity;

/**
 * Runs the prepared command for one file, with duration and progress reported through
 * ProcessCallback.
 */
@y9.e_2(c = "com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationBatchActivity$videoToFolder02$1$1$1", f = "AudioVideoSeparationBatchActivity.kt", l = {}, m = "invokeSuspend")
public final class ConvertFileCoroutine extends y9.i_2 implements da.p_2 {
    public final ea.q_2<String> $cmd;
    public final ea.o_2 $counter;
    public final FileInfo $fileInfo;
    public final AudioVideoSeparationBatchActivity $this_apply;

    public ConvertFileCoroutine(AudioVideoSeparationBatchActivity audioVideoSeparationBatchActivity, FileInfo fileInfo, ea.q_2<String> cmd, ea.o_2 counter, w9.d_2<? super ConvertFileCoroutine> continuation) {
        super(2, (w9.d_2) continuation);
        this.$this_apply = audioVideoSeparationBatchActivity;
        this.$fileInfo = fileInfo;
        this.$cmd = cmd;
        this.$counter = counter;
    }

    @Override
    public final w9.d_2<t9.j_2> create(Object value, w9.d_2<?> continuation) {
        return (w9.d_2<t9.j_2>) (w9.d_2) new ConvertFileCoroutine(this.$this_apply, this.$fileInfo, this.$cmd, this.$counter, (w9.d_2) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ConvertFileCoroutine) (Object) create((ma.x_2) scope, (w9.d_2) completion)).invokeSuspend(t9.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        t9.h_2.b(result);
        String filePath = this.$fileInfo.getFilePath();
        // The file's duration is passed alongside the command for progress reporting. Unlike the
        // naming step, the path here is not replaced with "NULL" when it is null. cmd.a is read
        // only now, so it holds whatever was stored before launch.
        FfmpegRunner.run("", BaseBindingActivity.readDurationMs(filePath), this.$cmd.a, new ProcessCallback(this.$this_apply, this.$counter));
        return t9.j_2.a;
    }
}
