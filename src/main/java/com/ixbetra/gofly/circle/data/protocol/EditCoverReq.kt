/*
 * Wraps one non-null string for a user cover picture.
 */
package com.ixbetra.gofly.circle.data.protocol

data class EditCoverReq(
    val userCoverPicture: String
)
