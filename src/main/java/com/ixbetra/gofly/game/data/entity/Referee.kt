/*
 * Describes a person's profile with identity, credential, contact, province and sex fields, plus
 * an isReferee flag.
 */
package com.ixbetra.gofly.game.data.entity

/**
 * Every field is nullable, so any value may be absent, and birthday is typed Any? with no fixed
 * type.
 */
data class Referee(
    val age: Int?,
    val birthday: Any?,
    val credentialsNumber: String?,
    val credentialsType: String?,
    val fullName: String?,
    val isReferee: Int?,
    val mobile: String?,
    val prov: String?,
    val provCode: String?,
    val sex: String?,
    val sexType: String?,
    val userId: Int?
)
