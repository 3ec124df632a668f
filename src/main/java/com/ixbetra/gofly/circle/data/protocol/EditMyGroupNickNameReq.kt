/*
 * Combines a string group id, a Long user id and a per-group nickname.
 */
package com.ixbetra.gofly.circle.data.protocol

data class EditMyGroupNickNameReq(
    val groupId: String,
    val userId: Long,
    val groupUserNickname: String
)
