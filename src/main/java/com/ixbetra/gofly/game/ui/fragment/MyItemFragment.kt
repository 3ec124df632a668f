/*
 * Lists the user's own entries in a competition and lets them continue, view or withdraw them. The
 * arguments carry the game id, whether cancelling is allowed, and the audit flag; the cancel flag
 * is handed to MyItemAdapter when the list is built. Tapping a draft opens the member selection
 * screen, tapping a submitted team entry opens its detail screen, and other entries do nothing.
 * Withdrawing asks for confirmation first. The presenter then cancels, and the resulting
 * GameItemEvent reloads both this list and GameItemFragment's.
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
import com.ixbetra.basiclib.ui.fragment.BaseMvpFragment
import com.ixbetra.basiclib.utils.DialogUtils
import com.ixbetra.componentservice.event.GameItemEvent
import com.ixbetra.gofly.R
import com.ixbetra.gofly.game.data.entity.MyGameItem
import com.ixbetra.gofly.game.di.component.DaggerGameComponent
import com.ixbetra.gofly.game.di.module.GameModule
import com.ixbetra.gofly.game.presenter.MyItemPresenter
import com.ixbetra.gofly.game.presenter.view.MyItemView
import com.ixbetra.gofly.game.ui.activity.GroupMemberSelectActivity
import com.ixbetra.gofly.game.ui.activity.MyGameItemDetailActivity
import com.ixbetra.gofly.game.ui.adapter.MyItemAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 报名页“我的项目”：继续填写未提交的团体报名，查看已提交的团体报名，侧滑取消
 */
class MyItemFragment : BaseMvpFragment<MyItemPresenter>(), MyItemView {

    companion object {
        fun newInstance(gameId: Long, canApplyCancel: Boolean, isChecked: Boolean): Fragment {
            val fragment = MyItemFragment()
            fragment.arguments = Bundle().apply {
                putLong("game_id", gameId)
                putBoolean("can_apply_cancel", canApplyCancel)
                putBoolean("game_is_check", isChecked)
            }
            return fragment
        }
    }

    private var mGameId: Long = 0
    private var mCanApplyCancel = true
    private var mIsChecked = true
    private lateinit var mAdapter: MyItemAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mGameId = arguments?.getLong("game_id") ?: 0
        // Missing arguments leave cancelling allowed and the game treated as audited.
        mCanApplyCancel = arguments?.getBoolean("can_apply_cancel", true) ?: true
        mIsChecked = arguments?.getBoolean("game_is_check", true) ?: true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_my_item, container, false)
    }

    override fun injectComponent() {
        DaggerGameComponent.builder().activityComponent(mActivityComponent)
            .gameModule(GameModule()).build().inject(this)
        mPresenter.mView = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the unregister in onDestroyView, which keeps one EventBus registration per
        // view.
        EventBus.getDefault().register(this)
        initView()
        loadData()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    private fun initView() {
        val rv = requireView().findViewById<RecyclerView>(R.id.mMyItemRv)
        // The adapter receives the cancel flag at construction, so the flag stays fixed for this
        // fragment's life and comes only from the arguments.
        mAdapter = MyItemAdapter(mCanApplyCancel)
        rv.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.common_layout_state_empty, rv.parent as ViewGroup)
        mAdapter.setOnCancelGameItemListener(object : MyItemAdapter.OnCancelGameItemListener {
            override fun onCancelGameItem(myGameItem: MyGameItem) {
                DialogUtils.createAlert(requireActivity(), "确定取消该项目的申请？", {
                    // Entries are cancelled by their own id, sent as a String. The reply comes
                    // back in onCancelGameItemResult.
                    mPresenter.cancelGameItem(myGameItem.id.toString())
                }).show(requireActivity().supportFragmentManager)
            }

            override fun onClickGameItem(myGameItem: MyGameItem) {
                // The state check runs first, so a draft opens member selection whatever its
                // joinerType. The draft's own id and team id are sent as Strings, and the game id
                // as the Long from the arguments, with "game_my_un_submit" set to true.
                if (myGameItem.state == "unsubmit") {
                    // 草稿：回到成员选择继续填写
                    startActivity(
                        Intent(requireActivity(), GroupMemberSelectActivity::class.java)
                            .putExtra("game_my_un_submit", true)
                            .putExtra("game_my_item_match_item_id", myGameItem.matchItemId)
                            .putExtra("game_pk_dic", myGameItem.pkDic)
                            .putExtra("game_my_item_name", myGameItem.matchItem)
                            .putExtra("game_id", mGameId)
                            .putExtra("game_my_item_id", myGameItem.id.toString())
                            .putExtra("team_id", myGameItem.teamId.toString())
                            .putExtra("sport_type_id", myGameItem.pkSportType)
                            .putExtra("game_is_check", mIsChecked)
                    )
                } else if (myGameItem.joinerType == "team") {
                    // Submitted team entries pass the raw id and the cancel flag. A submitted
                    // entry whose joinerType is not "team" has no tap action.
                    startActivity(
                        Intent(requireActivity(), MyGameItemDetailActivity::class.java)
                            .putExtra("game_my_item_id", myGameItem.id)
                            .putExtra("game_my_item_match_item_id", myGameItem.matchItemId)
                            .putExtra("game_my_item_name", myGameItem.matchItem)
                            .putExtra("game_id", mGameId)
                            .putExtra("can_apply_cancel", mCanApplyCancel)
                    )
                }
            }
        })
    }

    private fun loadData() {
        mPresenter.getMyGameItems(mGameId)
    }

    override fun onGetMyGameItemListResult(result: List<MyGameItem>) {
        mAdapter.setNewData(result)
    }

    override fun onCancelGameItemResult(result: String) {
        showCustomToast(result, true)
        // Posting the event also makes GameItemFragment reload, so its sign-up marks reflect the
        // cancel.
        EventBus.getDefault().post(GameItemEvent())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameItemEvent(event: GameItemEvent) {
        loadData()
    }
}
