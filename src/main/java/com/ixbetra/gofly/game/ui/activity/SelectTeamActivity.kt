/*
 * Lists the teams passed in the launching intent and, on a tap, opens GroupMemberSelectActivity
 * with this intent's game extras plus the chosen team's id. It is registered on the default
 * EventBus from initView until onDestroy, and it finishes itself when an OtherMemberEvent arrives.
 */
package com.ixbetra.gofly.game.ui.activity

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.ixbetra.basiclib.ui.activity.BaseActivity
import com.ixbetra.componentservice.data.entity.Team
import com.ixbetra.componentservice.event.OtherMemberEvent
import com.ixbetra.gofly.R
import com.ixbetra.gofly.game.data.entity.GameItem
import com.ixbetra.gofly.game.ui.adapter.MyTeamAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SelectTeamActivity : BaseActivity() {
    override fun setLayoutId(): Int {
        return R.layout.activity_select_team
    }

    private var mAdapter: MyTeamAdapter? = null

    override fun initView() {
        EventBus.getDefault().register(this)
        val mTeamRv = findViewById<RecyclerView>(R.id.mTeamRv)
        // A missing team_list gives an empty list.
        val list = intent.getParcelableArrayListExtra<Team>("team_list") ?: ArrayList()
        val adapter = MyTeamAdapter(list)
        mTeamRv.adapter = adapter
        adapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.data[position] as Team
            // Game extras are read again from this intent on each tap and forwarded unchanged; a
            // missing game_id becomes 0 and a missing game_is_check becomes true.
            val gameId = intent.getLongExtra("game_id", 0)
            val sportTypeId = intent.getLongExtra("sport_type_id", 0)
            val isCheck = intent.getBooleanExtra("game_is_check", true)
            // The cast is to a non-null type, so the launching intent must carry game_item.
            val item = intent.getSerializableExtra("game_item") as GameItem
            startActivity(
                Intent(
                    this@SelectTeamActivity,
                    GroupMemberSelectActivity::class.java
                )
                    .putExtra("game_id", gameId)
                    .putExtra("sport_type_id", sportTypeId)
                    .putExtra("game_is_check", isCheck)
                    .putExtra("game_item", item)
                    .putExtra("team_id", data.id.toString())
            )
        }
        mAdapter = adapter
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOtherMemberEvent(event: OtherMemberEvent) {
        finish()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

}
