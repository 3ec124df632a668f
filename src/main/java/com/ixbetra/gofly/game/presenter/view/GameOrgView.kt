/*
 * Receives the list of GameOrg entries as its single callback.
 */
package com.ixbetra.gofly.game.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.game.data.entity.GameOrg

interface GameOrgView : BaseView {
    fun onGetGameOrgResult(result: List<GameOrg>)
}
