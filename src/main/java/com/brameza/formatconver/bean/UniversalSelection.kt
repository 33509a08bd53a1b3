/*
 * Carries one selectable option's title, mark and text through a Parcel. Creator must read them
 * back in the order writeToParcel writes them.
 */
package com.brameza.formatconver.bean

import android.os.Parcel
import android.os.Parcelable

data class UniversalSelection(
    var title:String,
    var mark:Int,
    var text:String
):Parcelable{
    /** Set on the item the selection dialog has checked. */
    var isChecked = false

    override fun describeContents(): Int {
        return 0
    }

    /**
     * isChecked is left out, so an item rebuilt from a Parcel always starts unchecked. Because it
     * is declared in the body, it is also outside data-class equality and copy.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeInt(mark)
        out.writeString(text)
    }
    class Creator : Parcelable.Creator<UniversalSelection>{
        override fun createFromParcel(parcel: Parcel): UniversalSelection {
            return UniversalSelection(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UniversalSelection?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UniversalSelection> = Creator()
    }
}
