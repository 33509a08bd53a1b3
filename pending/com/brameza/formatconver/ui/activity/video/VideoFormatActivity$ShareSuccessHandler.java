package com.brameza.formatconver.ui.activity.video;

import app.ui.CommonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Bus callback for share success. It bumps the "share_type" counter and then converts. The value
 * is cast to String.
 */
public final class VideoFormatActivity$ShareSuccessHandler extends Lambda implements Function1 {
    public final VideoFormatActivity activity;

    @Override
    public final Object invoke(Object value) {
        CommonUtils.incrementCounter((String) value, "it", "share_type", 1, "share_type");
        int defaultCode = VideoFormatActivity.DEFAULT_CODE;
        activity.runFormatFFmpeg();
        return Unit.INSTANCE;
    }

    public VideoFormatActivity$ShareSuccessHandler(VideoFormatActivity activity) {
        super(1);
        this.activity = activity;
    }
}
