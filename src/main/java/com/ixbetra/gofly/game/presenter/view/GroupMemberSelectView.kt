/*
 * Callbacks for selecting group members: team and role data, the user's game items, and the result
 * of a sign-up or save call.
 */
package com.ixbetra.gofly.game.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.game.data.entity.MyGameItem
import com.ixbetra.gofly.game.data.entity.SignUpOrSaveBean
import com.ixbetra.gofly.game.data.entity.TeamAndRoles

interface GroupMemberSelectView:BaseView {
    fun onGetTeamAndRolesResult(result: TeamAndRoles)
    fun onGetMyGameItemListResult(result: List<MyGameItem>)
    /**
     * isSubmit is delivered with the result so one callback can serve both submitting and saving.
     */
    fun onSignUpOrSaveGameItemResult(result: List<SignUpOrSaveBean>,isSubmit:Boolean)


}
