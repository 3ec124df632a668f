/*
 * Holds one comment record with snake_case property names; every field is nullable, so users must
 * handle null for the ids, status and text alike.
 */
package com.ixbetra.componentservice.data.repository

data class CommentResponse(
        val audit_time: String?,
        val audit_user_id: Int?,
        val audit_user_name: String?,
        val head_portrait: String?,
        val id: Int?,
        val message: String?,
        val message_time: String?,
        val object_id: Int?,
        val object_type: String?,
        val status: Int?,
        val user_id: Int?,
        val username: String?
)
