/*
 * Analytics record for an audio stream engine event that adds a type, exposed both as a public
 * field and through accessors, to the inherited info.
 */
package com.huawei.hms.audioeditor.sdk.hianalytics.info;

import com.huawei.hms.audioeditor.sdk.util.KeepOriginal;

/**
 * eventAudioStreamEngineInfo.
 */
@KeepOriginal
public class EventAudioStreamEngineInfo extends EventBaseInfo {
    /**
     * The type.
     */
    public String type;

    public EventAudioStreamEngineInfo() {
        super();
    }

    @Override
    public String toString() {
        // Output begins with the label EventAudioAbilityInfo{, the same label that class prints,
        // followed by type, result detail and interface type.
        return new StringBuilder().append("EventAudioAbilityInfo{").append("type='").append(type).append('\'')
            .append(", resultDetail='").append(resultDetail).append('\'').append(", interfaceType='")
            .append(interfaceType).append('\'').append('}').toString();
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
