/*
 * Data class carrying a single string id, compared by value.
 */
package com.ixbetra.gofly.license.data.entity

data class ConfuseDriverReq(
    val id:String
)
