/*
 * Groups camp photos under a name, with an optional url and a list of PhotoBean entries, each tied
 * to a camp by campId.
 */
package com.ixbetra.gofly.camp.data.entity

data class CampPhoto(
    val name: String,
    val url: String?,
    val campPhoto: List<PhotoBean>
){
    data class PhotoBean(
        val id: String,
        val url: String,
        val name: String,
        val campId: String,
        val createTime: String
    )
}
