package app.files;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a folder whole: the folder at srcDir and everything under it lands in destDir under its
 * own name, e.g. "/a/frames" into "/b" gives "/b/frames/...".
 */
public final class FolderUtil {

    public static void copyDirectory(String srcDir, String destDir) {
        File source = new File(srcDir);
        // Nothing stops destDir from lying inside srcDir.
        copy(source, new File(destDir, source.getName()));
    }

    private static void copy(File source, File target) {
        if (source.isDirectory()) {
            // Directories are made before their files are opened. The result is not checked, and a
            // failure shows up as an IOException per file.
            target.mkdirs();
            File[] children = source.listFiles();
            // listFiles gives null on an I/O error; the folder is then left empty and the copy
            // goes on.
            if (children == null) {
                return;
            }
            for (File child : children) {
                copy(child, new File(target, child.getName()));
            }
            return;
        }
        // An existing target file is overwritten. A failed file is logged and skipped, so the copy
        // can end partial without the caller knowing.
        try (InputStream input = new FileInputStream(source); OutputStream output = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
