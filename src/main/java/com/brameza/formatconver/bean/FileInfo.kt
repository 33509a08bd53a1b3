/*
 * Describes one file-system entry, including its name, path, size, two time forms and selection
 * flags, and flattens it field by field into a Parcel for passing between Android components.
 * Every field is a var, so callers can change flags such as isCheck in place. The data-class
 * equals compares all ten fields, so such a change also changes equality.
 */
package com.brameza.formatconver.bean

import android.os.Parcel
import android.os.Parcelable

data class FileInfo(
    var fileName: String,//文件名
    var filePath: String,//文件路径
    var fileSize: Long,   // 文件大小
    var isDirectory: Boolean,//是否是文件夹
    var suffix: String,//后缀
    var time: String,//时间
    var aLongTime: Long,//long格式时间
    var isCheck: Boolean,//是否被选中
    var isPhoto: Boolean,//是否是图片
    var numberFile: Int,//文件夹号码
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FileInfo> = Creator()
    }

    class Creator : Parcelable.Creator<FileInfo> {
        /**
         * The read order must match writeToParcel: name, path, size, directory flag, suffix, time,
         * long time, check, photo, number. The three boolean flags come back from ints, where any
         * non-zero value means true.
         */
        override fun createFromParcel(parcel: Parcel): FileInfo {
            return FileInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FileInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.fileName)
        out.writeString(this.filePath)
        out.writeLong(this.fileSize)
        out.writeInt(if (this.isDirectory) 1 else 0)
        out.writeString(this.suffix)
        out.writeString(this.time)
        out.writeLong(this.aLongTime)
        out.writeInt(if (this.isCheck) 1 else 0)
        out.writeInt(if (this.isPhoto) 1 else 0)
        out.writeInt(this.numberFile)
    }

}
