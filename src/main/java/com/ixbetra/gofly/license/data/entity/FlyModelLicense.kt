/*
 * Holds one person's license record as plain values: contact and identity details, four parallel
 * rank groups, a judge group and a technical delegate group, each switched on by its own boolean
 * flag, followed by free-text awards, resume and an audit status. Every date is kept as an
 * unparsed String.
 */
package com.ixbetra.gofly.license.data.entity

/**
 * Being a data class, equality, hashCode, copy and toString cover every property, id included.
 * Only the identity, contact and auditStatus strings are non-null. Nothing ties a flag such as
 * isArank to whether its related fields are null, so callers must keep them consistent.
 */
data class FlyModelLicense(
    val id: Int?,
    val header:String?,

    val phone: String,
    val email: String,
    val fullName: String,
    val sexType: String,
    val sexTypeName: String,
    val birthday: String?,
    val country: String?,
    val ethnicityCode: String,
    val idCard: String,
    val address: String?,

    val rankNo: String?,
    val rankCheckUnit: String?,

    val isArank: Boolean,
    val arank: String?,
    val arankIssueDate: String?,
    val arankCheckDate: String?,
    val arankCheckMaster: String?,

    val isCrank: Boolean,
    val crank: String?,
    val crankIssueDate: String?,
    val crankCheckDate: String?,
    val crankCheckMaster: String?,

    val isXrank: Boolean,
    val xrank: String?,
    val xrankIssueDate: String?,
    val xrankCheckDate: String?,
    val xrankCheckMaster: String?,

    val isFrank: Boolean,
    val frank: String?,
    val frankIssueDate: String?,
    val frankCheckDate: String?,
    val frankCheckMaster: String?,

    val isJudge: Boolean,
    val judgeNo:String?,
    val judgeCertificateAuthority: String?,
    val judgeCertificateDate: String?,
    val judgeRank: String?,

    val isTechnicalDelegate: Boolean,
    val technicalDelegateRank: String?,
    val technicalDelegateNo: String?,
    val technicalDelegateDate: String?,
    val technicalDelegateAddress: String?,

    val scholarshipAndAwards: String?,
    val resume: String?,
    val auditStatus: String
)
