/*
 * Holds a group id and notice content, both non-null strings.
 */
package com.ixbetra.gofly.circle.data.protocol

data class UpdateGroupNoticeReq(
    val groupId: String,
    val content: String
)
