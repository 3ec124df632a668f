/*
 * Shows a game's schedule for one chosen project. The project is picked in ScheduleProjectActivity
 * (request 1), its stages fill mStageRv, and the items of the selected stage fill mScheduleItemRv.
 * Tapping a stage swaps the item list, and tapping an item opens its attachment in a web page.
 * Schedules are only requested once a project comes back.
 */
package com.ixbetra.gofly.game.ui.activity

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.game.data.entity.Schedule
import com.ixbetra.gofly.game.di.component.DaggerGameComponent
import com.ixbetra.gofly.game.di.module.GameModule
import com.ixbetra.gofly.game.presenter.GameSchedulePresenter
import com.ixbetra.gofly.game.presenter.view.GameScheduleView
import com.ixbetra.gofly.game.ui.adapter.ScheduleAdapter
import com.ixbetra.gofly.game.ui.adapter.ScheduleItemAdapter
import com.ixbetra.gofly.goToWebActivity
import kotlinx.android.synthetic.main.activity_common_game_schedule.*

/**
 * 赛程：选择比赛项目后按阶段列出成绩、视频、直播
 */
class CommonGameScheduleActivity : BaseMvpActivity<GameSchedulePresenter>(), GameScheduleView {

    private lateinit var mItemAdapter: ScheduleItemAdapter

    override fun setLayoutId(): Int = R.layout.activity_common_game_schedule

    override fun injectComponent() {
        DaggerGameComponent.builder()
            .activityComponent(mActivityComponent)
            .gameModule(GameModule())
            .build()
            .inject(this)
        mPresenter.mView = this
    }

    override fun initView() {
        mProjectTv.clickWithTrigger {
            // game_id is passed straight through from this screen's own intent.
            startActivityForResult(
                Intent(this, ScheduleProjectActivity::class.java)
                    .putExtra("game_id", intent.getStringExtra("game_id")),
                1
            )
        }
        mStageRv.layoutManager = LinearLayoutManager(this)
        mScheduleItemRv.layoutManager = LinearLayoutManager(this)
        mItemAdapter = ScheduleItemAdapter()
        mScheduleItemRv.adapter = mItemAdapter
        mItemAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as Schedule.ScheduleItem
            // Values starting with "http" are used as they are; any other value is treated as a
            // path and gets the media host prefixed.
            val url = if (item.attchUrl.startsWith("http")) item.attchUrl else "https://media.example${item.attchUrl}"
            goToWebActivity(this, url, item.attachName)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 1 with data carries a chosen project; a missing project_id requests
        // with an empty id.
        if (requestCode == 1 && resultCode == 1 && data != null) {
            mProjectTv.text = data.getStringExtra("project_name")
            mPresenter.getScheduleList(data.getStringExtra("project_id") ?: "")
        }
    }

    override fun onScheduleListResult(result: List<Schedule>) {
        // A new stage adapter is built for every result, and its listener reads from this result
        // list.
        val adapter = ScheduleAdapter(result)
        adapter.setOnItemClickListener { _, _, position ->
            mItemAdapter.setNewData(result[position].match01StageResultList)
        }
        // The first stage's items are shown without a tap; an empty result passes null.
        mStageRv.adapter = adapter
        // 默认显示第一个阶段
        mItemAdapter.setNewData(result.firstOrNull()?.match01StageResultList)
    }
}
