package app.audio.convert;

import app.audio2.FileNameUtil;
import util.ToastHolder;
import command.CommandListBuilder;
import app.ui.CollectionUtils;
import app.util.CoroutineBuilders;
import com.brameza.formatconver.bean.FileInfo;
import com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationBatchActivity;

import java.util.ArrayList;

/**
 * Coroutine body that builds one separation command per selected file and starts one async
 * conversion per file; the activity's keepVideo and keepAudio flags pick the command.
 */
@y9.e_2(c = "com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationBatchActivity$videoToFolder02$1", f = "AudioVideoSeparationBatchActivity.kt", l = {}, m = "invokeSuspend")
public final class VideoToFolderCoroutine extends y9.i_2 implements da.p_2 {
    public Object L$0;
    public final AudioVideoSeparationBatchActivity this$0;

    public VideoToFolderCoroutine(AudioVideoSeparationBatchActivity audioVideoSeparationBatchActivity, w9.d_2<? super VideoToFolderCoroutine> continuation) {
        super(2, (w9.d_2) continuation);
        this.this$0 = audioVideoSeparationBatchActivity;
    }

    @Override
    public final w9.d_2<t9.j_2> create(Object value, w9.d_2<?> continuation) {
        VideoToFolderCoroutine coroutine = new VideoToFolderCoroutine(this.this$0, (w9.d_2) continuation);
        coroutine.L$0 = value;
        return (w9.d_2<t9.j_2>) (w9.d_2) coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((VideoToFolderCoroutine) (Object) create((ma.x_2) scope, (w9.d_2) completion)).invokeSuspend(t9.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        t9.h_2.b(result);
        ma.x_2 scope = (ma.x_2) this.L$0;
        // One counter shared by every conversion's ProcessCallback, so progress text reads the
        // same count for all files.
        ea.o_2 counter = new ea.o_2();
        Iterable fileList = this.this$0.fileList;
        // With a null fileList nothing is launched and the body returns at once.
        if (fileList != null) {
            ArrayList tasks = new ArrayList<>(u9.g_2.q0(fileList));
            int index = 0;
            for (Object item : fileList) {
                int index2 = index + 1;
                // A negative index means the int wrapped past Integer.MAX_VALUE items, so
                // iteration stops with an exception.
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                FileInfo fileInfo = (FileInfo) item;
                String filePath = fileInfo.getFilePath();
                // A null path becomes "NULL" only for output naming; the command below still gets
                // the raw getFilePath() value.
                if (filePath == null) {
                    filePath = "NULL";
                }
                // The index keeps names distinct when inputs share a base name, e.g. "clip" at
                // index 2 gives "clip分离音频2" with ".mp3". The activity field is overwritten on each
                // pass, so only the last file's paths stay in it.
                this.this$0.sourcePath = FileNameUtil.makeOutputPath(this.this$0, ".mp3", FileNameUtil.getBaseName(filePath) + "分离音频" + index);
                String videoExtension = CommandListBuilder.join(".", this.this$0.videoFormat);
                String videoSource = fileInfo.getFilePath();
                if (videoSource == null) {
                    videoSource = "NULL";
                }
                this.this$0.sourceName = FileNameUtil.buildPath(this.this$0, videoExtension, FileNameUtil.getBaseName(videoSource) + "分离视频" + index);
                ea.q_2 cmd = new ea.q_2<>();
                // When neither stream is kept, no branch matches and the task is still launched
                // with this empty command.
                cmd.a = "";
                // pick the command by which streams are kept
                if (this.this$0.keepVideo && this.this$0.keepAudio) {
                    String inputPath = fileInfo.getFilePath();
                    String videoOut = this.this$0.sourceName;
                    ea.i_2.c(videoOut);
                    String audioOut = this.this$0.sourcePath;
                    ea.i_2.c(audioOut);
                    cmd.a = ToastHolder.separateAudioAndVideo(inputPath, videoOut, audioOut);
                } else if (this.this$0.keepVideo && !this.this$0.keepAudio) {
                    String inputPath = fileInfo.getFilePath();
                    String videoOut = this.this$0.sourceName;
                    ea.i_2.c(videoOut);
                    String parentPath = FileNameUtil.getExtension(fileInfo.getFilePath());
                    ea.i_2.c(parentPath);
                    String videoFormat = this.this$0.videoFormat;
                    ea.i_2.c(videoFormat);
                    cmd.a = ToastHolder.separateVideoWithFormat(inputPath, videoOut, parentPath, videoFormat);
                } else if (!this.this$0.keepVideo && this.this$0.keepAudio) {
                    String inputPath = fileInfo.getFilePath();
                    String audioOut = this.this$0.sourcePath;
                    ea.i_2.c(audioOut);
                    String audioFormat = this.this$0.audioFormat;
                    ea.i_2.c(audioFormat);
                    cmd.a = ToastHolder.separateAudioWithFormat(inputPath, audioOut, audioFormat);
                }
                // The command string is already built here, so later loop passes that overwrite
                // sourcePath and sourceName do not change it.
                tasks.add(CoroutineBuilders.async(scope, new ConvertFileCoroutine(this.this$0, fileInfo, cmd, counter, null)));
                index = index2;
            }
        }
        return t9.j_2.a;
    }
}
