package app.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Locale;

import app.mime.MimeTypes;

/** Builds the intent that opens a file in another app, shared through the app's FileProvider. */
public final class FileOpenHelper {

    private FileOpenHelper() {
    }

    /**
     * A VIEW intent for the file at path, typed from its extension (the app's own table first,
     * then the platform's; unknown types open as any type), with read access granted.
     */
    public static Intent openIntent(Context context, String path) {
        File file = new File(path);
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // Only the text after the last dot counts, lower-cased with the ROOT locale: "Song.MP3"
        // gives "mp3". A name without a dot gives "", which matches no table entry.
        String extension = dot == -1 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
        String type = MimeTypes.mimeTypes.get(extension);
        if (type == null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        // The authority must match the provider declared as packageName + ".fileprovider".
        // getUriForFile throws if the file lies outside that provider's configured paths.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type != null ? type : "*/*");
        // NEW_TASK lets the intent start from a context that is not an activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
