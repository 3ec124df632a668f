/*
 * Holds a license holder's personal details and the license's validity window as plain strings;
 * only licenseId is numeric, and nothing checks that the end follows the start.
 */
package com.ixbetra.gofly.license.data.entity

data class LicenseDetail(val driverName: String,
                         val sex: String,
                         val birthday: String,
                         val mobile: String,
                         val licenseId: Int,
                         val licenseValidStart: String,
                         val licenseValidEnd: String,
                         val licenseNo: String,
                         val signDate: String,
                         val nation: String)
