/*
 * Bundles an activity record's date, name, post and fractional score.
 */
package com.ixbetra.gofly.license.data.protocol

data class AddActivityRecordReq(
    val recordDate: String,
    val name: String,
    val post: String,
    val score: Double
)
