/*
 * Holds one training agency's record in a plain data class, whose generated equals and copy cover
 * every constructor field.
 */
package com.ixbetra.gofly.training.data.entity

/**
 * Only agencyCode, agencyName, id and agencyId are non-null; id and agencyId are separate Int
 * fields.
 */
data class TrainingAgency(
    val address: String?,
    val adminUser: String?,
    val adminUserId: Int?,  //管理员id
    val agencyCode: String,
    val agencyCover: String?,
    val agencyName: String,
    val area: String?,
    val city: String?,
    val contactMan: String?,
    val contactTel: String?, // 联系电话
    val corporation: String?,
    val createTime: String?,
    val createUser: String?,
    val createUserId: Int?,
    val description: String?,
    val id: Int,
    val agencyId: Int,  //机构ID
    val logo: String?,
    val prov: String?,
    val qualificationEnddate: String?,
    val qualificationStartdate: String?,
    val qualificationStatus: Int?,
    val trainingQualification: String?
)
