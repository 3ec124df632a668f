/*
 * Lets the user pick one related item for a member and reports the choice back through EventBus.
 * loadData requests the list with game_id (default "0") and game_item_id. initView copies group,
 * role, member id and position from the member_info bundle. A tap on a row posts OtherMemberEvent,
 * combining those bundle values with the chosen item's name and id, and then closes the screen.
 */
package com.ixbetra.gofly.game.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.componentservice.event.OtherMemberEvent
import com.ixbetra.gofly.R
import com.ixbetra.gofly.game.data.entity.RelevancyItem
import com.ixbetra.gofly.game.di.component.DaggerGameComponent
import com.ixbetra.gofly.game.di.module.GameModule
import com.ixbetra.gofly.game.presenter.RelevancyItemPresenter
import com.ixbetra.gofly.game.presenter.view.RelevancyItemView
import com.ixbetra.gofly.game.ui.adapter.RelevancyItemAdapter
import kotlinx.android.synthetic.main.activity_relevancy_item.*
import org.greenrobot.eventbus.EventBus

class RelevancyItemActivity : BaseMvpActivity<RelevancyItemPresenter>(), RelevancyItemView {

    override fun loadData() {
        mPresenter.getRelevancyItemList(
            intent.getLongExtra("game_id", 0).toString(),
            intent.getStringExtra("game_item_id") ?: ""
        )
    }

    private var groupId = ""
    private var role = ""
    private var mSelectedId = ""
    /**
     * Starts at -1 but initView sets it to 0 when the bundle is missing, so the event never
     * carries -1.
     */
    private var mPosition = -1
    private lateinit var mAdapter: RelevancyItemAdapter

    override fun initView() {
        val memberInfo = intent.getBundleExtra("member_info")
        groupId = memberInfo?.getString("group_id") ?: ""
        role = memberInfo?.getString("role") ?: ""
        // Handed to the adapter with the result list.
        mSelectedId = memberInfo?.getString("member_id") ?: ""
        mPosition = memberInfo?.getInt("position") ?: 0
    }

    override fun injectComponent() {
        DaggerGameComponent
            .builder()
            .activityComponent(mActivityComponent)
            .gameModule(GameModule())
            .build().inject(this)
        // Must be set before loadData, since the presenter answers through mView.
        mPresenter.mView = this
    }

    override fun onRelevancyItemResult(result: List<RelevancyItem>) {
        // An empty result leaves the list without a layout manager or adapter and mAdapter
        // uninitialised.
        if(result.isNotEmpty()) {
            mRelevancyItemRv.run {
                layoutManager = LinearLayoutManager(this@RelevancyItemActivity)
                val relevancyItemAdapter = RelevancyItemAdapter(result, mSelectedId)
                this.adapter = relevancyItemAdapter

                relevancyItemAdapter.setOnItemClickListener { adapter, view, i ->
                    val item = adapter.data[i] as RelevancyItem
                    EventBus.getDefault().post(
                        OtherMemberEvent(
                            role,
                            item.itemName,
                            groupId,
                            item.id,
                            mPosition
                        )
                    )

                    // Finishing right after posting returns the user to the screen that listens
                    // for the event.
                    finish()
                }

                mAdapter = relevancyItemAdapter
            }
        }
    }

    override fun setLayoutId(): Int = R.layout.activity_relevancy_item


}
