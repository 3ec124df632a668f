/*
 * A like record returned by getLike, where the record itself is nullable; every field is nullable
 * too, so callers must null-check what they read.
 */
package com.ixbetra.componentservice.data.entity

data class LikeStatus(val deviceId: String?,
                      val deviceOs: String?,
                      val id: Int?,
                      val ip: String?,
                      val isValid: Int?,
                      val likeId: String?,
                      val likeTime: String?,
                      val objectId: Int?, // 点赞的id值
                      val objectType: String?,
                      val userAgent: String?,
                      val userId: Int?
)
