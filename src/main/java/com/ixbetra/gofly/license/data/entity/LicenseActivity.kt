/*
 * Holds one dated activity entry for a user, with post and score kept as plain strings and nothing
 * parsed.
 */
package com.ixbetra.gofly.license.data.entity

data class LicenseActivity(val userId: Int,
                           val recordDate: String,
                           val name: String,
                           val post: String,
                           val score: String,
                           val createTime: String)
