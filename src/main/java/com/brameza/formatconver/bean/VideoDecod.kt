/*
 * Holds a video's resolution, frame rate, bit rate and format so they can be passed in a Parcel.
 * writeToParcel and the Parcel constructor must read and write fields in the same order.
 */
package com.brameza.formatconver.bean

import android.os.Parcel
import android.os.Parcelable

data class VideoDecod(var resolution:String,val Framerate:Int,val Bitrate:Int,val format:String):Parcelable{
  /**
   * Reads fields in the order writeToParcel writes them. readString()!! throws if a null string
   * comes back.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    parcel.readInt(),
    parcel.readInt(),
    parcel.readString()!!
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(resolution)
    parcel.writeInt(Framerate)
    parcel.writeInt(Bitrate)
    parcel.writeString(format)

  }

  override fun describeContents(): Int  = 0

  /**
   * Android finds this CREATOR to rebuild instances from a Parcel.
   */
  companion object CREATOR : Parcelable.Creator<VideoDecod> {
    override fun createFromParcel(parcel: Parcel): VideoDecod {
      return VideoDecod(parcel)
    }

    override fun newArray(size: Int): Array<VideoDecod?> {
      return arrayOfNulls(size)
    }
  }
}
