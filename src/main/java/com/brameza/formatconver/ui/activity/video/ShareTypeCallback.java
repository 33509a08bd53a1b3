/*
 * Handles a share result delivered as a string on the event bus. It records the share in a counter
 * and then starts audio extraction on the activity.
 */
package com.brameza.formatconver.ui.activity.video;

import app.ui.CommonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShareTypeCallback extends Lambda implements Function1 {
    private final VideoExtractAudioActivity activity;

    public ShareTypeCallback(VideoExtractAudioActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        // The payload must be a String. Any other type throws ClassCastException before the
        // counter or extraction runs.
        String shareId = (String) value;

        CommonUtils.incrementCounter(shareId, "it", "share_type", 1, "share_type");

        int DEFAULT_INDEX = VideoExtractAudioActivity.DEFAULT_INDEX;
        this.activity.extractAudio();
        // Returns Unit, as a Kotlin Function1 with no useful result must.
        return Unit.INSTANCE;
    }

}
