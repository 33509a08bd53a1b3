package com.huawei.hms.audioeditor.sdk.materials.network.request;

import com.huawei.hms.audioeditor.sdk.util.KeepOriginal;

/**
 * Description: This Java file contains MaterialsCutContentEvent class that is associated with material column name.
 */
@KeepOriginal
public class MaterialsCutContentEvent {
    /**
     * Not set by either constructor; it must be set through its setter.
     */
    private String materialMenuId;

    private String columnId;

    /**
     * Not set by either constructor and not part of toString, so it never shows in log output.
     */
    private String keyword;

    /**
     * offset and count are kept exactly as given; this class does no range check, so negative
     * values pass through unchanged.
     */
    private int offset;

    private int count;

    /**
     * Flag passed along to the code that handles this event; it is stored here only and is not
     * acted on in this class.
     */
    private boolean isForceNetwork;

    /**
     * No-argument constructor leaves strings null, numbers 0 and the flag false.
     */
    public MaterialsCutContentEvent() {
    }

    /**
     * Constructor Function
     *
     * @param columnId from outside
     * @param offset from outside
     * @param count from outside
     * @param isForceNetwork from outside
     */
    public MaterialsCutContentEvent(String columnId, int offset, int count, boolean isForceNetwork) {
        // This constructor sets neither materialMenuId nor keyword, so both stay null.
        this.columnId = columnId;
        this.offset = offset;
        this.count = count;
        this.isForceNetwork = isForceNetwork;
    }

    /**
     * Get Column id
     *
     * @return column id {@link String}
     */
    public String getColumnId() {
        return columnId;
    }

    /**
     * Get Material Item Count
     *
     * @return item count
     */
    public int getCount() {
        return count;
    }

    /**
     * Get keyword
     *
     * @return keyword  {@link String}
     */
    public String getKeyword() {
        return keyword;
    }

    /**
     * Get Material Menu Id
     *
     * @return MaterialMenuId  {@link String}
     */
    public String getMaterialMenuId() {
        return materialMenuId;
    }

    /**
     * Get Offset
     *
     * @return offset
     */
    public int getOffset() {
        return offset;
    }

    /**
     * Get Force Network Flag
     *
     * @return is force network flag
     */
    public boolean isForceNetwork() {
        return isForceNetwork;
    }

    /**
     * set column id
     *
     * @param columnId from outside
     */
    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    /**
     * set count
     *
     * @param count from outside
     */
    public void setCount(int count) {
        this.count = count;
    }

    /**
     * set force network
     *
     * @param forceNetwork from outside
     */
    public void setForceNetwork(boolean forceNetwork) {
        isForceNetwork = forceNetwork;
    }

    /**
     * set key word
     *
     * @param keyword from outside
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * set material menu id
     *
     * @param materialMenuId from outside
     */
    public void setMaterialMenuId(String materialMenuId) {
        this.materialMenuId = materialMenuId;
    }

    /**
     * set offset
     *
     * @param offset from outside
     */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * toString
     *
     * @return String
     */
    @Override
    public String toString() {
        // Leaves out materialMenuId and keyword.
        return "MaterialsCutContentEvent{" + "columnId='" + columnId + '\'' + ", offset=" + offset + ", count=" + count
            + ", isForceNetwork=" + isForceNetwork + '}';
    }
}
