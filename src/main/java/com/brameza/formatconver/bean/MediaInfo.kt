/*
 * Describes one media item and moves it through a Parcel: its id, path, modified time, size,
 * duration, display name, and flags for playing and being selected. writeToParcel and the CREATOR
 * companion go through the nine fields in the same fixed order, so both must change together.
 * Booleans become Ints and strings go in as they are.
 */
package com.brameza.formatconver.bean

import android.os.Parcel
import android.os.Parcelable

data class MediaInfo(
    val id: Long,
    var path: String,
    var lastModified: Long,
    var size: Long,
    var duration: Long = 0, //视频时长
    val displayName: String,
    var play: Boolean,//是否正在播放
    var select: Boolean,
    var savePath: String,//截取图的保存地址
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(path)
        parcel.writeLong(lastModified)
        parcel.writeLong(size)
        parcel.writeLong(duration)
        parcel.writeString(displayName)
        // Booleans are written as an Int of 1 or 0 and read back with != 0.
        parcel.writeInt(if (play) 1 else 0)
        parcel.writeInt(if (select) 1 else 0)
        parcel.writeString(savePath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MediaInfo> {
        override fun createFromParcel(parcel: Parcel): MediaInfo {
            // All three strings are asserted non-null with !!, so a null in any string slot throws
            // here.
            return MediaInfo(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MediaInfo?> {
            return arrayOfNulls(size)
        }
    }
}
