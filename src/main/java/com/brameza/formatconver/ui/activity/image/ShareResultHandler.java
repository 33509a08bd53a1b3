/*
 * Runs when a value arrives on the share event channel. The value, cast to String, goes to
 * CommonUtils.incrementCounter with the share-type key, and then the activity's conversion starts.
 */
package com.brameza.formatconver.ui.activity.image;

import kotlin.jvm.functions.Function1;
import app.ui.CommonUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShareResultHandler extends Lambda implements Function1 {
    public final /* synthetic */ GifToVideoActivity activity;

    public ShareResultHandler(GifToVideoActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        CommonUtils.incrementCounter((String) obj, "it", "share_type", 1, "share_type");
        int defaultId = GifToVideoActivity.DEFAULT_ID;
        activity.runFormatFFmpeg();
        return Unit.INSTANCE;
    }
}
