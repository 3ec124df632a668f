/*
 * Holds one training record and the agency that runs it as immutable values, with no logic beyond
 * what Kotlin data classes generate. Both classes implement Serializable, so a whole
 * TrainingDetail, including its nested trainAgencyVo, can go through Java serialization. The
 * nested class must stay Serializable too, or writing the outer object fails with
 * NotSerializableException.
 */
package com.ixbetra.gofly.training.data.entity

import java.io.Serializable

/**
 * Every property except alreadySignIn is nullable, so readers must handle null for any missing
 * value. Dates and times stay as Strings and are never parsed here. The coach and teacher lists
 * hold Any, so their elements need a type check before use. The generated equals, hashCode and
 * copy cover all constructor properties.
 */
data class TrainingDetail(
        val agency: Int?,
        val agencyName: String?,
        val alreadySignIn: Boolean,
        val appointmentId: Int?,
        val attachmentUrl: String?,
        val city: String?,
        val coach: List<Any>?,
        val coachName: List<Any>?,
        val contactTel: String?,
        val createTime: String?,
        val createUser: String?,
        val createUserId: Int?,
        val description: String?,
        val detailAddress: String?,
        val examFee: Double?,
        val id: Int?,
        val insuranceCompany: String?,
        val insuranceFee: Double?,
        val linkImage: String?,
        val prov: String?,
        val publishTime: String?,
        val publishUser: String?,
        val publishUserId: String?,
        val showState: String?,
        val signInedCount: Int?,
        val signinEndDate: String?,
        val signinStartDate: String?,
        val sportSubtypeId: Int?,
        val sportSubtypeName: Any?,
        val sportTypeId: Int?,
        val sportTypeName: String?,
        val status: Int?,
        val teacher: List<Any>?,
        val teacherName: List<Any>?,
        val totalFee: Double?,
        val trainAddress: String?,
        val trainAgencyVo: TrainAgencyVo?,
        val trainEndDate: String?,
        val trainFee: Double?,
        val trainPersonCount: Int?,
        val trainStartDate: String?,
        val trainingCover: String?,
        val trainingName: String?,
        val trainingSource: Int?
) : Serializable {
    // Agency details nested in a training, with every property nullable. The properties password,
    // repassword and sportSubtypeIds are typed Any?, so callers must check what they hold before
    // use. sportSubtypeIdsStr keeps its ids as strings.
    data class TrainAgencyVo(
            val address: String?,
            val adminUser: String?,
            val adminUserId: Int?,
            val agencyCode: String?,
            val agencyCover: String?,
            val agencyName: String?,
            val area: String?,
            val city: String?,
            val contactMan: String?,
            val contactTel: String?,
            val corporation: String?,
            val count: Int?,
            val createTime: String?,
            val createUser: String?,
            val createUserId: Int?,
            val description: String?,
            val id: Int?,
            val logo: String?,
            val password: Any?,
            val prov: String?,
            val qualificationEnddate: String?,
            val qualificationStartdate: String?,
            val qualificationStatus: Int?,
            val repassword: Any?,
            val sportSubtypeIds: Any?,
            val sportSubtypeIdsStr: List<String>?,
            val trainingQualification: String?,
            val username: String?
    ) : Serializable
}
