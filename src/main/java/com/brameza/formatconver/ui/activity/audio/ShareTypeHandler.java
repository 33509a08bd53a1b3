/*
 * A one-argument function run for each value on the share event channel; it records the share
 * type, then starts cutting the audio.
 */
package com.brameza.formatconver.ui.activity.audio;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.ui.CommonUtils;

public final class ShareTypeHandler extends Lambda implements Function1 {
    public final AudioSegmentationActivity activity;

    public ShareTypeHandler(AudioSegmentationActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object it) {
        // The value is cast to String, so any other type throws ClassCastException before the
        // counter or startCutting runs.
        CommonUtils.incrementCounter((String) it, "it", "share_type", 1, "share_type");
        int code = AudioSegmentationActivity.defaultCode;
        this.activity.startCutting();
        return Unit.INSTANCE;
    }
}
