/*
 * Carries the fields for a fly model licence update; LicenseRepository.updateFlyModel fills them
 * by position and puts its photo argument into header.
 */
package com.ixbetra.gofly.license.data.protocol

data class UpdateFlyModelReq(val oldId:String,val header: String, val phone: String, val sexType: String,
                             val country: String, val birthday: String,val email: String,
                             val ethnicityCode: String, val address:String,val scholarshipAndAwards: String,val resume: String)
