/*
 * Request body naming the type and ID of an object to collect.
 */
package com.ixbetra.componentservice.data.protocol

data class CollectionReq(
    val objectType:String, //收藏类型
    val objectId:String  //收藏目标的ID
)
