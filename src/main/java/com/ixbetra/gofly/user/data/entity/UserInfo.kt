/*
 * Holds one user's profile as immutable value classes: an outer record with identity credentials,
 * group and leader details, and optional Company and postal Area references, plus nested User,
 * TrainInfo and CircleInfo records. Data classes supply equality, hashCode, toString and copy, so
 * changes are made by copying.
 */
package com.ixbetra.gofly.user.data.entity

/**
 * Only six parameters have defaults: company, credentialsType, credentialsTypeName, sexType,
 * postalArea and isManager. Every other parameter, nullable or not, must be passed explicitly.
 */
data class UserInfo(
    val id: Long,
    val user: User,

    val company: Company? = null,

    val ethnicityCode: String,
    val ethnicity: String,
    val fullName: String?,
    val country: String?,

    val credentialsType: String = "ID_CARD",
    val credentialsTypeName: String = "身份证",
    val credentialsNumber: String

    /// 证件照片
    , val credentialsPhoto1: String?

    , val credentialsPhoto2: String?,

    val motionTypeId: Long?,
    val motionTypeName: String?,
    val sexType: String? = "MAN",
    val birthday: String?,
    val postalArea: Area? = null,
    val postalAddress: String?,
    val isManager: Boolean = false,
    val groupType: String?,
    val groupTypeName: String?,
    val leaderName: String?,
    val leaderPhone: String?,
    val managerMatch: String?,
    val memberCount: Int,
    val trainInfo: TrainInfo,
    val circleInfo: CircleInfo,
    val isAuthentication: Boolean,
    val referee: Boolean,
    val bindingUserId: String?
) {
    /**
     * Only mobile, email and headPortrait may be null. isHavePassword is a String, not a Boolean,
     * and userType defaults to "PERSONAL".
     */
    data class User(
        val id: Long,
        val username: String,
        val mobile: String?,
        val email: String?,
        val userType: String = "PERSONAL",

        val headPortrait: String?,
        val wechatId: String,
        val wechatNickname: String,
        val wechatHeader: String,
        val weiboId: String,
        val weiboNickname: String,
        val weiboHeader: String,
        val qqId: String,
        val qqNickname: String,
        val qqHeader: String,
        val isHavePassword: String
    )

    /**
     * 职业
     */
    data class TrainInfo(
        val isChecker: Int,
        val isCoach: Int,
        val isDriver: Int,
        val isStudent: Int,
        val isTeacher: Int,
        val licenseNo: String
    )

    /**
     * All three fields are required and non-null, and roleType is a raw Int with no mapping
     * defined here.
     */
    data class CircleInfo(
        val roleType: Int,
        val userNickname: String,	//	要求：呢称
        val description: String
    )
}
