package com.huawei.hms.audioeditor.sdk.remix.inner;

import com.huawei.hms.audioeditor.sdk.remix.HAE3DRemixSetting;
import com.huawei.hms.audioeditor.sdk.remix.HAE3DRemixSetting.RemixType;
import com.huawei.hms.audioeditor.sdk.remix.RemixCallback;

/**
 * audio remix operator
 *
 */
public class RemixOperator {
    /**
     * All path, name and type getters delegate to this object and return null while it is unset or
     * after clear().
     */
    private HAE3DRemixSetting remixSetting;

    /**
     * This path is set separately from remixSetting. RemixImply sets it to "" when the original
     * input should be used instead.
     */
    private String sepAudioPath;

    private RemixCallback callback;

    private RemixImply remixImply;

    /**
     * Set to true by RemixImply once an already-downloaded model has been prepared. clear() leaves
     * it unchanged.
     */
    private boolean enabled;

    /**
     * Set the enabled flag
     *
     * @param enabled new flag value
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Get the input audio path
     *
     * @return Input audio path
     */
    public String getRemixPath() {
        return remixSetting != null ? remixSetting.getRemixPath() : null;
    }

    /**
     * Get the output audio file directory
     *
     * @return Output audio file directory
     */
    public String getRemixOutDir() {
        return remixSetting != null ? remixSetting.getRemixOutDir() : null;
    }

    /**
     * To obtain the name of the audio file to be output
     *
     * @return Output audio file name
     */
    public String getRemixOutName() {
        return remixSetting != null ? remixSetting.getRemixOutName() : null;
    }

    /**
     * Get remix audio type
     *
     * @return Remix type
     */
    public RemixType getRemixType() {
        return remixSetting != null ? remixSetting.getRemixType() : null;
    }

    /**
     * Drops all references so the operator can be reused or collected. The enabled flag is not
     * reset.
     */
    public void clear() {
        remixSetting = null;
        sepAudioPath = null;
        callback = null;
        remixImply = null;
    }

    /**
     * Unlike the getters, this method dereferences remixSetting directly, so it throws
     * NullPointerException after clear() or before setRemixSetting.
     */
    @Override
    public String toString() {
        return "RemixOperator{" +
                "inAudioPath='" + remixSetting.getRemixPath() + '\'' +
                ", inAudioSepPath='" + sepAudioPath + '\'' +
                ", outAudioDir='" + remixSetting.getRemixOutDir() + '\'' +
                ", outAudioName='" + remixSetting.getRemixOutName() + '\'' +
                ", remixType=" + remixSetting.getRemixType() +
                ", callback=" + callback +
                ", remixImply=" + remixImply +
                '}';
    }

    public void setRemixImply(RemixImply remixImply) {
        this.remixImply = remixImply;
    }

    public void setRemixSetting(HAE3DRemixSetting remixSetting) {
        this.remixSetting = remixSetting;
    }

    public void setSepAudioPath(String sepAudioPath) {
        this.sepAudioPath = sepAudioPath;
    }

    public void setCallback(RemixCallback callback) {
        this.callback = callback;
    }

    public RemixCallback getCallback() {
        return callback;
    }

    public String getSepAudioPath() {
        return sepAudioPath;
    }

    public RemixImply getRemixImply() {
        return remixImply;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
