/*
 * Holds one selectable aircraft entry, linked to its parent by id.
 */
package com.ixbetra.gofly.camp.data.entity

data class PlaneSelection(
    val id: String, val name: String,
    val describe: String?, val parentId: String,
    val aircraftTypeType: String,
    val parentType: String?
)
