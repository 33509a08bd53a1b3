/*
 * Pairs a vocals string with an accompaniment string and makes the pair Parcelable so it can
 * travel inside Android Intents and Bundles.
 */
package com.brameza.formatconver.bean

import android.os.Parcel
import android.os.Parcelable

data class AccompanyInfo(var vocals: String, var accompaniment: String) : Parcelable {
    override fun describeContents() = 0

    /**
     * Writes vocals before accompaniment, and createFromParcel reads them back in that same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(vocals)
        out.writeString(accompaniment)
    }

    class Creator : Parcelable.Creator<AccompanyInfo> {
        override fun createFromParcel(parcel: Parcel): AccompanyInfo {
            // Throws if the parcel holds a null string.
            return AccompanyInfo(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AccompanyInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccompanyInfo> = Creator()
    }
}
