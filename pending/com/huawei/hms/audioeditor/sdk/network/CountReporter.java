package com.huawei.hms.audioeditor.sdk.network;

import command.CommandListBuilder;

final class CountReporter extends EventRecorder {
    /**
     * Add count.
     *
     * @param countName Name of the counted data.
     * @param currentValue counted data.
     */
    public void addCount(String countName, String currentValue, long currentTimestamp) {
        // Each call records a weight of 1. The label is "count::" joined with the value, so equal
        // values fall into the same label.
        record(countName, currentValue, currentTimestamp, CommandListBuilder.concat("count::", currentValue), 1L);
    }

    public CountReporter() {
    }
}
