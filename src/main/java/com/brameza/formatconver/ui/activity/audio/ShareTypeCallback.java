/*
 * Runs when a share type value arrives: counts it under share_type, then starts the conversion on
 * the activity.
 */
package com.brameza.formatconver.ui.activity.audio;

import app.ui.CommonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShareTypeCallback extends Lambda implements Function1 {

    public final AudioFormatActivity activity;

    public ShareTypeCallback(AudioFormatActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The value must be a String; any other type fails the cast before anything is counted.
        CommonUtils.incrementCounter((String) obj, "it", "share_type", 1, "share_type");
        int index = AudioFormatActivity.DEFAULT_INDEX;
        this.activity.startConversion();
        return Unit.INSTANCE;
    }
}
