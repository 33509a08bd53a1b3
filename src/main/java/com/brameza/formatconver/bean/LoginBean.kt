/*
 * Carries login fields, all of them nullable, across a Parcel. writeToParcel writes each field in
 * the order it is declared, and CREATOR reads them back in that same order. Adding, removing or
 * reordering a field means changing both sides together. The nested wx value uses WxBean's own
 * writer and creator.
 */
package com.brameza.formatconver.bean

import android.os.Parcel
import android.os.Parcelable

data class LoginBean(
    val wx: WxBean?,
    val openId: String?,
    val needWxLogin: Boolean?,
    val v_t: Long?,
    val isVIP: Boolean?,
    val memberId: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable field is preceded by a 0/1 presence flag
        if (wx == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            wx.writeToParcel(parcel, flags)
        }
        parcel.writeString(openId)
        if (needWxLogin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans are stored as an Int of 1 or 0: needWxLogin = false writes flag 1 then 0,
            // which reads back as false, not null.
            parcel.writeInt(if (needWxLogin) 1 else 0)
        }
        if (v_t == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(v_t)
        }
        if (isVIP == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isVIP) 1 else 0)
        }
        parcel.writeString(memberId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LoginBean> {
            override fun createFromParcel(parcel: Parcel): LoginBean {
                // Kotlin evaluates arguments from left to right, so each presence flag is read
                // before its value, just as they were written.
                return LoginBean(
                    if (parcel.readInt() != 0) WxBean.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<LoginBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
