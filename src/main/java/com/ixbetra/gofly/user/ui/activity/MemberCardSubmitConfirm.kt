/*
 * Sends the member card to the presenter once the submit alert is confirmed, using the activity's
 * current fields plus the type and number captured at tap time.
 */
package com.ixbetra.gofly.user.ui.activity

import android.view.View

/**
 * Confirm action of the submit alert: adds a new card, or edits the card the screen was opened
 * with.
 */
internal class MemberCardSubmitConfirm(
    private val activity: MemberCardActivity,
    private val type: String,
    private val num: String
) : (View) -> Unit {

    override fun invoke(view: View) {
        val card = activity.mCardInfo
        // A null mCardInfo means add mode; otherwise the loaded card's id selects the card to
        // edit.
        if (card == null) {
            activity.mPresenter.addMemberCard(activity.mTypeId, type, num, activity.mStartTime, activity.mEndTime, activity.mDicTypeId)
        } else {
            activity.mPresenter.editMemberCard(card.id, activity.mTypeId, type, num, activity.mStartTime, activity.mEndTime, activity.mDicTypeId)
        }
    }
}
