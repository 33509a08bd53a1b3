/*
 * Carries an app id, an access key and a secret key between Android components by writing them to
 * a Parcel and reading them back through CREATOR.
 */
package com.brameza.formatconver.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 授权信息
 * appid 	应用账号
 * ak 	    授权key
 * sk 	    密钥
 */
data class Authorization(val appId: Int, val accessKey: String, var secretKey: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the int first and then the two strings, and createFromParcel must read them in
     * exactly this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(appId)
        out.writeString(accessKey)
        out.writeString(secretKey)
    }

    class Creator : Parcelable.Creator<Authorization> {
        override fun createFromParcel(parcel: Parcel): Authorization {
            // The non-null assertions throw if the parcel holds a null where a string is expected.
            return Authorization(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Authorization?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Authorization> = Creator()
    }
}
