/*
 * Carries a non-null token string alongside a circleToken that may be null.
 */
package com.ixbetra.gofly.user.data.entity

data class UserResp(val token: String, val circleToken: String?)
