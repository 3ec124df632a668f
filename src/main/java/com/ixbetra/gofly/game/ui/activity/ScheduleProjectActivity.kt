/*
 * Shows a game's schedule projects as a tree and returns the tapped project to the caller.
 * loadData asks the presenter for the project list by game_id. The callback flattens the nested
 * GameItems into mNodes depth-first and builds a new adapter over that list. A node tap sets
 * result code 1 with the project's id and name, then finishes.
 */
package com.ixbetra.gofly.game.ui.activity

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.widgets.tree.Node
import com.ixbetra.basiclib.widgets.tree.OnTreeNodeClickListener
import com.ixbetra.gofly.R
import com.ixbetra.gofly.game.data.entity.GameDetail
import com.ixbetra.gofly.game.di.component.DaggerGameComponent
import com.ixbetra.gofly.game.di.module.GameModule
import com.ixbetra.gofly.game.presenter.ScheduleProjectPresenter
import com.ixbetra.gofly.game.presenter.view.ScheduleProjectView
import com.ixbetra.gofly.game.ui.adapter.ScheduleProjectAdapter
import kotlinx.android.synthetic.main.activity_schedule_project.*

class ScheduleProjectActivity : BaseMvpActivity<ScheduleProjectPresenter>(), ScheduleProjectView {

    private lateinit var mAdapter: ScheduleProjectAdapter

    // The adapter is given this same list, so it must be fully filled before the adapter is built.
    private val mNodes = ArrayList<Node>()

    override fun injectComponent() {
        DaggerGameComponent
                .builder()
                .activityComponent(mActivityComponent)
                .gameModule(GameModule())
                .build().inject(this)
        mPresenter.mView = this
    }

    override fun initView() {
    }

    override fun loadData() {
        // A missing game_id extra becomes the literal string "null", because toString on a null
        // String? returns that text.
        mPresenter.getScheduleProject(intent.getStringExtra("game_id").toString())
    }

    /**
     * 获取赛程项目
     * */
    override fun onGetProjectListResult(result: List<GameDetail.GameItems>?) {
        // Clearing first keeps a repeated callback from appending a second copy of the tree.
        mNodes.clear()
        // A null result is treated as an empty list, giving an empty tree.
        dataToNodes(result.orEmpty())

        mProjectRv.run {
            layoutManager = LinearLayoutManager(this@ScheduleProjectActivity)
            mAdapter = ScheduleProjectAdapter(this, this@ScheduleProjectActivity, mNodes)
            adapter = mAdapter

            mAdapter.setOnTreeNodeClickListener(object : OnTreeNodeClickListener {
                override fun onClick(node: Node, position: Int) {
                    // The result code is 1, not RESULT_OK, so callers must compare against 1.
                    setResult(1, Intent().apply {
                        putExtra("project_id", node.id)
                        putExtra("project_name", node.name)
                    })
                    finish()
                }
            })
        }
    }

    // Pre-order walk: parent A with children B and C and grandchild D under B adds A, B, D, C.
    // Each node keeps its pid, so the parent links survive the flattening.
    private fun dataToNodes(result: List<GameDetail.GameItems>) {
        for (gameItems in result) {
            mNodes.add(Node(gameItems.id, gameItems.pid, gameItems.itemName))

            // A null or empty children list ends the recursion for that branch.
            if (gameItems.children != null && gameItems.children.isNotEmpty()) {
                dataToNodes(gameItems.children)
            }
        }
    }

    override fun setLayoutId(): Int = R.layout.activity_schedule_project
}
