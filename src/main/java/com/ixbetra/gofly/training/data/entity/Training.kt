/*
 * Holds one training record as an immutable value: each field is a read-only constructor property,
 * so the data class derives equals, hashCode, toString and copy from all of them, and Serializable
 * lets the whole object be written with Java serialization.
 */
package com.ixbetra.gofly.training.data.entity

import java.io.Serializable

/**
 * Only trainingCover and state accept null; every other field, including the four lists, must be
 * non-null. Dates stay unparsed Strings and fees stay Doubles, so no format or range is checked
 * here.
 */
data class Training(
        val id: Int,
        val trainId: Int,
        val signinEndDate: String,
        val signinStartDate: String,
        val publishTime: String,
        val description: String,
        val trainAddress: String,
        val insuranceCompany: String,
        val trainingCover: String?,
        val prov: String,
        val publishUser: String,
        val agencyName: String,
        val city: String,
        val trainStartDate: String,
        val trainEndDate: String,
        val trainingName: String,
        val createUser: String,
        val coachName: List<String>,
        val detailAddress: String,
        val showState: String,
        val alreadySignIn: Boolean,
        val trainPersonCount: Int,
        val teacherName: List<String>,
        val trainFee: Double,
        val state: String?,
        val examFee: Double,
        val totalFee: Double,
        val teacher: List<Int>,
        val agency: Int,
        val sportSubtypeId: Int,
        val sportTypeId: Int,
        val signInedCount: Int,
        val createUserId: Int,
        val coach: List<Int>,
        val status: Int,
        val insuranceFee: Double,
        val contactTel: String,
        val count: Int,
        val logo: String,
        val feeStatus: Int,
        val address: String) : Serializable
