package com.ixbetra.gofly.circle.data.entity

/**
 * Number of unread friend applications.
 */
data class UnReadNumBean(
    val num: Int
)
