/*
 * A check result for a game item; conName and psnInfo may be null.
 */
package com.ixbetra.componentservice.data.entity

data class GameItemCheck(
    val conName:String?,
    val psnInfo:String?,
    val checkResult:String) {
}
