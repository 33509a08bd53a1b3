package app.audio2;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;

/**
 * Turns what the screens hold for a file (a path built by FileNameUtil, a picked or cropped
 * content Uri, a file Uri) into the file path FFmpeg and the lists work with. For a path it makes
 * the folder the file goes in.
 */
public final class FileNameResolver {
    private FileNameResolver() {
    }

    public static String resolve(Context context, Object target) {
        if (target == null) {
            return null;
        }
        if (target instanceof Uri) {
            return pathOf(context, (Uri) target);
        }
        String path = target.toString();
        File parent = new File(path).getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        return path;
    }

    public static String resolvePath(Context context, Object target) {
        return resolve(context, target);
    }

    public static String resolveName(Context context, Object target) {
        return resolve(context, target);
    }

    public static String getSavePath(Context context, Object target) {
        return resolve(context, target);
    }

    public static String getFilePath(Context context, Object target) {
        return resolve(context, target);
    }

    /** A folder path: the folder itself is made. */
    public static String resolveDir(Context context, Object target) {
        String path = resolve(context, target);
        if (path != null) {
            new File(path).mkdirs();
        }
        return path;
    }

    private static String pathOf(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (!"content".equalsIgnoreCase(uri.getScheme())) {
            return null;
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String documentId = DocumentsContract.getDocumentId(uri);
            String[] parts = documentId.split(":");
            switch (uri.getAuthority()) {
                case "com.android.externalstorage.documents":
                    // "primary:Music/a.mp3" lies on the shared storage.
                    return "primary".equalsIgnoreCase(parts[0]) && parts.length > 1
                            ? Environment.getExternalStorageDirectory() + "/" + parts[1] : null;
                case "com.android.providers.downloads.documents":
                    if (documentId.startsWith("raw:")) {
                        return documentId.substring(4);
                    }
                    return dataColumn(context, ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.parseLong(documentId)), null, null);
                case "com.android.providers.media.documents":
                    Uri table = "image".equals(parts[0]) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            : "video".equals(parts[0]) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                            : "audio".equals(parts[0]) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                            : MediaStore.Files.getContentUri("external");
                    return dataColumn(context, table, "_id=?", new String[]{parts[1]});
                default:
                    return null;
            }
        }
        return dataColumn(context, uri, null, null);
    }

    /** The _data column of the row the Uri names, or null when the provider has none. */
    private static String dataColumn(Context context, Uri uri, String selection, String[] args) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, args, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }
}
