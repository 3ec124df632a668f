/*
 * Lists a competition's events for signing up and lets the user apply or withdraw. newInstance
 * packs the game id, sport type and audit flag into the arguments, onCreate reads them back, and
 * onViewCreated builds the list and requests the items. Applying goes to the personal check screen
 * for single events; for other events it first fetches the user's teams. Withdrawing asks for
 * confirmation and then cancels through the presenter. A successful cancel posts GameItemEvent,
 * which makes this fragment and any MyItemFragment subscribed at that moment reload their lists.
 */
package com.ixbetra.gofly.game.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixbetra.basiclib.ext.showCustomToast
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.fragment.BaseMvpFragment
import com.ixbetra.basiclib.utils.DialogUtils
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.componentservice.data.entity.Team
import com.ixbetra.componentservice.event.GameItemEvent
import com.ixbetra.gofly.R
import com.ixbetra.gofly.game.data.entity.GameItem
import com.ixbetra.gofly.game.di.component.DaggerGameComponent
import com.ixbetra.gofly.game.di.module.GameModule
import com.ixbetra.gofly.game.presenter.GameItemPresenter
import com.ixbetra.gofly.game.presenter.view.GameItemView
import com.ixbetra.gofly.game.ui.activity.PersonalCheckActivity
import com.ixbetra.gofly.game.ui.activity.SelectTeamActivity
import com.ixbetra.gofly.game.ui.adapter.GameItemAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 报名页“比赛项目”：个人项目走条件检查，团体项目先选队伍；已报名的可取消
 */
class GameItemFragment : BaseMvpFragment<GameItemPresenter>(), GameItemView {

    companion object {
        fun newInstance(gameId: Long, sportTypeId: Long, isChecked: Boolean): Fragment {
            val fragment = GameItemFragment()
            fragment.arguments = Bundle().apply {
                putLong("game_id", gameId)
                putLong("sport_type_id", sportTypeId)
                putBoolean("game_is_check", isChecked)
            }
            return fragment
        }
    }

    private var mGameId: Long = 0
    private var mSportTypeId: Long = 0
    private var mIsChecked = true
    private lateinit var mAdapter: GameItemAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments fall back to id 0 and to treating the game as audited (true).
        mGameId = arguments?.getLong("game_id") ?: 0
        mSportTypeId = arguments?.getLong("sport_type_id") ?: 0
        mIsChecked = arguments?.getBoolean("game_is_check", true) ?: true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_game_item, container, false)
    }

    override fun injectComponent() {
        DaggerGameComponent.builder().activityComponent(mActivityComponent)
            .gameModule(GameModule()).build().inject(this)
        mPresenter.mView = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here and unregistered in onDestroyView, so each view holds one EventBus
        // registration. EventBus throws if an already registered subscriber registers again.
        EventBus.getDefault().register(this)
        initView()
        loadData()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    private fun initView() {
        val rv = requireView().findViewById<RecyclerView>(R.id.mItemRv)
        mAdapter = GameItemAdapter()
        rv.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.common_layout_state_empty, rv.parent as ViewGroup)
        mAdapter.setOnCancelGameItemListener(object : GameItemAdapter.OnCancelGameItemListener {
            override fun onCancelGameItem(gameItem: GameItem) = cancelItem(gameItem)
            override fun onConFirmItem(gameItem: GameItem) = applyItem(gameItem)
        })
        // 一级项目的“申请/取消”
        mAdapter.setOnItemChildClickListener { _, _, position ->
            val item = mAdapter.data[position]
            // A row the user has already signed up for (mySign) is withdrawn on tap; any other row
            // is applied for.
            if (item.mySign) cancelItem(item) else applyItem(item)
        }
    }

    private fun loadData() {
        mPresenter.getGameItems(mGameId)
    }

    private fun cancelItem(item: GameItem) {
        DialogUtils.createAlert(requireActivity(), "确定取消该项目的申请？", {
            // Cancels by the item's matchJoinerId, and the reply arrives in
            // onCancelGameItemResult.
            mPresenter.cancelGameItem(item.matchJoinerId)
        }).show(requireActivity().supportFragmentManager)
    }

    private fun applyItem(item: GameItem) {
        // Only joinType "single" goes straight to the personal check screen. Any other value,
        // including null, takes the team path.
        if (item.joinType == "single") {
            startActivity(
                Intent(requireActivity(), PersonalCheckActivity::class.java)
                    .putExtra("game_item", item)
                    .putExtra("game_id", mGameId)
                    .putExtra("sport_type_id", mSportTypeId)
                    .putExtra("game_is_check", mIsChecked)
            )
        } else {
            // The presenter hands the item back together with the team page, so
            // onGetMyTeamListResult knows which event the chosen team is for.
            mPresenter.getMyTeamList(item)
        }
    }

    override fun onGetGameItemListResult(result: List<GameItem>) {
        mAdapter.setNewData(result)
    }

    override fun onCancelGameItemResult(result: String) {
        showCustomToast(result, true)
        // Posting the event instead of reloading directly also refreshes MyItemFragment, which
        // listens for the same event.
        EventBus.getDefault().post(GameItemEvent())
    }

    override fun onGetMyTeamListResult(result: Page<List<Team>>, gameItem: GameItem) {
        // With no teams there is nothing to select, so the user is told to create one and no
        // screen opens.
        if (result.rows.isEmpty()) {
            toast("您还没有队伍，请先在“我的队伍”中创建")
            return
        }
        startActivity(
            Intent(requireActivity(), SelectTeamActivity::class.java)
                .putParcelableArrayListExtra("team_list", ArrayList(result.rows))
                .putExtra("game_id", mGameId)
                .putExtra("sport_type_id", mSportTypeId)
                .putExtra("game_is_check", mIsChecked)
                .putExtra("game_item", gameItem)
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameItemEvent(event: GameItemEvent) {
        loadData()
    }
}
