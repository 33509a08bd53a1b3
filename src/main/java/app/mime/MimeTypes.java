/*
 * Fixed lookup from file extension to MIME type with two entries; keys are case-sensitive, so
 * "MKV" finds nothing.
 */
package app.mime;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.Pair;

public final class MimeTypes {
    public static final Map<String, String> mimeTypes = MapsKt.mapOf(
        new Pair<>("mkv", "video/x-matroska"),
        new Pair<>("glb", "model/gltf-binary")
    );
}
