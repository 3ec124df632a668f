/*
 * Flat record of a worker tied to a match.
 */
package com.ixbetra.gofly.game.data.entity

/**
 * Every field, id included, is nullable, so parsed data may leave out any value.
 */
data class GameWorker(
    val age: String?,
    val contactInfo: String?,
    val createTime: String?,
    val credentialsNumber: String?,
    val credentialsType: String?,
    val id: String?,
    val matchId: String?,
    val mobile: String?,
    val name: String?,
    val role: String?,
    val roleName: String?,
    val sex: String?
)
