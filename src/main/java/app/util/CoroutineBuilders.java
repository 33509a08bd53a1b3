package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.common.ImageUtil;
import app.common.MmkvStore;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

/**
 * Starts the tools' coroutines, formats the times the lists show, and answers whether a tool's
 * free uses for the day are spent ("MAX_TIMES" allowed, the tool's own tag counts the uses).
 */
public final class CoroutineBuilders {
    /** The value of a lazy that is not made yet. */
    public static final Object UNINITIALIZED = new Object();

    /** The counters the day's first server answer puts back to 0. */
    public static final String[] fileKeys = {
            "AUDIO_TAG_FORMAT", "AUDIO_TAG_MERGE", "AUDIO_TAG_MIXAUDIO", "AUDIO_TAG_NOISE_REDUCTION",
            "AUDIO_TAG_SEGMENTATION", "AUDIO_VIDEO_SEPARATION", "FILE_TAG_IMAGE_PDF", "FILE_TAG_PDF_IMAGE",
            "IMAGE_TAG_FORMAT", "IMAGE_TAG_GIF_VIDEO", "IMAGE_TAG_PDF", "IMAGE_TAG_ZIP", "VIDEO_TAG_AUDIO_CUT",
            "VIDEO_TAG_CLEARLOGO", "VIDEO_TAG_CUTSIZE", "VIDEO_TAG_CUTTIME", "VIDEO_TAG_DAO", "VIDEO_TAG_FORMAT",
            "VIDEO_TAG_STEP", "VIDEO_TAG_ZIP"};

    /** The size in bytes and the bit rate the video compression screen last worked out. */
    public static int lastFileSize;
    public static int lastBitRate;

    /** CAM16 defaults: the D65 white point, XYZ to cone responses, Y of a mid-grey background. */
    public static final float[] whitePoint = {95.047F, 100.0F, 108.883F};
    public static final float[][] conversionMatrix = {
            {0.401288F, 0.650173F, -0.051461F},
            {-0.250268F, 1.204414F, 0.045854F},
            {-0.002079F, 0.048952F, 0.953127F}};

    private CoroutineBuilders() {
    }

    /** Y for L* 50, the background the defaults assume. */
    public static float backgroundLuminance() {
        // (50 + 16) / 116 is about 0.5690. Its cube, 0.1842, is above 216/24389 (about 0.00886),
        // so the cube is kept and the result is about 18.42.
        double fy = (50.0 + 16.0) / 116.0;
        double y = fy * fy * fy > 216.0 / 24389.0 ? fy * fy * fy : (116.0 * fy - 16.0) / (24389.0 / 27.0);
        return (float) (y * 100.0);
    }

    /** Starts block in scope on context (the scope's own when null); the int is Kotlin's defaults mask. */
    public static Job launch(CoroutineScope scope, CoroutineContext context,
                             Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int defaults) {
        // A null context becomes EmptyCoroutineContext, so only the scope's own context applies.
        // The defaults mask is never read, and start is always DEFAULT.
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, block);
    }

    /**
     * This behaves exactly as launch. The mask is passed through and ignored there.
     */
    public static Job launch$default(CoroutineScope scope, CoroutineContext context,
                                     Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int defaults) {
        return launch(scope, context, block, defaults);
    }

    public static Job launchJob(CoroutineScope scope,
                                Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
        // The 3 is only a mask value and has no effect. The job runs in the scope's own context.
        return launch(scope, null, block, 3);
    }

    /** Starts block in scope and hands back its result to await; the batch jobs await them all. */
    public static <T> Deferred<T> async(CoroutineScope scope,
                                        Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block) {
        // It always runs in the scope's own context and starts at once.
        return BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    public static <T> Deferred<T> async$default(CoroutineScope scope,
                                                Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block) {
        return async(scope, block);
    }

    /** A file's modified time for the lists: 1700000000000 gives "2023-11-15 06:13" in UTC. */
    public static String formatTime(long millis) {
        // A new formatter is made on each call, since SimpleDateFormat instances are not
        // thread-safe. The device time zone and locale decide the text.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
    }

    /** A media length in milliseconds as "HH:mm:ss": 3725000 gives "01:02:05". */
    public static String formatDuration(long millis) {
        // Fractions of a second are cut off: 3725999 ms is also 3725 s.
        return ImageUtil.formatDuration((int) (millis / 1000));
    }

    /**
     * True once the tool with this tag has used up the free runs allowed ("MAX_TIMES", from the
     * server) and the user is no member ("LoginSatus" is "UserIsVip" only after the server
     * confirmed a membership): the screen then asks for a reward video, a share or membership
     * before it runs.
     */
    public static boolean needsUnlock(String tag) {
        // Members never need an unlock, whatever the counters hold.
        if ("UserIsVip".equals(MmkvStore.getStringOrDefault("LoginSatus", "UserNotLogin"))) {
            return false;
        }
        // Equality already counts as spent. With MAX_TIMES 3, a tag count of 3 means the next run
        // needs an unlock.
        return MmkvStore.getIntOrZero(tag) >= MmkvStore.getIntOrZero("MAX_TIMES");
    }

    /**
     * This and every method below answer exactly as needsUnlock, whatever their names say.
     */
    public static boolean hasFlag(String tag) {
        return needsUnlock(tag);
    }

    public static boolean hasTag(String tag) {
        return needsUnlock(tag);
    }

    public static boolean isLocked(String tag) {
        return needsUnlock(tag);
    }

    public static boolean isShown(String tag) {
        return needsUnlock(tag);
    }

    public static boolean isFeatureEnabled(String tag) {
        return needsUnlock(tag);
    }

    public static boolean isRewardRequired(String tag) {
        return needsUnlock(tag);
    }

    public static boolean isAdRequired(String tag) {
        return needsUnlock(tag);
    }

    public static boolean shouldShowAd(String tag) {
        return needsUnlock(tag);
    }

    public static boolean shouldWatchVideo(String tag) {
        return needsUnlock(tag);
    }

    public static boolean shouldShowGuide(String tag) {
        return needsUnlock(tag);
    }
}
