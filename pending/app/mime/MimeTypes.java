package app.mime;

import java.util.Map;

import app.collections.MapUtils;
import app.functional.Pair;

public final class MimeTypes {
    /**
     * Keys are bare lowercase extensions, so a lookup with a dot or capitals finds nothing.
     */
    public static final Map<String, String> mimeTypes = MapUtils.mapOf(
        new Pair<>("mkv", "video/x-matroska"),
        new Pair<>("glb", "model/gltf-binary")
    );
}
