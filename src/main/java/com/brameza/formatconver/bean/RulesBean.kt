/*
 * Carries one red-packet rule's title, text and icon value through a Parcel. writeToParcel and
 * Creator must keep the same field order, and the isOpen flag is left out of both.
 */
package com.brameza.formatconver.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 红包规则
 */
data class RulesBean(
    var title: String,
    var text: String,
    var icon: Int
):Parcelable {
    /** Set on the row the rules dialog has selected. */
    var isOpen = false

    override fun describeContents(): Int {
        return 0
    }

    /**
     * isOpen is not written, so a copy read back from a Parcel always starts with isOpen false.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(text)
        out.writeInt(icon)
    }

    class Creator :Parcelable.Creator<RulesBean> {
        override fun createFromParcel(parcel: Parcel): RulesBean {
            return RulesBean(parcel.readString()!!,parcel.readString()!!,parcel.readInt())
        }

        override fun newArray(size: Int): Array<RulesBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RulesBean> = Creator()
    }
}
