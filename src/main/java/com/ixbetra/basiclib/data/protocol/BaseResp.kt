/*
 * Wraps a typed payload with status fields; success is judged only by the status field.
 */
package com.ixbetra.basiclib.data.protocol

data class BaseResp<out T>(
    val code: Int?,
    val status: String,
    val bizStatus: String?,
    val message: String?,
    val data: T
) {
    fun isSuccess(): Boolean {
        // The comparison is exact, so "SUCCESS" or a null-like value counts as failure.
        return status == "success"
    }
}
