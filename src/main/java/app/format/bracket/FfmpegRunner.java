package app.format.bracket;

import android.util.Log;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.ReturnCode;
import com.arthenica.ffmpegkit.Statistics;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs one FFmpeg command line in the background. The listener hears the progress in percent
 * (the command's time against the given duration in milliseconds, none when that is 0), then
 * onFinish when the output is written or onError when FFmpeg fails. The tag names the run in the log.
 */
public final class FfmpegRunner {

    public interface ConvertListener {
        void onError();

        void onFinish();

        void onProgress(int progress);
    }

    private FfmpegRunner() {
    }

    public static void execute(String tag, long duration, String command, ConvertListener listener) {
        Log.i("FfmpegRunner", tag + ": ffmpeg " + command);
        FFmpegKit.executeAsync("-y " + command, session -> finished(tag, session, listener),
                statistics -> progress(duration, statistics, listener));
    }

    public static void run(String tag, long duration, String command, ConvertListener listener) {
        execute(tag, duration, command, listener);
    }

    /** The same run for a command given as its arguments, each passed to FFmpeg whole, spaces and quotes included. */
    public static void run(String tag, long duration, List<String> arguments, ConvertListener listener) {
        Log.i("FfmpegRunner", tag + ": ffmpeg " + arguments);
        List<String> command = new ArrayList<>(arguments);
        command.add(0, "-y");
        FFmpegKit.executeWithArgumentsAsync(command.toArray(new String[0]), session -> finished(tag, session, listener),
                statistics -> progress(duration, statistics, listener));
    }

    private static void finished(String tag, FFmpegSession session, ConvertListener listener) {
        if (ReturnCode.isSuccess(session.getReturnCode())) {
            listener.onFinish();
        } else {
            Log.e("FfmpegRunner", tag + ": exit " + session.getReturnCode() + "\n" + session.getOutput());
            listener.onError();
        }
    }

    private static void progress(long duration, Statistics statistics, ConvertListener listener) {
        if (duration > 0) {
            listener.onProgress((int) Math.min(100, statistics.getTime() * 100 / duration));
        }
    }

    public static void convert(String tag, long duration, String command, ConvertListener listener) {
        execute(tag, duration, command, listener);
    }

    public static void runCommand(String tag, long duration, String command, ConvertListener listener) {
        execute(tag, duration, command, listener);
    }
}
