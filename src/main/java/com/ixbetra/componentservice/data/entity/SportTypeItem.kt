/*
 * Carries a sport type and its subtypes across Android Parcel boundaries with hand-written
 * Parcelable code. The outer writer puts id, descip and the subtype count, then each subtype's own
 * fields; the outer Creator reads that sequence back and rebuilds each subtype through
 * SportSubType.CREATOR. Both sides rely purely on field order.
 */
package com.ixbetra.componentservice.data.entity

import android.os.Parcel
import android.os.Parcelable

/**
 *@Description:运动项目
 */
data class SportTypeItem(
    val id:Int,
    val descip : String,
    val sportSubtypeList : List<SportSubType>
): Parcelable {
    data class SportSubType(
        val id:Int,
        val name : String,
        val sportTypeId : Int
    ):Parcelable{
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes id, name, sportTypeId; the nested Creator reads them back in that same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(name)
            parcel.writeInt(sportTypeId)
        }
        class Creator : Parcelable.Creator<SportSubType> {
            override fun createFromParcel(parcel: Parcel): SportSubType {
                return SportSubType(
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<SportSubType?> {
                return arrayOfNulls(size)
            }
        }
        companion object {
            @JvmField
            val CREATOR = Creator()
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(descip)
        // The count tells the reader how many subtypes follow; an empty list writes 0 and nothing
        // after it.
        parcel.writeInt(sportSubtypeList.size)
        sportSubtypeList.forEach {
            it.writeToParcel(parcel,0)
        }

    }
    class Creator : Parcelable.Creator<SportTypeItem> {
        override fun createFromParcel(parcel: Parcel): SportTypeItem {
            val id = parcel.readInt()
            val descip = parcel.readString()
            val listSize = parcel.readInt()
            val sportSubtypeList  = ArrayList<SportSubType>(listSize)
            var tempSize = listSize
            // Post-decrement runs the body listSize times: for 2, it tests 2 and then 1, and stops
            // at 0.
            while (tempSize--!=0)
               sportSubtypeList.add(SportSubType.CREATOR.createFromParcel(parcel))
            return SportTypeItem(
                    id,
                    descip,
                sportSubtypeList
            )
        }

        override fun newArray(size: Int): Array<SportTypeItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
