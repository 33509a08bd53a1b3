/*
 * Carries a text template's ad title and content, plus the mutable textViewOpen flag, through a
 * Parcel. Creator reads back the two strings and then the flag, in write order.
 */
package com.brameza.formatconver.bean

import android.os.Parcel
import android.os.Parcelable

/**
 *  模版 文字 详情信息
 */
data class TextTemplate constructor(
     val ad_title:String,
     val ad_content:String,
     var textViewOpen:Boolean
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ad_title)
        out.writeString(ad_content)
        // The flag travels as an int: true becomes 1 and false 0, and createFromParcel maps any
        // nonzero value back to true.
        out.writeInt(if (textViewOpen)1 else 0)
    }

    class Creator :Parcelable.Creator<TextTemplate>{
        override fun createFromParcel(parcel: Parcel): TextTemplate {
            return TextTemplate(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()!=0
            )
        }

        override fun newArray(size: Int): Array<TextTemplate?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextTemplate> = Creator()
    }
}
