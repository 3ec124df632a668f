/*
 * Shows the teams of one game item the user has entered and lets them withdraw from it. initView
 * reads the item, game and match-item ids from the intent, and loadData asks the presenter for the
 * detail. The presenter answers through onGetMyGameItemListResult, which groups the members by
 * group id into expandable headers for TeamAdapter. Confirming the cancel dialog calls
 * cancelGameItem with mMyItemId; on success onCancelGameItemResult posts GameItemEvent and closes
 * the screen, while onError only shows a toast.
 */
package com.ixbetra.gofly.game.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.showCustomToast
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.DialogUtils
import com.ixbetra.componentservice.data.entity.TeamMems
import com.ixbetra.componentservice.event.GameItemEvent
import com.ixbetra.gofly.R
import com.ixbetra.gofly.game.data.entity.Group
import com.ixbetra.gofly.game.data.entity.GroupMember
import com.ixbetra.gofly.game.data.entity.MyGameItem
import com.ixbetra.gofly.game.di.component.DaggerGameComponent
import com.ixbetra.gofly.game.di.module.GameModule
import com.ixbetra.gofly.game.presenter.MyGameItemDetailPresenter
import com.ixbetra.gofly.game.presenter.view.MyItemView
import com.ixbetra.gofly.game.ui.adapter.TeamAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.android.synthetic.main.activity_my_game_item_detail.*
import org.greenrobot.eventbus.EventBus

/**
 * Description:我的报名的赛事详情
 */
class MyGameItemDetailActivity : BaseMvpActivity<MyGameItemDetailPresenter>(), MyItemView {


    /**
     * Read from the intent as a long and kept as text, so a missing extra becomes "0"; this is the
     * id passed to cancelGameItem.
     */
    var mMyItemId = ""            // 参赛ID

    private var mMatchItemId = "" // 赛事项目ID

    private var mGameId = 0L      // 赛事ID

    private var mMyItemName = ""  // 项目名称

    /**
     * Defaults to true when the intent carries no flag, which leaves the cancel button enabled.
     */
    private var mCanApplyCancel = true

    private lateinit var mAdapter: TeamAdapter


    override fun injectComponent() {
        DaggerGameComponent.builder()
            .activityComponent(mActivityComponent)
            .gameModule(GameModule())
            .build()
            .inject(this)
        // The presenter reports its results through this view, so it must be set before loadData
        // runs.
        mPresenter.mView = this
    }

    override fun initView() {
        mMyItemId = intent.getLongExtra("game_my_item_id", 0L).toString()
        mMatchItemId = intent.getStringExtra("game_my_item_match_item_id") ?: ""
        mMyItemName = intent.getStringExtra("game_my_item_name") ?: ""
        mGameId = intent.getLongExtra("game_id", 0L)
        mCanApplyCancel = intent.getBooleanExtra("can_apply_cancel", true)
        mTvItemName.text = "项目：$mMyItemName"
        mCancelBtn.isEnabled = mCanApplyCancel

        // 取消报名
        mCancelBtn.clickWithTrigger {
            DialogUtils.createAlert(this, "确定取消该项目的申请？", {
                mPresenter.cancelGameItem(mMyItemId)
            }).show(supportFragmentManager)
        }
    }

    override fun loadData() {
        // 我的报名的参赛项目列表
        mPresenter.getMyGameItemDetail(mGameId, mMatchItemId)
    }

    override fun onGetMyGameItemListResult(result: List<MyGameItem>) {
        mGroupRv.layoutManager = LinearLayoutManager(this)

        val entities: ArrayList<MultiItemEntity> = ArrayList()
        // 赛事报名的所有队伍成员信息
        var items = result.firstOrNull()?.teamMemsVO

        if (items != null) {
            // 分组
            val groupMap = LinkedHashMap<String, MutableList<TeamMems>>()
            items.forEach {
                val data = it.groupid
                var dataList = groupMap[data]
                if (dataList == null) {
                    dataList = mutableListOf()
                    groupMap[data] = dataList
                }
                dataList.add(it)
            }

            for ((key, value) in groupMap) {
                // 将我的报名的赛事按分组显示
                val group = Group(key.replace('g', '组'))
                // Each member also carries its position within its own group, starting at 0.
                for (index in value.indices) {
                    group.addSubItem(
                        GroupMember(
                            value[index].roleName,
                            value[index].roleType,
                            value[index].matcherName,
                            value[index].groupid,
                            value[index].groupmemId,
                            index
                        )
                    )
                }
                entities.add(group)
            }
        }

        // A new adapter is built for each result and replaces any previous list.
        mAdapter = TeamAdapter(entities, false, 0)
        mGroupRv.adapter = mAdapter

        // 默认展开所有
        mAdapter.expandAll()

    }

    override fun setLayoutId(): Int {
        return R.layout.activity_my_game_item_detail
    }

    override fun onCancelGameItemResult(result: String) {
        showCustomToast(this, result, true)
        // Posted before finish so subscribers to GameItemEvent are told that the entry was
        // cancelled.
        EventBus.getDefault().post(GameItemEvent())
        finish()
    }

    override fun onError(text: String) {
        showCustomToast(this, text, false)
    }


}
