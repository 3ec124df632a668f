/*
 * Presenter for a contacts list that loads friends and deletes a friend through the injected
 * CircleService, reporting results to its ContactsView. Each method first calls checkNetWork and
 * returns silently when it is false, so the view then gets no callback. Otherwise the request runs
 * through execute with an anonymous BaseObserver and the inherited lifecycleProvider, and onNext
 * passes the result to mView.
 */
package com.ixbetra.gofly.circle.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.circle.data.entity.Friends
import com.ixbetra.gofly.circle.presenter.view.ContactsView
import com.ixbetra.gofly.circle.service.CircleService

import javax.inject.Inject

class ContactsPresenter @Inject constructor() : BasePresenter<ContactsView>() {

    /**
     * Field-injected after construction, so neither method may run before Dagger has injected this
     * presenter.
     */
    @Inject
    lateinit var circleService: CircleService

    fun getFriendsList() {
        if (!checkNetWork())
            return

        execute(circleService.getFriendList(),
            object : BaseObserver<Page<List<Friends>>>(mView) {
                override fun onNext(t: Page<List<Friends>>) {
                    // Only the page's rows reach the view; the other fields of Page are dropped
                    // here.
                    mView.onFriendsListResult(t.rows)
                }
            }, lifecycleProvider
        )
    }

    fun deleteFriends(friendId: String) {
        if (!checkNetWork())
            return

        execute(circleService.deleteFriend(friendId),
            object : BaseObserver<Boolean>(mView) {
                override fun onNext(t: Boolean) {
                    // A false result gives the view no callback. On true, the view gets back the
                    // same friendId that was passed in, not data from the server.
                    if (t) {
                        mView.onDeleteFriendResult(friendId)
                    }
                }
            }, lifecycleProvider
        )
    }

}
