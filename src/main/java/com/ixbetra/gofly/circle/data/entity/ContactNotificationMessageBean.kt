/*
 * Data holder carrying only the nickname of the source user.
 */
package com.ixbetra.gofly.circle.data.entity

data class ContactNotificationMessageBean(
    val sourceUserNickname: String
)
