package app.text;

import java.util.List;

import app.common.MmkvStore;
import kotlin.jvm.internal.Intrinsics;

/**
 * Joins the texts the tools build: paths and names, progress texts such as "正在操作中(2)...",
 * and FFmpeg command lines, whose output argument goes last in the list before it is joined.
 */
public final class PathJoiner {
    private PathJoiner() {
    }

    /** first + second: join(dir, "/formatconver/saveVideoPath"). */
    public static String join(String first, String second) {
        // No separator is added; second must carry its own "/".
        return first + second;
    }

    /**
     * Same as newBuilder, as are the three-argument overloads below up to progressLabel.
     */
    public static StringBuilder join(String prefix, Object value, String suffix) {
        return newBuilder(prefix, value, suffix);
    }

    /**
     * Same as join: no separator added.
     */
    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * extension must carry its own dot: ("clip", ".mp4") gives "clip.mp4".
     */
    public static String appendExtension(String name, String extension) {
        return name + extension;
    }

    public static String joinWithSuffix(String name, String suffix) {
        return name + suffix;
    }

    /** A builder holding prefix, value and suffix, for the caller to go on appending to. */
    public static StringBuilder newBuilder(String prefix, Object value, String suffix) {
        // newBuilder("正在操作中(", 2, ")...") holds "正在操作中(2)...". A null value appends "null", but a
        // null prefix throws NullPointerException.
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder concat(String prefix, Object value, String suffix) {
        return newBuilder(prefix, value, suffix);
    }

    public static StringBuilder begin(String prefix, Object value, String suffix) {
        return newBuilder(prefix, value, suffix);
    }

    public static StringBuilder builderOf(String prefix, Object value, String suffix) {
        return newBuilder(prefix, value, suffix);
    }

    public static StringBuilder buildMessage(String prefix, Object value, String suffix) {
        return newBuilder(prefix, value, suffix);
    }

    public static StringBuilder buildProgressText(String prefix, Object value, String suffix) {
        return newBuilder(prefix, value, suffix);
    }

    public static StringBuilder concatStringInt(String prefix, Object value, String suffix) {
        return newBuilder(prefix, value, suffix);
    }

    public static StringBuilder formatProgress(String prefix, Object value, String suffix) {
        return newBuilder(prefix, value, suffix);
    }

    public static StringBuilder joinInt(String prefix, Object value, String suffix) {
        return newBuilder(prefix, value, suffix);
    }

    public static StringBuilder joinText(String prefix, Object value, String suffix) {
        return newBuilder(prefix, value, suffix);
    }

    public static StringBuilder joinToBuilder(String prefix, Object value, String suffix) {
        return newBuilder(prefix, value, suffix);
    }

    public static StringBuilder joinWithInt(String prefix, Object value, String suffix) {
        return newBuilder(prefix, value, suffix);
    }

    public static StringBuilder joinWithValue(String prefix, Object value, String suffix) {
        return newBuilder(prefix, value, suffix);
    }

    public static StringBuilder progressLabel(String prefix, Object value, String suffix) {
        return newBuilder(prefix, value, suffix);
    }

    /** Appends the parts to builder and gives back the whole text. */
    public static String appendAll(StringBuilder builder, String... parts) {
        // A null part appends "null". With no parts, the builder's current text comes back
        // unchanged.
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static void appendParts(StringBuilder builder, String first, char separator, String second) {
        // ("a", '/', "b") appends "a/b".
        builder.append(first).append(separator).append(second);
    }

    /**
     * Puts the output argument last in an FFmpeg argument list and gives the builder the caller
     * joins the list into, one space between arguments.
     */
    public static StringBuilder startBuilder(List<String> args, String output) {
        // Changes the caller's list, and the builder comes back empty. Calling it twice on one
        // list puts the output in twice.
        args.add(output);
        return new StringBuilder();
    }

    /**
     * This and the methods below up to buildCommand only call startBuilder.
     */
    public static StringBuilder startCommand(List<String> args, String output) {
        return startBuilder(args, output);
    }

    public static StringBuilder startJoin(List<String> args, String output) {
        return startBuilder(args, output);
    }

    public static StringBuilder startWith(List<String> args, String output) {
        return startBuilder(args, output);
    }

    public static StringBuilder withOutput(List<String> args, String output) {
        return startBuilder(args, output);
    }

    public static StringBuilder addAndCreateBuilder(List<String> args, String output) {
        return startBuilder(args, output);
    }

    public static StringBuilder addAndNewBuilder(List<String> args, String output) {
        return startBuilder(args, output);
    }

    public static StringBuilder addAndStartBuilder(List<String> args, String output) {
        return startBuilder(args, output);
    }

    public static StringBuilder buildCommand(List<String> args, String output) {
        return startBuilder(args, output);
    }

    /** The stored count under key plus delta: getInt("AUDIO_VIDEO_SEPARATION", 1). */
    public static int getInt(String key, int delta) {
        // Throws when no Integer comes back. Stored 4 with delta 1 gives 5, and nothing is written
        // back.
        Integer stored = MmkvStore.getIntOrZero(key);
        Intrinsics.checkNotNull(stored);
        return stored.intValue() + delta;
    }

    public static void checkValue(Object value, String name) {
        // Throws when value is null, naming the parameter in the message.
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** value as text, "null" for none, then suffix: the detail of a QQ share error. */
    public static String defaultIfNull(Object value, String suffix) {
        // (null, " x") gives "null x".
        return value + suffix;
    }

    public static String toText(Object value) {
        return String.valueOf(value);
    }
}
