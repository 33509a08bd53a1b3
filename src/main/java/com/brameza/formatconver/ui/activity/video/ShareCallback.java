/*
 * Observer body for the WX_CODE_SHARE event: it counts the delivered value as a share_type and
 * then starts compression.
 */
package com.brameza.formatconver.ui.activity.video;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ui.CommonUtils;

public final class ShareCallback extends Lambda implements Function1 {
    public ShareCallback(VideoZipActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // The value must be a String, or the cast throws before compression starts.
        CommonUtils.incrementCounter(((String)value), "it", "share_type", 1, "share_type");
        this.activity.startCompression();
        return Unit.INSTANCE;
    }

    public final VideoZipActivity activity;
}
