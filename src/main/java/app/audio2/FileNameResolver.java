package app.audio2;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import media2.UriPathResolver;

/**
 * Turns what the screens hold for a file (a path built by FileNameUtil, a picked or cropped
 * content Uri, a file Uri) into the file path FFmpeg and the lists work with. For a path it makes
 * the folder the file goes in.
 */
public final class FileNameResolver {
    /**
     * Static helpers only; no instances.
     */
    private FileNameResolver() {
    }

    /**
     * A null target gives null. A Uri goes to UriPathResolver with no folder made. Anything else
     * is taken as a path through toString, and its parent folder is created as a side effect, with
     * a failed mkdirs ignored.
     */
    public static String resolve(Context context, Object target) {
        if (target == null) {
            return null;
        }
        if (target instanceof Uri) {
            return UriPathResolver.getPathFromUri(context, (Uri) target);
        }
        String path = target.toString();
        File parent = new File(path).getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        return path;
    }

    /**
     * Every alias below forwards to resolve, so each one also creates the parent folder of a plain
     * path.
     */
    public static String resolvePath(Context context, Object target) {
        return resolve(context, target);
    }

    public static String resolveName(Context context, Object target) {
        return resolve(context, target);
    }

    public static String getSavePath(Context context, Object target) {
        return resolve(context, target);
    }

    public static String toUri(Context context, Object target) {
        return resolve(context, target);
    }

    public static String getFilePath(Context context, Object target) {
        return resolve(context, target);
    }

    /** A folder path: the folder itself is made. */
    public static String resolveDir(Context context, Object target) {
        // resolve has already made the parent folder; this also makes the path itself as a folder.
        String path = resolve(context, target);
        if (path != null) {
            new File(path).mkdirs();
        }
        return path;
    }
}
