/*
 * Holds a status and message pair for responses without a payload.
 */
package com.ixbetra.basiclib.data.protocol

data class SimpleResp(
    val status: String,
    val message: String
)
