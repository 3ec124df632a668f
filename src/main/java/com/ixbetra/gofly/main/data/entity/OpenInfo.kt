/*
 * Holds agreement and privacy policy URLs with their update time.
 */
package com.ixbetra.gofly.main.data.entity

data class OpenInfo(
    val agreementUrl: String,
    val privacyPolicyUrl: String,
    val updateTime: String
)
