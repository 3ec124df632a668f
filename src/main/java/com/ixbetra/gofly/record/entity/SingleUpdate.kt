/*
 * Holds one flat immutable record: an integer id and string fields, six of which have a
 * New-suffixed counterpart kept beside them.
 */
package com.ixbetra.gofly.record.entity

/**
 * Equality and copy go by every field; none is nullable or defaulted, so each must be supplied.
 */
data class SingleUpdate (
val id:Int,
val registerNumber:String,
val username:String,
val companyName:String,
val address:String,
val name:String,
val contactPhone:String,
val brandName:String,
val brandNo:String,
val wingSerialNumber:String,
val engineSerialNumber:String,
val equipmentPhoto:String,
val brandType:String,
val companyNameNew:String,
val addressNew:String,
val nameNew:String,
val contactPhoneNew:String,
val wingSerialNumberNew:String,
val engineSerialNumberNew:String,
val createTime:String,
val status:String,
val statusName:String,
)
