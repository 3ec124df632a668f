/*
 * Callbacks for a personal check screen, each delivering a list: item check results, sign-up
 * results as SignUpOrSaveBean entries, and MatchExtra entries.
 */
package com.ixbetra.gofly.game.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.componentservice.data.entity.GameItemCheck
import com.ixbetra.gofly.game.data.entity.MatchExtra
import com.ixbetra.gofly.game.data.entity.SignUpOrSaveBean

interface PersonalCheckView : BaseView {
    fun onCheckGameItemResult(result: List<GameItemCheck>)
    fun onSignUpGameItemResult(result: List<SignUpOrSaveBean>)
    fun onGetMatchExtraResult(result: List<MatchExtra>)

}
