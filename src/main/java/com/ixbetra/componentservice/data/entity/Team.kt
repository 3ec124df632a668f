/*
 * Carries a team record across Android Parcel boundaries with hand-written Parcelable code.
 * writeToParcel writes the eleven constructor fields in declaration order, with id as an Int,
 * userId and motionTypeId as Longs and the rest as Strings. The Creator reads them back by
 * position in that same order and passes them straight to the constructor. Adding, removing or
 * reordering a field needs the matching change on both sides, or later values land in the wrong
 * fields.
 */
package com.ixbetra.componentservice.data.entity

import android.os.Parcel
import android.os.Parcelable

/**
 *@Description: 队伍 信息
 */
data class Team(
        val id:Int,
        val userId : Long,
        val groupType : String,
        val fullName : String,
        val leaderName : String,
        val leaderPhone: String,
        val contactName: String,
        val contactTel : String,
        val motionTypeId : Long,
        val motionTypeName: String,
        val managerMatch: String,
):  Parcelable {
         override fun describeContents(): Int {
                 return 0
         }

         /**
          * No per-field tags are written, so the reader relies solely on the order and type of
          * each write.
          */
         override fun writeToParcel(parcel: Parcel, flags: Int) {
                 parcel.writeInt(id)
                 parcel.writeLong(userId)
                 parcel.writeString(groupType)
                 parcel.writeString(fullName)
                 parcel.writeString(leaderName)
                 parcel.writeString(leaderPhone)
                 parcel.writeString(contactName)
                 parcel.writeString(contactTel)
                 parcel.writeLong(motionTypeId)
                 parcel.writeString(motionTypeName)
                 parcel.writeString(managerMatch)
         }
         class Creator : Parcelable.Creator<Team> {
                 override fun createFromParcel(parcel: Parcel): Team {
                         // Each read must use the same type as the matching write: reading a Long
                         // where an Int was written would shift every later value.
                         return Team(
                                  parcel.readInt(),
                                  parcel.readLong(),
                                  parcel.readString(),
                                  parcel.readString(),
                                  parcel.readString(),
                                  parcel.readString(),
                                  parcel.readString(),
                                  parcel.readString(),
                                  parcel.readLong(),
                                  parcel.readString(),
                                  parcel.readString()
                          )
                 }

                 override fun newArray(size: Int): Array<Team?> {
                         return arrayOfNulls(size)
                 }
         }

         companion object {
                 @JvmField
                 val CREATOR = Creator()
         }
}
