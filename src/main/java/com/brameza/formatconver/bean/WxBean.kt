/*
 * Holds a user profile in which every field may be null, and writes it to a Parcel. writeToParcel
 * and the Parcel constructor share one field order, so any change to one must be made to the
 * other. The nullable Int sex is written with a flag int before it, so reads and writes stay
 * aligned.
 */
package com.brameza.formatconver.bean

import android.os.Parcel
import android.os.Parcelable

data class WxBean(private var openid: String?,
                  val nickname: String?,
                  val sex:Int?,
                  val language:String?,
                  val city:String?,
                  val province:String?,
                  val country: String?,
                  val headimgurl:String?,
                  val unionid: String?,
                  val privilege:List<String>?):Parcelable{
    /**
     * Reads the sex flag first and only then reads the value. For example, null is read as 0, and
     * sex = 2 is read as 1 then 2.
     */
    constructor(parcel: Parcel) : this(
      parcel.readString(),
      parcel.readString(),
      if (parcel.readInt() == 0) null else parcel.readInt(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(openid)
        parcel.writeString(nickname)
        // A flag of 0 alone marks null, so that the next read does not take the language string's
        // data as an int.
        if (sex == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(sex)
        }
        parcel.writeString(language)
        parcel.writeString(city)
        parcel.writeString(province)
        parcel.writeString(country)
        parcel.writeString(headimgurl)
        parcel.writeString(unionid)
        // writeStringList accepts null, and createStringArrayList then gives back null, so a
        // missing privilege list survives the round trip.
        parcel.writeStringList(privilege)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WxBean> {
        override fun createFromParcel(parcel: Parcel): WxBean {
            return WxBean(parcel)
        }

        override fun newArray(size: Int): Array<WxBean?> {
            return arrayOfNulls(size)
        }
    }
}
