/*
 * Holds a name with an integer icon value and moves it through a Parcel. The name is written first
 * and the icon second, and they are read back in that same order.
 */
package com.brameza.formatconver.bean

import android.os.Parcel
import android.os.Parcelable

data class IconBean(var name: String, var icon: Int): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IconBean> {
            override fun createFromParcel(parcel: Parcel): IconBean {
                // The reads must follow the write order in writeToParcel; the !! throws if the
                // string slot holds null.
                return IconBean(parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<IconBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
