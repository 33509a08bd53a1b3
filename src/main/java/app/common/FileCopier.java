package app.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies one file's bytes into destDir under a new base name, keeping its extension:
 * copy("/a/pic.jpg", "/b", "03") writes "/b/03.jpg".
 */
public final class FileCopier {

    public static void copy(String source, String destDir, String name) {
        File file = new File(source);
        String fileName = file.getName();
        int dot = fileName.lastIndexOf('.');
        String extension = dot == -1 ? "" : fileName.substring(dot);
        new File(destDir).mkdirs();
        try (InputStream input = new FileInputStream(file);
             OutputStream output = new FileOutputStream(new File(destDir, name + extension))) {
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
