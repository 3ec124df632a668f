/*
 * Single callback receiving a message string after an add-friend request completes.
 */
package com.ixbetra.gofly.circle.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView

interface FriendVerifyView : BaseView {
    fun onAddFriendResult(result: String)
}
