package util;

import android.view.View;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.functional.LazyValue;
import kotlin.jvm.functions.Function0;

/**
 * The app's shared view and toast helper. The binding classes look their views up through it.
 */
public final class ToastHolder {
    /** The one toast the screens reuse: made on first use, then given new text. */
    public static Toast toast;
    public static Toast currentToast;

    private ToastHolder() {
    }

    /** The view with this id under root, or null: what a binding checks before it throws. */
    public static <T extends View> T findChildViewById(int id, View root) {
        // Takes (id, root) and passes them on in the library's (root, id) order. Only views below
        // root are searched, and null comes back when none has the id.
        return ViewBindings.findChildViewById(root, id);
    }

    public static <T extends View> T findView(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    /**
     * This and findRequiredView return null for a missing id, as findChildViewById does; neither
     * throws.
     */
    public static <T extends View> T requireViewById(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static <T extends View> T findRequiredView(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static <T extends View> T findViewById(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static <T extends View> T c0(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    /** The binding of this class over an item view already inflated, through its static bind(View). */
    public static <VB extends ViewBinding> VB getBinding(View view, Class<VB> bindingClass) {
        try {
            // bind is static, so invoke takes no receiver. cast throws ClassCastException if bind
            // returns another type.
            return bindingClass.cast(bindingClass.getMethod("bind", View.class).invoke(null, view));
        } catch (InvocationTargetException e) {
            // A RuntimeException from inside bind reaches the caller unwrapped. Any other cause,
            // an Error included, comes wrapped in IllegalStateException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            // getMethod sees only public methods, so a class without a public bind(View) lands
            // here.
            throw new IllegalArgumentException(bindingClass.getName() + " has no bind(View)", e);
        }
    }

    public static <VB extends ViewBinding> VB binding(View view, Class<VB> bindingClass) {
        return getBinding(view, bindingClass);
    }

    public static <VB extends ViewBinding> VB bindView(View view, Class<VB> bindingClass) {
        return getBinding(view, bindingClass);
    }

    /** A value made by initializer on first read, once, under a lock. */
    public static <T> LazyValue<T> lazy(Function0<? extends T> initializer) {
        return new LazyValue<>(initializer);
    }

    public static <T> LazyValue<T> lazyInit(Function0<? extends T> initializer) {
        return new LazyValue<>(initializer);
    }

    public static <T> LazyValue<T> lazyOf(Function0<? extends T> initializer) {
        return new LazyValue<>(initializer);
    }

    public static <T> LazyValue<T> lazyValue(Function0<? extends T> initializer) {
        return new LazyValue<>(initializer);
    }

    /** An argument as one word of the command line: a path with spaces goes in double quotes. */
    private static String quote(String path) {
        // Only a space brings the quotes; a path without one goes in as it is.
        return path.contains(" ") ? "\"" + path + "\"" : path;
    }

    private static String join(List<String> args) {
        StringBuilder builder = new StringBuilder();
        for (String arg : args) {
            // One space between arguments, none at either end.
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(arg);
        }
        return builder.toString();
    }

    /** The FFmpeg filter turning a picture by degrees clockwise: 90 and -270 give "transpose=1". */
    private static String transpose(int degrees) {
        // Brings any degree value into 0 to 359, since Java's % keeps the sign: -90 gives 270, 450
        // gives 90.
        switch (((degrees % 360) + 360) % 360) {
            case 90:
                return "transpose=1";
            case 180:
                // Two clockwise quarter turns make the half turn.
                return "transpose=1,transpose=1";
            case 270:
                return "transpose=2";
            default:
                // FFmpeg's null filter passes frames through, so 0 and any angle off a quarter
                // turn, such as 45, leave the picture as it is.
                return "null";
        }
    }

    /** A video's sound raised or lowered by volumeDb decibels, the picture copied: 0 leaves it. */
    public static String buildVolumeCommand(int volumeDb, String inputPath, String outputPath) {
        // -5 gives "volume=-5dB". The picture is copied, so only the sound is encoded again.
        return join(Arrays.asList("-i", quote(inputPath), "-af", "volume=" + volumeDb + "dB",
                "-vcodec", "copy", "-preset", "superfast", quote(outputPath)));
    }

    public static String resolveOutputPath(int volumeDb, String inputPath, String outputPath) {
        return buildVolumeCommand(volumeDb, inputPath, outputPath);
    }

    /** A video without its sound, the picture copied. */
    public static String buildCommand(String inputPath, String outputPath) {
        return join(Arrays.asList("-i", quote(inputPath), "-an", "-vcodec", "copy", quote(outputPath)));
    }

    public static String resolve(String inputPath, String outputPath) {
        return buildCommand(inputPath, outputPath);
    }

    /**
     * A picture saved again at the screen's quality (100 best, lower smaller): the image compressor.
     * A JPEG takes the encoder's -q:v (2 best to 31 smallest: 80 gives 8, 15 gives 27); a PNG keeps
     * every pixel and takes zlib's level with prediction (0 to 9 smallest: 80 gives 4, 15 gives 9).
     */
    public static String buildCommand(String quality, String inputPath, String outputPath) {
        // Throws NumberFormatException when quality is not a whole number.
        int choice = Integer.parseInt(quality);
        List<String> args = new ArrayList<>(Arrays.asList("-i", quote(inputPath)));
        // Locale.ROOT makes the case change the same in every locale, so ".PNG" counts too. With
        // integer division, 100 gives PNG level 2 and -q:v 2, and 0 gives 9 and 31.
        args.addAll(outputPath.toLowerCase(Locale.ROOT).endsWith(".png")
                ? Arrays.asList("-pred", "mixed", "-compression_level", String.valueOf(Math.min(9, 2 + (100 - choice) / 8)))
                : Arrays.asList("-q:v", String.valueOf(31 - choice * 29 / 100)));
        args.add(quote(outputPath));
        return join(args);
    }

    public static String buildTaskTag(String quality, String inputPath, String outputPath) {
        return buildCommand(quality, inputPath, outputPath);
    }

    /** A video turned by degrees clockwise, its sound copied, as the runner's argument array. */
    public static String[] buildRotateCommand(int degrees, String inputPath, String outputPath) {
        // Each path is its own element here, so it is not quoted as it is in rotate.
        return new String[]{"-i", inputPath, "-vf", transpose(degrees), "-acodec", "copy",
                "-preset", "superfast", outputPath};
    }

    public static String rotate(int degrees, String inputPath, String outputPath) {
        return join(Arrays.asList("-i", quote(inputPath), "-vf", transpose(degrees), "-acodec", "copy",
                "-preset", "superfast", quote(outputPath)));
    }

    /** A picture turned by degrees clockwise. */
    public static String rotateCommand(int degrees, String inputPath, String outputPath) {
        return join(Arrays.asList("-i", quote(inputPath), "-vf", transpose(degrees), quote(outputPath)));
    }

    public static String buildTargetPath(int degrees, String inputPath, String outputPath) {
        return rotateCommand(degrees, inputPath, outputPath);
    }

    /**
     * The part of a picture given as fractions of its width and height and the pixel offset of
     * its top left corner: 0.5 and 0.5 at 500,300 keep half of each side.
     */
    public static String buildCropCommand(String inputPath, float widthFraction, float heightFraction,
                                          int x, int y, String outputPath) {
        // Locale.ROOT writes a decimal point in any locale: 0.5 and 0.5 at 500,300 give
        // "crop=iw*0.5000:ih*0.5000:500:300".
        String crop = String.format(Locale.ROOT, "crop=iw*%.4f:ih*%.4f:%d:%d", widthFraction, heightFraction, x, y);
        return join(Arrays.asList("-i", quote(inputPath), "-vf", crop, quote(outputPath)));
    }

    /** A streamed m3u8 playlist (a link or a file) saved as one MP4, streams copied. */
    public static String buildConvertCommand(String playlist, String outputPath) {
        // aac_adtstoasc rewrites the stream's ADTS AAC headers into the form MP4 stores; without
        // it the copy into MP4 can fail.
        return join(Arrays.asList("-i", quote(playlist), "-c", "copy", "-bsf:a", "aac_adtstoasc", quote(outputPath)));
    }

    public static String m3u8Command(String playlist, String outputPath) {
        return buildConvertCommand(playlist, outputPath);
    }

    /** A video split into its picture (copied, silent) and its sound. */
    public static String separateAudioAndVideo(String inputPath, String videoPath, String audioPath) {
        // FFmpeg applies options to the output that follows them: -an and -vcodec copy go to
        // videoPath, and -vn goes to audioPath, whose encoder comes from its extension.
        return join(Arrays.asList("-i", quote(inputPath), "-an", "-vcodec", "copy", quote(videoPath),
                "-vn", quote(audioPath)));
    }

    public static String buildSeparateCommand(String inputPath, String videoPath, String audioPath) {
        return separateAudioAndVideo(inputPath, videoPath, audioPath);
    }

    /** The silent picture of a video, copied when it stays in its own format, else converted. */
    public static String separateVideoWithFormat(String inputPath, String videoPath, String sourceFormat,
                                                 String videoFormat) {
        List<String> args = new ArrayList<>(Arrays.asList("-i", quote(inputPath), "-an"));
        // Formats are compared ignoring case; when they differ, FFmpeg picks the encoder from
        // videoPath's extension.
        if (sourceFormat.equalsIgnoreCase(videoFormat)) {
            args.add("-vcodec");
            args.add("copy");
        }
        args.add(quote(videoPath));
        return join(args);
    }

    public static String buildVideoCommand(String inputPath, String videoPath, String sourceFormat,
                                           String videoFormat) {
        return separateVideoWithFormat(inputPath, videoPath, sourceFormat, videoFormat);
    }

    /** The sound of a video in the format its path names. */
    public static String separateAudioWithFormat(String inputPath, String audioPath, String audioFormat) {
        return join(Arrays.asList("-i", quote(inputPath), "-vn", quote(audioPath)));
    }

    public static String buildAudioCommand(String inputPath, String audioPath, String audioFormat) {
        return separateAudioWithFormat(inputPath, audioPath, audioFormat);
    }
}
