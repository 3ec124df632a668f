/*
 * Shows a menu screen of three text rows and opens a separate activity for whichever row is
 * tapped. initView registers this activity as the click listener of each row. onClickListener then
 * picks the destination by the tapped view's resource id.
 */
package com.ixbetra.gofly.user.ui.activity

import com.allen.library.SuperTextView
import com.allen.library.SuperTextView.OnSuperTextViewClickListener
import com.ixbetra.basiclib.ui.activity.BaseActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.game.ui.activity.MyJoinGameActivity
import com.ixbetra.gofly.score.ui.activity.MyAppealListActivity
import com.ixbetra.gofly.score.ui.activity.MyScoreActivity
import kotlinx.android.synthetic.main.activity_my_game.*
import org.jetbrains.anko.startActivity

class MyGameActivity : BaseActivity(), OnSuperTextViewClickListener {
    override fun setLayoutId(): Int = R.layout.activity_my_game

    override fun initView() {
        mScoreTv.setOnSuperTextViewClickListener(this)
        mJoinGameTv.setOnSuperTextViewClickListener(this)
        mApealTv.setOnSuperTextViewClickListener(this)
    }

    override fun onClickListener(view: SuperTextView) {
        // Only these three ids lead anywhere, so any other view that uses this listener is
        // ignored.
        when (view.id) {
            R.id.mJoinGameTv -> {
                startActivity<MyJoinGameActivity>()
            }
            R.id.mScoreTv -> {
                startActivity<MyScoreActivity>()
            }
            R.id.mApealTv -> {
                startActivity<MyAppealListActivity>()
            }
        }
    }
}
