/*
 * Describes one conversion option (name, bitmap, type, format and a PDF flag) and implements
 * Parcelable so it can travel in Android Intents or Bundles.
 */
package com.brameza.formatconver.bean

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

data class FileConversionTypeBean(
    val name: String,
    val title: Bitmap,
    val type: String,
    val format: String,
    val isTurnPDF: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FileConversionTypeBean> = Creator()
    }

    class Creator : Parcelable.Creator<FileConversionTypeBean> {
        /**
         * Fields are read in exactly the order writeToParcel writes them, so reordering either
         * side shifts every later value.
         */
        override fun createFromParcel(parcel: Parcel): FileConversionTypeBean {
            return FileConversionTypeBean(
                parcel.readString()!!,
                parcel.readParcelable(FileConversionTypeBean::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(i: Int): Array<FileConversionTypeBean?> {
            return arrayOfNulls(i)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeParcelable(title, flags)
        out.writeString(type)
        out.writeString(format)
        // The Boolean is stored as 1 or 0 and restored as true for any non-zero int.
        out.writeInt(if (isTurnPDF) 1 else 0)
    }
}
