/*
 * Holds process-wide state for the media scans: four mutable result lists and the column
 * projections passed to MediaStore queries. The lists are plain static ArrayLists with no locking,
 * and both video scans clear and refill videoList in place.
 */
package app.audio2;

import android.provider.MediaStore;

import com.brameza.formatconver.bean.MediaInfo;

import java.util.ArrayList;

public final class MediaCache {
    public static final ArrayList<MediaInfo> audioList = new ArrayList<>();
    public static final ArrayList<MediaInfo> videoList = new ArrayList<>();
    public static final ArrayList<MediaInfo> imageList = new ArrayList<>();
    public static final ArrayList<MediaInfo> fileList = new ArrayList<>();

    /**
     * The image scan looks columns up by name, so their order here does not matter to it; there is
     * no duration column, which is why that scan fills the duration slot with a constant.
     */
    public static final String[] imageProjection = new String[]{
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATE_MODIFIED
    };

    public static final String[] videoProjection = new String[]{
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DATE_MODIFIED,
            MediaStore.Video.Media.DURATION
    };

    /**
     * Also selects IS_MUSIC, which the video and image projections lack.
     */
    public static final String[] audioProjection = new String[]{
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.IS_MUSIC,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.DISPLAY_NAME,
            MediaStore.Audio.Media.SIZE,
            MediaStore.Audio.Media.DATE_MODIFIED,
            MediaStore.Audio.Media.DURATION
    };
}
