/*
 * Reuses MemberInfoActivity, naming the sport-type and charge-game rows as this contest's own
 * rows.
 */
package com.ixbetra.gofly.user.ui.activity

import android.view.View
import kotlinx.android.synthetic.main.activity_member_info.*

/**
 * 队员信息（飞北赛事）：运动项目与参加赛事
 */
class MemberInfoFeibeiActivity : MemberInfoActivity() {

    override fun contestRows(): List<View> = listOf(mSportTypeTv, mChargeGameTv)
}
