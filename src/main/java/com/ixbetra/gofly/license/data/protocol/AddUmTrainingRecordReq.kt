/*
 * Holds one training entry's fields, all as strings; as a plain class, instances compare by
 * reference.
 */
package com.ixbetra.gofly.license.data.protocol

class AddUmTrainingRecordReq(
    val trainDate: String,
    val address: String,
    val venueHeight: String,
    val windDirection: String,
    val windSpeed: String,
    val trainingSubject: String,
    val numberOfTimes: String,
    val airbornePeriod: String,
    val trainResult: String,
)
