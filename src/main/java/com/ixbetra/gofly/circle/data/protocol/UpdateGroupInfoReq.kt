/*
 * Pairs a required id with an optional group name and head portrait.
 */
package com.ixbetra.gofly.circle.data.protocol

/**
 * Either nullable field may be null on its own, but the id never is.
 */
data class UpdateGroupInfoReq(
        val id: String,
        val groupName: String?,
        val headPortrait: String?)
