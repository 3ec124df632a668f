/*
 * Wraps a single non-null description string.
 */
package com.ixbetra.gofly.circle.data.protocol

data class EditDescReq(
    val description: String
)
