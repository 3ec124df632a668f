/*
 * Holds a group name and a head portrait string, neither of which may be null.
 */
package com.ixbetra.gofly.circle.data.protocol

data class CreateGroupReq(
    val groupName: String,
    val headPortrait: String
)
