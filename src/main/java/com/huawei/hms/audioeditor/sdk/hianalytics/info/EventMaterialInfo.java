/*
 * Analytics record for a material event, covering material ID, column ID, duration, action type
 * and material type, plus the inherited result detail. It is filled either by the five-argument
 * constructor or by setters. Its toString leaves out the inherited interface type, which the other
 * event records print.
 */
package com.huawei.hms.audioeditor.sdk.hianalytics.info;

import com.huawei.hms.audioeditor.sdk.util.KeepOriginal;

/**
 * Analytics event info for a material.
 */
@KeepOriginal
public class EventMaterialInfo extends EventBaseInfo {
    /**
     * Material ID
     */
    private String materialId;

    /**
     * Column ID.
     */
    private String columnId;

    /**
     * Material Duration
     */
    private String materialDuration;

    /**
     * Action type.
     */
    private int actionType;

    /**
     * Material type.
     */
    private String materialType;

    /**
     * Leaves every string field null and actionType 0.
     */
    public EventMaterialInfo() {
        super();
    }

    /**
     * Constructor.
     *
     * @param materialId material ID
     * @param columnId column ID
     * @param materialDuration material duration
     * @param actionType action type
     * @param materialType material type
     */
    public EventMaterialInfo(String materialId, String columnId, String materialDuration, int actionType,
        String materialType) {
        // Java still runs the superclass no-arg constructor before these assignments, even without
        // an explicit super() call. Unlike EventImportAudioInfo, this constructor does not set
        // resultDetail, which keeps whatever the base class gives it.
        this.materialId = materialId;
        this.columnId = columnId;
        this.materialDuration = materialDuration;
        // actionType is the only numeric field, so toString prints it without quotes while the
        // strings are quoted.
        this.actionType = actionType;
        this.materialType = materialType;
    }

    public int getActionType() {
        return actionType;
    }

    public String getColumnId() {
        return columnId;
    }

    public String getMaterialDuration() {
        return materialDuration;
    }

    public String getMaterialId() {
        return materialId;
    }

    public String getMaterialType() {
        return materialType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public void setMaterialDuration(String materialDuration) {
        this.materialDuration = materialDuration;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    @Override
    public String toString() {
        // For example, new EventMaterialInfo("m1", "c1", "30", 1, "music") prints materialId='m1',
        // columnId='c1', materialDuration='30', actionType=1, materialType='music', followed by
        // resultDetail.
        return new StringBuilder().append("EventMaterialInfo{").append("materialId='").append(materialId).append('\'')
            .append(", columnId='").append(columnId).append('\'').append(", materialDuration='").append(materialDuration)
            .append('\'').append(", actionType=").append(actionType).append(", materialType='").append(materialType)
            .append('\'').append(", resultDetail='").append(resultDetail).append('\'').append('}').toString();
    }
}
