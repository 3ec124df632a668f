/*
 * Holds a response envelope made of a required status, an optional business status and an optional
 * message, around a non-null nested payload of update details.
 */
package com.ixbetra.gofly.main.data.entity

data class UpdateVersion(
    val status: String,
    val bizStatus: String?,
    val message: String?,
    val data: UpdateVersionBean
) {

    /**
     * Only needUpdate is non-null, so every other detail, constraint included, can be absent.
     */
    data class UpdateVersionBean(
        val needUpdate: Boolean,
        val id: String?,
        val appType: String?,
        val version: String?,
        val url: String?,
        val size: String?,
        val remark: String?,
        val constraint: Boolean?,
        val updateTime: String?
    )
}
