/*
 * Names one group and a list of string user ids, and that list may be empty.
 */
package com.ixbetra.gofly.circle.data.protocol

data class QuitGroupByAdminReq(
    val groupId: String,
    val userIds: List<String>
)
