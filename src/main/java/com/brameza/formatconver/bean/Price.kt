/*
 * Holds one price option and makes it Parcelable by hand. writeToParcel writes all twelve
 * constructor properties in declaration order, and Creator.createFromParcel reads them back in
 * that same order. If one side changes without the other, every later field is misread. select is
 * the only var property, so it is the one value that can change after construction.
 */
package com.brameza.formatconver.bean

import android.os.Parcel
import android.os.Parcelable

data class Price(val amount: Int,
                 val appDesc: String,
                 val appleProductId: String,
                 val discount: Double,
                 val discountDesc: String,
                 val discountPriceDesc: String,
                 val id: Int,
                 val sortNumber: Int,
                 var select:Boolean,
                 val name: String,
                 val originalPrice: Double,
                 val originalPriceDesc: String):Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Price> = Creator()
    }

    class Creator : Parcelable.Creator<Price> {

        override fun createFromParcel(parcel: Parcel): Price {
            // The !! on each readString throws if a null string was written, so every String
            // property must be non-null on the writing side. select comes back true for any
            // nonzero int.
            return Price(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()!=0,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!)

        }
        /**
         * Returns an array with every slot null, which the framework then fills.
         */
        override fun newArray(size: Int): Array<Price?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
       return 0
    }

    /**
     * flag is ignored; the write order here must match the read order in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeInt(this.amount)
        out.writeString(this.appDesc)
        out.writeString(this.appleProductId)
        out.writeDouble(this.discount)
        out.writeString(this.discountDesc)
        out.writeString(this.discountPriceDesc)
        out.writeInt(this.id)
        out.writeInt(this.sortNumber)
        // Parcel has no boolean read/write pair here, so true is stored as 1 and false as 0.
        out.writeInt(if(this.select) 1 else 0)
        out.writeString(this.name)
        out.writeDouble(this.originalPrice)
        out.writeString(this.originalPriceDesc)
    }


}
