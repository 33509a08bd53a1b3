/*
 * Holds membership state (VIP flag, yearly flag, member id, mobile, v_t) and writes it to a
 * Parcel. The Parcel constructor reads the same five values back in the order writeToParcel writes
 * them.
 */
package com.brameza.formatconver.bean

import android.os.Parcel
import android.os.Parcelable

data class VipBean(val isVIP: Boolean, val isYear: Boolean, val memberId: String, val mobile: String, val v_t: Long):Parcelable{
    /**
     * Booleans come back from ints: any nonzero int is true. Both strings must be non-null or !!
     * throws.
     */
    constructor(parcel: Parcel) : this(
      parcel.readInt() != 0,
      parcel.readInt() != 0,
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readLong()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel has no boolean write here, so true is written as 1 and false as 0.
        parcel.writeInt(if (isVIP) 1 else 0)
        parcel.writeInt(if (isYear) 1 else 0)
        parcel.writeString(memberId)
        parcel.writeString(mobile)
        parcel.writeLong(v_t)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VipBean> {
        override fun createFromParcel(parcel: Parcel): VipBean {
            return VipBean(parcel)
        }

        override fun newArray(size: Int): Array<VipBean?> {
            return arrayOfNulls(size)
        }
    }
}
