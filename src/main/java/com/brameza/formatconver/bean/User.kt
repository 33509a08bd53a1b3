/*
 * Carries the single needWxLogin flag through a Parcel so it can pass between Android components.
 */
package com.brameza.formatconver.bean

import android.os.Parcel
import android.os.Parcelable

data class User(
    val needWxLogin: Boolean
): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag travels as an int: true is 1 and false 0, and createFromParcel treats any
        // nonzero value as true.
        out.writeInt(if(needWxLogin)1 else 0)
    }

    class Creator : Parcelable.Creator<User>{
        override fun createFromParcel(parcel: Parcel): User {
            return User(
                parcel.readInt()!=0
            )
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = Creator()
    }
}
