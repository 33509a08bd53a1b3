/*
 * Turns an Android Uri into a file-system path string where it can, and returns null otherwise.
 * getPathFromUri branches on the document provider authority or the Uri scheme, and in
 * provider-backed cases delegates to queryDataColumn, which reads the "_data" column from a
 * content query.
 */
package media2;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

public final class UriPathResolver {

    /**
     * Returns the "_data" value of the first matching row, or null when the query yields no cursor
     * or no rows; the finally block closes the cursor even if the column lookup throws.
     */
    public static String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        String column = "_data";
        String[] projection = {column};

        String result;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }

            int index = cursor.getColumnIndexOrThrow(column);
            result = cursor.getString(index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return result;
    }

    @TargetApi(value = 19)
    public static String getPathFromUri(Context context, Uri uri) {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String documentId;
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                documentId = DocumentsContract.getDocumentId(uri);
                // A document id such as "primary:Download/a.pdf" splits into type "primary" and
                // the relative path "Download/a.pdf", which is appended to the external storage
                // directory; other volume types fall through to null.
                String[] split = documentId.split(":");
                String type = split[0];
                if ("primary".equalsIgnoreCase(type)) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(Environment.getExternalStorageDirectory());
                    builder.append("/");
                    builder.append(split[1]);
                    return builder.toString();
                }
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                documentId = DocumentsContract.getDocumentId(uri);
                // A "raw:" prefix already carries an absolute path, so the result is the id after
                // its four prefix characters.
                if (documentId.startsWith("raw:")) {
                    return documentId.substring(4);
                }
                // Only all-digit ids can be appended as a row id to the public downloads Uri;
                // anything else yields null.
                if (!documentId.matches("\\d+")) {
                    return null;
                }
                Uri contentUri = Uri.parse("content://downloads/public_downloads");
                Uri pathUri = ContentUris.withAppendedId(contentUri, Long.valueOf(documentId));
                return queryDataColumn(context, pathUri, null, null);
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // An id such as "image:42" picks the image, video or audio table by its type and
                // looks up the row whose _id is 42; unknown types return null.
                String[] array = DocumentsContract.getDocumentId(uri).split(":");
                String type = array[0];
                Uri pathUri;
                if ("image".equals(type)) {
                    pathUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    pathUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else {
                    pathUri = null;
                    if ("audio".equals(type)) {
                        pathUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    }
                }

                return pathUri == null ? null : queryDataColumn(context, pathUri, "_id=?", new String[]{array[1]});
            }
        } else {
            if ("content".equalsIgnoreCase(uri.getScheme())) {
                return queryDataColumn(context, uri, null, null);
            }

            if ("file".equalsIgnoreCase(uri.getScheme())) {
                return uri.getPath();
            }
        }

        return null;
    }
}
