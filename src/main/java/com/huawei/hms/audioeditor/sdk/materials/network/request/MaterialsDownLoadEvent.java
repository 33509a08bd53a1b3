package com.huawei.hms.audioeditor.sdk.materials.network.request;

import com.huawei.hms.audioeditor.sdk.util.KeepOriginal;

/**
 * Description: This Java file contains MaterialsDownLoadEvent class that is associated with material download.
 */
@KeepOriginal
public class MaterialsDownLoadEvent {
    /** 素材id */
    private String materialsId;

    /**
     * Not set by either constructor; stays null unless set through setMaterialType.
     */
    private String materialType;

    /**
     * The empty constructor leaves both materialsId and materialType null until their setters are
     * called.
     */
    public MaterialsDownLoadEvent() {
    }

    /**
     * Constructor Function
     *
     * @param materialsId from outside
     */
    public MaterialsDownLoadEvent(String materialsId) {
        // Only the id is set; materialType must be set separately when it is needed.
        this.materialsId = materialsId;
    }

    /**
     * get material type to be downloaded
     *
     * @return materialType
     */
    public String getMaterialType() {
        return materialType;
    }

    /**
     * use to get material id to be downloaded
     *
     * @return materialsId
     */
    public String getMaterialsId() {
        return materialsId;
    }

    /**
     * use to set material type to be downloaded
     *
     * @param materialType from outside
     */
    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    /**
     * use to set material id to be downloaded
     *
     * @param materialsId from outside
     */
    public void setMaterialsId(String materialsId) {
        this.materialsId = materialsId;
    }

    /**
     * toString
     *
     * @return String
     */
    @Override
    public String toString() {
        // Both fields print as null when they were never set.
        return "MaterialsDownLoadEvent{" + "materialsId='" + materialsId + '\'' + ", materialType='" + materialType
            + '\'' + '}';
    }
}
