/*
 * Callbacks for a contacts screen: the loaded friend list and a friend-deletion message.
 */
package com.ixbetra.gofly.circle.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.circle.data.entity.Friends

interface ContactsView : BaseView {
    fun onFriendsListResult(result: List<Friends>)
    fun onDeleteFriendResult(result: String)
}
