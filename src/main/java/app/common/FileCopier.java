package app.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Copies one picture into destDir under a new base name as a PNG, whatever its own type, so that
 * a folder of copies holds one type: copy("/a/pic.jpg", "/b", "03") writes "/b/03.png".
 */
public final class FileCopier {

    /**
     * Only a file BitmapFactory can decode is copied. Otherwise nothing is written and destDir is
     * not created.
     */
    public static void copy(String source, String destDir, String name) {
        Bitmap bitmap = BitmapFactory.decodeFile(source);
        if (bitmap == null) {
            return;
        }
        new File(destDir).mkdirs();
        try (OutputStream output = new FileOutputStream(new File(destDir, name + ".png"))) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
