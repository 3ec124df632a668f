/*
 * Wraps a single status string in a value-compared data class.
 */
package com.ixbetra.gofly.game.data.entity

data class SignStatus(
    val status: String,
)
