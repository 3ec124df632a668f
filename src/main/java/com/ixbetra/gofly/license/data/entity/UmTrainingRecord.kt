/*
 * Holds one training session tied to a user and a parasail license, with venue, wind, subject,
 * count, airborne period and result; most values stay strings.
 */
package com.ixbetra.gofly.license.data.entity

data class UmTrainingRecord(
        val id: Long,
        val userId: Long,
        val parasailLicenseId: Long,
        val trainDate: String,
        val applyTime: String,
        val address: String,
        val venueHeight: String,
        val windDirection: String,
        val windSpeed: String,
        val trainingSubject: String,
        val numberOfTimes: Int,
        val airbornePeriod: String,
        val trainResult: String,
        val trainResultName: String
)
