/*
 * Id-and-name entry with a mutable isChoose flag that starts as false.
 */
package com.ixbetra.gofly.user.data.entity

data class AddrItem(val id: String, val name: String, var isChoose: Boolean = false)
