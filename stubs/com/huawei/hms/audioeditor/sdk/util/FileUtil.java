package com.huawei.hms.audioeditor.sdk.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

/**
 * Stand-in for the Huawei audio editor SDK's file checks (com.huawei.hms.audioeditor.sdk.util
 * .FileUtil), with the members that the noise reduction job calls.
 */
public final class FileUtil {

    private static final String[] AUDIO_TYPES = {".mp3", ".wav", ".aac", ".m4a", ".flac", ".ogg", ".amr", ".wma", ".ape"};

    /**
     * A path in the app's own folders needs no permission; any other needs storage access (from
     * Android 11 on, all-files access stands for it).
     */
    public static boolean checkStoragePermission(Context context, String path) {
        if (path != null && (path.startsWith(context.getFilesDir().getParent())
                || path.startsWith(context.getCacheDir().getPath()))) {
            return true;
        }
        return context.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
                || Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager();
    }

    public static boolean isAudioFile(String path) {
        String lower = path.toLowerCase(Locale.ROOT);
        for (String type : AUDIO_TYPES) {
            if (lower.endsWith(type)) {
                return true;
            }
        }
        return false;
    }

    /** Whether a file of that name can be written in the folder (tried and removed). */
    public static boolean checkFileWritePermission(String dir, String name) {
        File folder = new File(dir);
        if (!folder.exists() && !folder.mkdirs()) {
            return false;
        }
        File probe = new File(folder, name);
        try {
            return probe.createNewFile() && probe.delete();
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean isValidFileName(String name) {
        return !name.matches(".*[\\\\/:*?\"<>|].*");
    }

    public static BufferedOutputStream getBufferedOutputStreamFromFile(String path) {
        try {
            return new BufferedOutputStream(new FileOutputStream(path));
        } catch (IOException e) {
            SmartLog.e("FileUtil", e.getMessage());
            return null;
        }
    }

    public static boolean checkFileValid(String path) {
        return path != null && !path.isEmpty() && new File(path).isFile();
    }

    public static void deleteFile(String path) {
        if (path != null) {
            File file = new File(path);
            if (file.exists() && !file.delete()) {
                SmartLog.w("FileUtil", "could not delete " + path);
            }
        }
    }
}
