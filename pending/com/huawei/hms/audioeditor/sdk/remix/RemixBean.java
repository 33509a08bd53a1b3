/*
 * Holds the state and result of one 3D remix: the remix type, the input and output audio paths, a
 * status code, a progress value and a list of audio types. Every field is read and written through
 * plain getters and setters with no logic linking them, so callers must keep status and progress
 * consistent themselves.
 */
package com.huawei.hms.audioeditor.sdk.remix;

import com.huawei.hms.audioeditor.common.network.http.ability.component.json.JsonBean;
import com.huawei.hms.audioeditor.sdk.util.KeepOriginal;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * State and result of one remix. It is serialized both as JSON through JsonBean and with Java
 * serialization.
 */
@KeepOriginal
public class RemixBean extends JsonBean implements Serializable {

    /**
     * Status values: 0 not extracted, 1 extracting, 2 extracted. A new bean starts at 0.
     */
    public static final int STATUS_UN_EXTRACT = 0;

    public static final int STATUS_EXTRACT_ING = 1;

    public static final int STATUS_EXTRACT_SUCCESS = 2;

    /**
     * Changing this makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 1;

    /**
     * Stored under the JSON name "id". Renaming that name breaks existing JSON payloads.
     */
    @SerializedName("id")
    private HAE3DRemixSetting.RemixType remixType;

    private String outAudioPath;

    private int status = 0;

    /**
     * Stored exactly as given, since setProcess applies no range check.
     */
    private int process;

    private String inAudioPath;

    /**
     * The getter returns, and the setter keeps, the caller's own list reference, so later changes
     * to that list are visible through this bean.
     */
    private List<RemixAudioType> remixAudioTypeList;

    public String getInAudioPath() {
        return inAudioPath;
    }

    @KeepOriginal
    public String getOutAudioPath() {
        return outAudioPath;
    }

    public int getProcess() {
        return process;
    }

    public List<RemixAudioType> getRemixAudioTypeList() {
        return remixAudioTypeList;
    }

    public HAE3DRemixSetting.RemixType getRemixType() {
        return remixType;
    }

    public int getStatus() {
        return status;
    }

    public void setInAudioPath(String inAudioPath) {
        this.inAudioPath = inAudioPath;
    }

    public void setOutAudioPath(String outAudioPath) {
        this.outAudioPath = outAudioPath;
    }

    public void setProcess(int process) {
        this.process = process;
    }

    public void setRemixAudioTypeList(List<RemixAudioType> remixAudioTypeList) {
        this.remixAudioTypeList = remixAudioTypeList;
    }

    public void setRemixType(HAE3DRemixSetting.RemixType remixType) {
        this.remixType = remixType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Both paths appear in the output, and null fields print as "null" through string
        // concatenation.
        return "RemixBean{" +
                ", remixType=" + remixType +
                ", outAudioPath='" + outAudioPath + '\'' +
                ", status=" + status +
                ", process=" + process +
                ", inAudioPath='" + inAudioPath + '\'' +
                ", remixAudioTypeList=" + remixAudioTypeList +
                '}';
    }
}
