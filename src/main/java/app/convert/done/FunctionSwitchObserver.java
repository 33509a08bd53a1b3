/*
 * Applies the server's function-switch answer to local storage. On success it stores the video and
 * conversion limits. On the first answer of a new calendar day it also records the server time and
 * zeroes every key in CoroutineBuilders.fileKeys. A failed request sets both limits to 2 instead.
 */
package app.convert.done;

import com.brameza.formatconver.bean.FunctionSwitch;
import com.brameza.formatconver.net.ApiObserver;
import com.brameza.formatconver.net.ApiResponse;
import com.tencent.mmkv.MMKV;

import java.util.Calendar;

import app.common.MmkvStore;
import app.util.CoroutineBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionSwitchObserver extends ApiObserver<FunctionSwitch> {
    @Override
    public void onFailure(int i, String str) {
        // putValue takes the value first and the key second, here 2 under MAX_TIMES and
        // VIDEO_TIME.
        MmkvStore.putValue((Integer) 2, "MAX_TIMES");
        MmkvStore.putValue((Integer) 2, "VIDEO_TIME");
    }

    @Override
    public void onSuccess(ApiResponse<FunctionSwitch> apiResponse) {
        Intrinsics.checkNotNull(apiResponse);
        MmkvStore.putValue(apiResponse.getData().getVideoTimes(), "VIDEO_TIME");
        MmkvStore.putValue(apiResponse.getData().getTimes(), "MAX_TIMES");
        // MmkvStore.mmkv must be initialised by now; if it is null, nowTime is null and the check
        // below throws.
        MMKV mmkv = MmkvStore.mmkv;
        Long nowTime = mmkv != null ? mmkv.c() : null;
        // With no time stored yet this reads 0, so the first answer starts a new day.
        Intrinsics.checkNotNull(nowTime);
        long longValue = nowTime.longValue();
        long resTime = apiResponse.getData().getResponseTimestamp();
        Calendar calendarS = Calendar.getInstance();
        calendarS.setTimeInMillis(longValue);
        Calendar calendarD = Calendar.getInstance();
        calendarD.setTimeInMillis(resTime);
        // A new day: store the server time and reset the per-file counters
        if (!(calendarS.get(1) == calendarD.get(1) && calendarS.get(6) == calendarD.get(6))) {
            MmkvStore.putValue(Long.valueOf(apiResponse.getData().getResponseTimestamp()), "NOW_TIME");
            for (String str : CoroutineBuilders.fileKeys) {
                MmkvStore.putValue(0, str);
            }
        }
    }
}
