package app.ad;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

/**
 * The banner under a tool's screen. The app carries no banner SDK, so the ad service is a stand-in:
 * the place stays empty and the screen works as without an ad.
 */
public final class AdLoader {
    private AdLoader() {
    }

    public static void load(Activity activity, Context context, ViewGroup container) {
        // Removing every view leaves the place empty, even if it held something. activity and
        // context are not used.
        container.removeAllViews();
    }

    /**
     * Both entry points end in load and behave the same.
     */
    public static void loadAd(Activity activity, Context context, ViewGroup container) {
        load(activity, context, container);
    }

    public static void loadBanner(Activity activity, Context context, ViewGroup container) {
        load(activity, context, container);
    }
}
