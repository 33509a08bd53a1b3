/*
 * Carries one red-packet task's type, name and sate value through a Parcel, with Creator reading
 * the fields back in the order writeToParcel writes them.
 */
package com.brameza.formatconver.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 红包任务中的任务
 */
data class Taskbean constructor(val type:String,val name:String,val sate:Int): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(name)
        out.writeInt(sate)
    }

    class Creator : Parcelable.Creator<Taskbean> {
        override fun createFromParcel(parcel: Parcel): Taskbean {
            return Taskbean(parcel.readString()!!,parcel.readString()!!,parcel.readInt())
        }

        override fun newArray(size: Int): Array<Taskbean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Taskbean> = Creator()
    }
}
