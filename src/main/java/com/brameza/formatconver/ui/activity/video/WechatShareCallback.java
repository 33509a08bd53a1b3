/*
 * Runs when the WeChat share event arrives: records the share type, then starts the video save.
 * The event value must be a String or the cast throws ClassCastException.
 */
package com.brameza.formatconver.ui.activity.video;

import app.ui.CommonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WechatShareCallback extends Lambda implements Function1 {
    public final VideoClearLogoActivity activity;

    @Override
    public final Object invoke(Object value) {
        CommonUtils.recordShare((String) value, "it", "share_type", 1, "share_type");
        activity.saveVideo();
        return Unit.INSTANCE;
    }

    public WechatShareCallback(VideoClearLogoActivity activity) {
        super(1);
        this.activity = activity;
    }
}
