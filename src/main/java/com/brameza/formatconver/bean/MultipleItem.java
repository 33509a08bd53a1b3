/*
 * Parcelable list entry that pairs a type, FOLD or FILE, with a FileInfo and a selection flag. The
 * Parcel constructor reads the fields in the same order writeToParcel writes them: an int, then
 * the FileInfo, then one byte. Changing either method means changing the other. The framework
 * rebuilds items through CREATOR, and Companion.getCREATOR returns the same object.
 */
package com.brameza.formatconver.bean;

import android.os.Parcel;
import android.os.Parcelable;

public final class MultipleItem implements Parcelable {
    private int itemType;
    private FileInfo data;
    private boolean isSelect;

    public MultipleItem(int itemType, FileInfo data) {
        this.itemType = itemType;
        this.data = data;
    }

    /**
     * Reads in the order writeToParcel writes: type, then FileInfo, then the selection byte.
     */
    public MultipleItem(Parcel in) {
        itemType = in.readInt();
        // FileInfo's class loader is passed so the nested parcelable can be recreated.
        data = in.readParcelable(FileInfo.class.getClassLoader());
        // Any nonzero byte reads as selected; writeToParcel writes 1 or 0.
        isSelect = in.readByte() != 0;
    }

    public FileInfo getData() {
        return data;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(itemType);
        parcel.writeParcelable(data, flags);
        parcel.writeByte(isSelect ? (byte) 1 : 0);
    }

    /**
     * Values used for itemType. Neither the constructor nor setItemType checks that the value is
     * one of them.
     */
    public static final int FOLD = 0x01;
    public static final int FILE = 0x02;

    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {
        }

        public final Creator<MultipleItem> getCREATOR() {
            return MultipleItem.CREATOR;
        }
    }


    public boolean isSelect() {
        return isSelect;
    }


    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Public so the framework can find it; Java callers may also reach it through Companion.getCREATOR().
     */
    public static final Creator<MultipleItem> CREATOR = new Creator<MultipleItem>() {
        @Override
        public MultipleItem createFromParcel(Parcel parcel) {
            return new MultipleItem(parcel);
        }

        @Override
        public MultipleItem[] newArray(int i) {
            return new MultipleItem[i];
        }
    };
}
