/*
 * Holds one remix request: the effect type, the input audio path, the output directory and the
 * output file name. It is filled either directly through the constructor or through the nested
 * Builder, and has no setters. Nothing is checked here; start3DRemixTask checks the type and the
 * input path when a task starts, and it also reads the setting back through getSetting.
 */
package com.huawei.hms.audioeditor.sdk.remix;

import com.huawei.hms.audioeditor.sdk.util.KeepOriginal;

@KeepOriginal
public class HAE3DRemixSetting {

    private RemixType mRemixType;

    private String mRemixPath;

    private String mRemixOutDir;

    private String mRemixOutName;

    public HAE3DRemixSetting(RemixType type, String path, String outDir, String outName) {
        this.mRemixType = type;
        this.mRemixPath = path;
        this.mRemixOutDir = outDir;
        this.mRemixOutName = outName;

    }

    @Override
    public String toString() {
        // Prints all four fields with the paths quoted; start3DRemixTask logs the type through
        // this string form of the enum.
        return "HAE3DRemixSetting{" + "mRemixType=" + mRemixType + ", mRemixPath='" + mRemixPath + '\'' + ", mRemixOutDir='" + mRemixOutDir + '\'' + ", mRemixOutName='" + mRemixOutName + '\'' + '}';
    }

    public String getRemixOutDir() {
        return mRemixOutDir;
    }

    public String getRemixOutName() {
        return mRemixOutName;
    }

    public String getRemixPath() {
        return mRemixPath;
    }

    public RemixType getRemixType() {
        return mRemixType;
    }

    /**
     * Any field left unset stays null in the built setting. Each setter returns the builder, so
     * calls can be chained, and every call to build yields a new setting from the current values.
     */
    @KeepOriginal
    public static class Builder {


        private RemixType mRemixType;

        private String mRemixPath;

        private String mRemixOutDir;

        private String mRemixOutName;

        public HAE3DRemixSetting build() {
            return new HAE3DRemixSetting(mRemixType, mRemixPath, mRemixOutDir, mRemixOutName);
        }

        public Builder setRemixOutDir(String remixOutDir) {
            this.mRemixOutDir = remixOutDir;
            return this;
        }

        public Builder setRemixOutName(String remixOutName) {
            this.mRemixOutName = remixOutName;
            return this;
        }

        public Builder setRemixPath(String remixPath) {
            this.mRemixPath = remixPath;
            return this;
        }

        public Builder setRemixType(RemixType remixType) {
            this.mRemixType = remixType;
            return this;
        }
    }

    @KeepOriginal
    public enum RemixType {


        ULTRA_SURROUND,


        DYNAMIC_BEAT,


        IMMERSION_3D

    }


}
