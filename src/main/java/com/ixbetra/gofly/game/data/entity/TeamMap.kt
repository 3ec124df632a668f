/*
 * Pairs a group id with its name, matching TeamAndRoles.Group's fields but without Serializable.
 */
package com.ixbetra.gofly.game.data.entity

data class TeamMap(
    val groupId: String,
    val groupName: String
)
