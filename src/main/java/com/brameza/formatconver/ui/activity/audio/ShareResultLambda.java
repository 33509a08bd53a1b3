/*
 * Body of the WX_CODE_SHARE event observer: each value is cast to String and passed to
 * incrementCounter with share_type keys, and then noise reduction starts. A non-String value
 * throws ClassCastException at the cast before anything runs.
 */
package com.brameza.formatconver.ui.activity.audio;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.CommonUtils;

public final class ShareResultLambda extends Lambda implements Function1 {

    public final AudioNoiseReductionActivity activity;

    public ShareResultLambda(AudioNoiseReductionActivity activity) {
        // Arity 1 matches Function1's single argument.
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        CommonUtils.incrementCounter((String) obj, "it", "share_type", 1, "share_type");
        activity.startNoiseReduction();
        return Unit.INSTANCE;
    }
}
