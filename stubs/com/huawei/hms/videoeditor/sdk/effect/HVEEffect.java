package com.huawei.hms.videoeditor.sdk.effect;

import java.util.Map;

/**
 * Stand-in for the Huawei video editor SDK's effect (com.huawei.hms.videoeditor.sdk.effect
 * .HVEEffect): a time span with named int values (a transition's "from" and "to" asset).
 */
public class HVEEffect {

    private final long startTime;
    private final long endTime;
    private final Map<String, Integer> intValues;

    public HVEEffect(long startTime, long endTime, Map<String, Integer> intValues) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.intValues = intValues;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getIntVal(String key) {
        Integer value = intValues.get(key);
        return value == null ? 0 : value;
    }
}
