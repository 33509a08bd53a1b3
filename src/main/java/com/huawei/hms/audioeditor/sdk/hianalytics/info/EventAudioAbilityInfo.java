/*
 * Analytics record for one use of an audio ability. It carries a type and source sexes on top of
 * the inherited result detail and interface type. Setters fill it in, and toString renders all
 * four fields for logging.
 */
package com.huawei.hms.audioeditor.sdk.hianalytics.info;

import com.huawei.hms.audioeditor.sdk.util.KeepOriginal;

/**
 * Analytics event info for an audio ability.
 */
@KeepOriginal
public class EventAudioAbilityInfo extends EventBaseInfo {
    /**
     * The type of the event.
     */
    private String type;

    /**
     * The source sex of the event.
     */
    private String sourceSexes;

    /**
     * Default constructor.
     */
    public EventAudioAbilityInfo() {
        super();
    }

    @Override
    public String toString() {
        // String fields left unset print as the text null inside quotes, for example type='null',
        // because StringBuilder appends a null String as "null".
        return new StringBuilder().append("EventAudioAbilityInfo{").append("type='").append(type).append('\'')
                .append(", sourceSexes='").append(sourceSexes).append('\'').append(", resultDetail='")
                .append(resultDetail).append('\'').append(", interfaceType='").append(interfaceType).append('\'')
                .append('}').toString();
    }

    public String getSourceSexes() {
        return sourceSexes;
    }

    public String getType() {
        return type;
    }

    public void setSourceSexes(String sourceSexes) {
        this.sourceSexes = sourceSexes;
    }

    public void setType(String type) {
        this.type = type;
    }
}
