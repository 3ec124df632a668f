/*
 * Request carrying comment text for an object given by type and integer ID.
 */
package com.ixbetra.componentservice.data.protocol

data class CommentReq(
    val objectType:String,
    val objectId:Int,
    val message:String  //内容
)
