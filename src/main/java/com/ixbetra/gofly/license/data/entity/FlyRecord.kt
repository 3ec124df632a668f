/*
 * Holds one flight training record as an immutable value; times stay raw strings and status fields
 * stay integer codes, with no parsing or checks here.
 */
package com.ixbetra.gofly.license.data.entity

import java.io.Serializable

/**
 * Serializable lets a whole record pass through Java serialization, since every field is a String
 * or Int.
 */
data class FlyRecord(val id: Int, val userName: String, val address: String,
                     val coachId: Int,val coachName: String,
                     val coachAgencyId:Int,val coachAgencyName:String,
                     val startTime: String,
                     val endTime: String,val audtiStatus:Int,
                     val trainTime:String,val brandNo:String,
                     val taskName: String,val sortie: String,
                     val takeoffMode: String,
                     val seatType: String,
                     val seatTypeName: String,
                     val signinDescirption: String,
                     val coachSigninStatus: Int): Serializable
