/*
 * A plain class rather than a data class, so equality compares references.
 */
package com.ixbetra.componentservice.data.entity

class CollectionDetail(
    val id:Int,
    val userId:Int,
    val favoriteTime:String,
    val objectType:String,
    val objectId:Int
) {

}
