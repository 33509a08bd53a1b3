/*
 * Carries three temporary credential strings through an Android Parcel: writeToParcel writes them
 * in a fixed order and CREATOR reads them back in that order.
 */
package com.brameza.formatconver.bean

import android.os.Parcel
import android.os.Parcelable

/**
 *  AccessKeyId	临时AccessKeyId
AccessKeySecret	临时AccessKeySecret
SecurityToken	临时安全令牌（SecurityToken）
 */
data class OssConfigInfo (

    val accessKeyId: String,
    val accessKeySecret: String,
    val securityToken: String
) : Parcelable {
    override fun writeToParcel(out: Parcel, i: Int) {
        // Must stay in the same order as the reads in createFromParcel.
        out.writeString(accessKeyId)
        out.writeString(accessKeySecret)
        out.writeString(securityToken)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<OssConfigInfo> {
        override fun createFromParcel(parcel: Parcel): OssConfigInfo {
            // Each !! throws if a read yields null.
            return OssConfigInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(i: Int): Array<OssConfigInfo?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OssConfigInfo> = Creator()
    }

}
