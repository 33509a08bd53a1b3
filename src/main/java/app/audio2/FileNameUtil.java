/*
 * Works on plain path strings through java.io.File. Name parts are cut at the last dot of the last
 * path segment, and output paths come from buildOutputPath, which picks a public folder by
 * extension. Most public methods are one-line aliases that pass their arguments to getExtension,
 * getBaseName, buildOutputPath, deleteFile, copyFile, scanFile, FileNameResolver.resolve or
 * getVideoInfo. Nothing is kept between calls. buildOutputPath, createDir and copyFile make
 * folders as a side effect, and the MediaMetadataRetriever in getVideoInfo is opened and released
 * within a single call.
 */
package app.audio2;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import com.brameza.formatconver.bean.LocalVideoBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * File names and places of the tools' results: a source's name and format, the path a result is
 * written to (audio under Music/Conver, video under DCIM/Conver, images under Pictures/Conver,
 * other files under Download/ConverFile), and copying, deleting and announcing files to the media
 * store.
 */
public final class FileNameUtil {
    /**
     * No instances are made; every member is static.
     */
    private FileNameUtil() {
    }

    /** The format of a path, the text after its last dot: "/a/b.mp3" gives "mp3", "" without one. */
    public static String getExtension(String path) {
        // Only the last path segment is looked at, so a dot in a folder name is ignored: "/a.b/c"
        // gives "". The last dot wins, so "x.tar.gz" gives "gz". A leading dot counts too, so
        // ".nomedia" gives "nomedia".
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    public static String getExtensionName(String path) {
        // Gives the same result as getExtension, with the case kept: "/a/b.MP3" gives "MP3".
        return getExtension(path);
    }

    public static String extensionOf(String path) {
        return getExtension(path);
    }

    public static String extension(String path) {
        return getExtension(path);
    }

    public static String getSuffix(String path) {
        return getExtension(path);
    }

    /**
     * Gives the extension: "/m/song.mp3" gives "mp3".
     */
    public static String getSourceFormat(String path) {
        return getExtension(path);
    }

    /**
     * Gives the extension, as getExtension does: "/m/song.mp3" gives "mp3", not "song".
     */
    public static String getSourceName(String path) {
        return getExtension(path);
    }

    /**
     * Gives text, the extension of path: "/v/a.mp4" gives "mp4". The file is never opened.
     */
    public static String getSize(String path) {
        return getExtension(path);
    }

    /**
     * No media is read; the result is getExtension's, so "clip.mov" gives "mov".
     */
    public static String probeDuration(String path) {
        return getExtension(path);
    }

    /**
     * Makes no folder and returns the extension text of path.
     */
    public static String buildOutputDir(String path) {
        return getExtension(path);
    }

    /**
     * Gives the extension, so a name without a dot gives "".
     */
    public static String checkName(String path) {
        return getExtension(path);
    }

    /** The name of a path without folder and format: "/a/clip.mov" gives "clip". */
    public static String getBaseName(String path) {
        // A name with no dot is kept whole, so "/a/README" gives "README". A leading dot leaves
        // nothing, so ".nomedia" gives "". Only the last extension is removed, so "x.tar.gz" gives
        // "x.tar".
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    public static String getFileName(String path) {
        return getBaseName(path);
    }

    public static String getFileNameNoExtension(String path) {
        return getBaseName(path);
    }

    public static String getFileNameWithoutExtension(String path) {
        return getBaseName(path);
    }

    public static String baseName(String path) {
        return getBaseName(path);
    }

    public static String stripExtension(String path) {
        return getBaseName(path);
    }

    /**
     * No characters are replaced; the result is getBaseName's, so "/a/my song.mp3" gives "my
     * song".
     */
    public static String sanitize(String path) {
        return getBaseName(path);
    }

    public static String sanitizeName(String path) {
        return getBaseName(path);
    }

    public static String normalize(String path) {
        return getBaseName(path);
    }

    public static String normalizeName(String path) {
        return getBaseName(path);
    }

    public static String getNameWithoutExtension(String path) {
        return getBaseName(path);
    }

    /**
     * Same as getBaseName: spaces and other characters stay in the name.
     */
    public static String toSafeName(String path) {
        return getBaseName(path);
    }

    /**
     * Where a result named name with this extension (".mp3" or "mp3") is written, its folder made:
     * buildOutputPath(context, ".mp3", "song音频剪辑") gives ".../Music/Conver/song音频剪辑.mp3".
     */
    public static String buildOutputPath(Context context, String extension, String name) {
        // A null extension counts as none. The result then has no extension and lands in the DCIM
        // folder, outputDir's default.
        String ext = extension == null ? "" : extension;
        // A bare "mp3" gets its dot, so both spellings pick the same folder and the file name ends
        // up with exactly one dot.
        if (!ext.isEmpty() && !ext.startsWith(".")) {
            ext = "." + ext;
        }
        File dir = outputDir(ext);
        // The result of mkdirs is not checked. If the folder cannot be made, that shows only when
        // the file is written.
        dir.mkdirs();
        // name is used as given, and there is no check for a file already at that path, so the
        // same name twice gives the same path.
        return new File(dir, name + ext).getPath();
    }

    private static File outputDir(String extension) {
        // Lower-casing with Locale.ROOT makes the match ignore case, so ".MP3" goes to Music. The
        // dot must already be present, which buildOutputPath ensures.
        switch (extension.toLowerCase(Locale.ROOT)) {
            case ".mp3": case ".wav": case ".aac": case ".m4a": case ".flac": case ".ogg": case ".wma":
            case ".amr": case ".ac3": case ".ape": case ".opus": case ".m4r": case ".mp2": case ".aiff":
                return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "Conver");
            case ".jpg": case ".jpeg": case ".png": case ".webp": case ".bmp": case ".gif": case ".heic":
            case ".tif": case ".tiff": case ".ico": case ".svg":
                return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Conver");
            case ".pdf": case ".doc": case ".docx": case ".xls": case ".xlsx": case ".ppt": case ".pptx":
            case ".txt":
                return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ConverFile");
            default:
                // Video formats such as ".mp4", any unlisted extension and "" all end up here.
                return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Conver");
        }
    }

    public static String createOutputPath(Context context, String extension, String name) {
        return buildOutputPath(context, extension, name);
    }

    public static String makeOutputPath(Context context, String extension, String name) {
        return buildOutputPath(context, extension, name);
    }

    public static String getOutputPath(Context context, String extension, String name) {
        return buildOutputPath(context, extension, name);
    }

    public static String newOutputPath(Context context, String extension, String name) {
        return buildOutputPath(context, extension, name);
    }

    /**
     * Returns a full path with its folder, not a bare name, and makes the folder.
     */
    public static String buildOutputName(Context context, String extension, String name) {
        return buildOutputPath(context, extension, name);
    }

    public static String buildOutputFile(Context context, String extension, String name) {
        return buildOutputPath(context, extension, name);
    }

    public static String buildPath(Context context, String extension, String name) {
        return buildOutputPath(context, extension, name);
    }

    public static String buildPathWithSuffix(Context context, String extension, String name) {
        return buildOutputPath(context, extension, name);
    }

    /**
     * The folder follows the extension, not the method: buildImagePath(context, ".mp3", "a") gives
     * a path in Music/Conver.
     */
    public static String buildImagePath(Context context, String extension, String name) {
        return buildOutputPath(context, extension, name);
    }

    public static String buildFilePath(Context context, String extension, String name) {
        return buildOutputPath(context, extension, name);
    }

    public static String buildFileName(Context context, String extension, String name) {
        return buildOutputPath(context, extension, name);
    }

    public static String buildName(Context context, String extension, String name) {
        return buildOutputPath(context, extension, name);
    }

    public static String buildRenamedFile(Context context, String extension, String name) {
        return buildOutputPath(context, extension, name);
    }

    public static String buildResolvedPath(Context context, String extension, String name) {
        return buildOutputPath(context, extension, name);
    }

    public static String buildTargetPath(Context context, String extension, String name) {
        return buildOutputPath(context, extension, name);
    }

    /**
     * Here too ".mp4" gives DCIM/Conver, as in buildOutputPath.
     */
    public static String audioOutputPath(Context context, String extension, String name) {
        return buildOutputPath(context, extension, name);
    }

    public static String videoOutputPath(Context context, String extension, String name) {
        return buildOutputPath(context, extension, name);
    }

    public static String imageOutputPath(Context context, String extension, String name) {
        return buildOutputPath(context, extension, name);
    }

    public static String createAudioPath(Context context, String extension, String name) {
        return buildOutputPath(context, extension, name);
    }

    public static String createVideoPath(Context context, String extension, String name) {
        return buildOutputPath(context, extension, name);
    }

    public static String createSavePath(Context context, String extension, String name) {
        return buildOutputPath(context, extension, name);
    }

    public static String createFilePath(Context context, String extension, String name) {
        return buildOutputPath(context, extension, name);
    }

    public static String createFileName(Context context, String extension, String name) {
        return buildOutputPath(context, extension, name);
    }

    public static String createImageFile(Context context, String extension, String name) {
        return buildOutputPath(context, extension, name);
    }

    public static String createDisplayName(Context context, String extension, String name) {
        return buildOutputPath(context, extension, name);
    }

    /**
     * No counter or time stamp is added: the same name gives the same path on every call.
     */
    public static String createUniqueName(Context context, String extension, String name) {
        return buildOutputPath(context, extension, name);
    }

    public static String generateName(Context context, String extension, String name) {
        return buildOutputPath(context, extension, name);
    }

    public static String getSaveFileName(Context context, String extension, String name) {
        return buildOutputPath(context, extension, name);
    }

    /** The image the waveform of the sound being cut is drawn into. */
    public static String getCacheName(Context context) {
        // A fixed name in the app cache folder, so each new waveform image replaces the last one.
        return new File(context.getCacheDir(), "waveform.png").getPath();
    }

    public static String getSaveDir(Context context) {
        // Gives the waveform image's file path, not a folder.
        return getCacheName(context);
    }

    /** The folder the frame extraction screen takes its strip of frames into, removed when it closes. */
    public static String getFolderName(Context context) {
        // Only builds the path; createDir or resolveDir makes the folder.
        return new File(context.getCacheDir(), "video_frames").getPath();
    }

    /** The folder the frames of a GIF are taken apart into, removed when done. */
    public static String tempDirName(Context context) {
        return new File(context.getCacheDir(), "gif_frames").getPath();
    }

    public static void createDir(String path) {
        // Makes every missing parent folder as well. The result of mkdirs is dropped.
        new File(path).mkdirs();
    }

    /** Deletes the file, or the folder with all it holds. */
    public static boolean deleteFile(String path) {
        // null gives false without touching the disk.
        return path != null && deleteAll(new File(path));
    }

    private static boolean deleteAll(File file) {
        // Children are deleted first because File.delete only removes empty folders. A plain file
        // lists as null and is deleted directly, and a missing path gives false.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteAll(child);
            }
        }
        // A child that would not delete is passed over. The folder's own delete then fails, and
        // false comes back.
        return file.delete();
    }

    public static boolean delete(String path) {
        return deleteFile(path);
    }

    public static boolean deleteDir(String path) {
        return deleteFile(path);
    }

    public static boolean deleteDirectory(String path) {
        return deleteFile(path);
    }

    /**
     * Removes path itself as well as its contents, so getFolderName's folder is gone afterwards.
     */
    public static boolean clearCache(String path) {
        return deleteFile(path);
    }

    /**
     * Copies the file at from to to, making to's folder. A failed copy leaves no file at to and
     * throws, so the caller can keep the source.
     */
    public static void copyFile(String from, String to) {
        File target = new File(to);
        File parent = target.getParentFile();
        if (parent != null) {
            // The target's folder is made first: copying to Music/Conver/x.mp3 creates
            // Music/Conver.
            parent.mkdirs();
        }
        // Both streams close when the try ends, out before in, also when a read or write fails.
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(target)) {
            // The copy goes in chunks of 8192 bytes. read returns -1 only at the end of the file,
            // and a short read writes just the bytes it got.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            target.delete();
            // The IOException is wrapped in an unchecked RuntimeException, so callers do not
            // declare it but must catch RuntimeException to carry on.
            throw new RuntimeException(e);
        }
    }

    public static void renameFile(String from, String to) {
        // from stays in place: its content is copied to to and nothing is deleted.
        copyFile(from, to);
    }

    public static void renameInMediaStore(String from, String to) {
        // The media store is not touched here; only a file copy is made.
        copyFile(from, to);
    }

    /**
     * Tells the media store about the path: a new or changed file is added, a deleted one is taken
     * out of the gallery and music lists.
     */
    public static void scanFile(Context context, String path) {
        // The scan runs asynchronously after this call returns. With null MIME types the scanner
        // judges the type from the file, and with a null callback the caller is never told when
        // the scan ends.
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    public static void notifyMediaScan(Context context, String path) {
        scanFile(context, path);
    }

    public static void refreshMediaStore(Context context, String path) {
        scanFile(context, path);
    }

    public static void scanMedia(Context context, String path) {
        scanFile(context, path);
    }

    public static void scan(Context context, String path) {
        scanFile(context, path);
    }

    public static void refreshFile(Context context, String path) {
        scanFile(context, path);
    }

    public static void refreshDir(Context context, String path) {
        scanFile(context, path);
    }

    public static void notifyMediaStore(Context context, String path) {
        scanFile(context, path);
    }

    public static void notifyChange(Context context, String path) {
        scanFile(context, path);
    }

    public static void deleteFromMediaStore(Context context, String path) {
        // Deletes no file; it only asks for a scan of path.
        scanFile(context, path);
    }

    public static void removeFromMediaStore(Context context, String path) {
        scanFile(context, path);
    }

    public static void notifyMediaDeleted(Context context, String path) {
        scanFile(context, path);
    }

    public static void notifyVideoDeleted(Context context, String path) {
        scanFile(context, path);
    }

    public static void notifyFileDeleted(Context context, String path) {
        scanFile(context, path);
    }

    public static void notifyDeleted(Context context, String path) {
        scanFile(context, path);
    }

    /** The path of a picked or cropped image. */
    public static String getPath(Context context, Uri uri) {
        // A content or file Uri goes to FileNameResolver.resolve, which asks UriPathResolver for
        // the path; a null uri gives null.
        return FileNameResolver.resolve(context, uri);
    }

    public static String getPathFromUri(Context context, Uri uri) {
        return FileNameResolver.resolve(context, uri);
    }

    /** Length, size, picture size and bit rate of a video, read from the file. */
    public static LocalVideoBean getVideoInfo(String path) {
        LocalVideoBean bean = new LocalVideoBean();
        bean.src_path = path;
        // fileSize is set before the retriever runs, so it is kept even when the file cannot be
        // read. File.length gives 0 for a missing file.
        bean.fileSize = new File(path).length();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // setDataSource throws a RuntimeException for a path it cannot open. That skips the
            // four reads below, and those fields keep the values the new bean started with.
            retriever.setDataSource(path);
            bean.duration = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            // Width, height and bit rate come back as text; they are parsed as a long and then cut
            // to int.
            bean.width = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            bean.height = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            bean.bitrate = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            // release is always attempted, and its own failure is ignored, so the bean is still
            // returned.
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
                // nothing more to free
            }
        }
        return bean;
    }

    public static LocalVideoBean getMediaInfo(String path) {
        return getVideoInfo(path);
    }

    private static long parse(String value) {
        try {
            // A missing key gives null and reads as 0, as does text that is not a whole number: "
            // 1200 " trims to 1200, and "12.5" gives 0.
            return value == null ? 0L : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** Left, top, width and height of the picture as the ImageView draws it. */
    public static int[] getViewBounds(ImageView view) {
        Drawable drawable = view.getDrawable();
        // With no picture set, the result is all zeros, so callers get a zero-size box at the
        // origin.
        if (drawable == null) {
            return new int[]{0, 0, 0, 0};
        }
        float[] values = new float[9];
        // The image matrix maps the drawable's own size to view pixels, with the scale in MSCALE_X
        // and MSCALE_Y and the offset in MTRANS_X and MTRANS_Y.
        view.getImageMatrix().getValues(values);
        // For example, a 400 × 300 drawable scaled by 0.5 and moved by 20, 60 gives {20, 60, 200,
        // 150}.
        int width = Math.round(drawable.getIntrinsicWidth() * values[Matrix.MSCALE_X]);
        int height = Math.round(drawable.getIntrinsicHeight() * values[Matrix.MSCALE_Y]);
        return new int[]{Math.round(values[Matrix.MTRANS_X]), Math.round(values[Matrix.MTRANS_Y]), width, height};
    }

    /** The space between the ImageView's sides and the picture it draws: {left and right, top and bottom}. */
    public static int[] getImageMargins(ImageView view) {
        // The left and top of the picture serve as the margins; an empty ImageView gives {0, 0}.
        int[] bounds = getViewBounds(view);
        return new int[]{bounds[0], bounds[1]};
    }
}
