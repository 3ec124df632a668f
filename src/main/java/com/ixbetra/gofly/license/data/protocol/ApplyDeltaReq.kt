/*
 * Holds one request's student, test, contact and emergency-contact fields as a single immutable
 * value, with no behavior beyond what a data class generates.
 */
package com.ixbetra.gofly.license.data.protocol

/**
 * Every property is a read-only val. Only ethnicityCode, credentialsType, theoryTestScore,
 * areaCode and flightHours accept null. agencyId, coachId and checkerId are the only Int fields,
 * so all dates, scores and photos are plain strings.
 */
data class ApplyDeltaReq(
    val licensePhoto: String,
    val studentName: String,
    val sex: String,
    val birthday: String,
    val country: String,
    val ethnicityCode: String?,
    val credentialsType: String?,
    val credentialsNumber: String,
    val educationBackground: String,
    val educationPhoto1: String,
    val licenseValidStart: String,
    val drivingLicencePhoto: String,
    val agencyId: Int,
    val coachId: Int,
    val checkerId: Int,
    val theoryTestDate: String,
    val theoryTestScore: String?,
    val technologyTestDate: String,
    val technologyTestResult: String,
    val licenseNo: String,
    val mobile: String,
    val email: String,
    val areaCode: String?,
    val area: String,
    val address: String,
    val flightHours: String?,
    val urgentContactName: String,
    val urgentContactPhone: String,
    val urgentBloodType: String,
    val technologyAddress: String,
)
