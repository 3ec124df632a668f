/*
 * Bundles role columns, a group size and named groups into one Serializable value that can be
 * passed whole.
 */
package com.ixbetra.gofly.game.data.entity

import java.io.Serializable

data class TeamAndRoles(
    val column: List<Role>,
    val groupSize: String,
    val groups: List<Group>
) : Serializable {
    /**
     * The nested types also implement Serializable, because serializing the outer object writes
     * each element of its lists.
     */
    data class Group(
        val groupId: String,
        val groupName: String
    ): Serializable

    data class Role(
        val name: String,
        val roleType: String
    ): Serializable
}
