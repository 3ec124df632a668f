/*
 * Shows the entrants of one game either as a flat list or as grouped sections, depending on the
 * type string given to newInstance. onCreate reads the id and type from the arguments, and
 * initView builds the matching adapter. loadData asks the presenter for the list, and the
 * presenter answers through onGamePersonListResult or onGameTeamListResult. Both result methods
 * stop the refresh indicator and switch the MultiStateView between CONTENT and EMPTY.
 * Pull-to-refresh and the retry button on the error view both run loadData again.
 */
package com.ixbetra.gofly.game.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixbetra.basiclib.ui.fragment.BaseMvpFragment
import com.ixbetra.gofly.R
import com.ixbetra.gofly.game.data.entity.GamePerson
import com.ixbetra.gofly.game.data.entity.GamePersonGroup
import com.ixbetra.gofly.game.di.component.DaggerGameComponent
import com.ixbetra.gofly.game.di.module.GameModule
import com.ixbetra.gofly.game.presenter.GamePersonPresenter
import com.ixbetra.gofly.game.presenter.view.GamePersonView
import com.ixbetra.gofly.game.ui.adapter.GamePersonAdapter
import com.ixbetra.gofly.game.ui.adapter.GameTeamAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.kennyc.view.MultiStateView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * 包路径：com.ixbetra.gofly.game.ui.fragment
 * 描述：参赛人员列表
 */
class GamePersonFragment : BaseMvpFragment<GamePersonPresenter>(), GamePersonView {

    companion object {
        /**
         * The id and type go into the arguments Bundle rather than a constructor, so onCreate can
         * read them back under the same two keys.
         */
        fun newInstance(id: Long, type: String) : GamePersonFragment {
            val fragment = GamePersonFragment()
            val arg = Bundle()
            arg.putLong("game_id", id)
            arg.putString("game_person_type", type)
            fragment.arguments = arg
            return fragment
        }
    }

    /**
     * Only one of these is initialized, chosen by mType in initView, so each result callback may
     * only be reached for its own type.
     */
    private lateinit var mAdapterSingle: GamePersonAdapter
    private lateinit var mAdapterTeam: GameTeamAdapter
    private var mId: Long = 0
    private var mType: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fallbacks apply only when there are no arguments at all; a Bundle without the key
        // gives 0 from getLong and null from getString.
        mId = arguments?.getLong("game_id") ?: 0
        mType = arguments?.getString("game_person_type") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_game_person,null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        loadData()
    }

    /**
     * 初始化视图
     */
    private fun initView(){
        requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)
            .setOnRefreshListener(object : OnRefreshListener{
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    loadData()
                }
            })
        // The retry listener is attached only if the ERROR view exists and contains a view with
        // the retry id; otherwise this step is skipped silently.
        val emptyView = requireView().findViewById<MultiStateView>(R.id.mMultiStateView)
            .getView(MultiStateView.ViewState.ERROR)
        emptyView?.let {
            val retryBtn = emptyView.findViewById<TextView>(R.id.retry)
            retryBtn?.let {
                retryBtn.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        loadData()
                    }
                })
            }
        }
        //不同adapter配置
        if(mType == "single"){
            // The header row is set once, here, so it stays above the rows that setNewData later
            // replaces.
            val singleAdapter = GamePersonAdapter()
            val recyclerView = requireView().findViewById<RecyclerView>(R.id.mGamePersonRv)
            recyclerView.adapter = singleAdapter
            singleAdapter.setHeaderView(View.inflate(requireActivity(),R.layout.layout_game_person_header,null))
            mAdapterSingle = singleAdapter
        }else{
            // Any type other than "single" uses the grouped adapter, starting with an empty list.
            val teamAdapter = GameTeamAdapter(mutableListOf())
            val recyclerView = requireView().findViewById<RecyclerView>(R.id.mGamePersonRv)
            recyclerView.adapter = teamAdapter
            mAdapterTeam = teamAdapter
        }
    }

    override fun injectComponent() {
        DaggerGameComponent.builder().activityComponent(mActivityComponent)
            .gameModule(GameModule()).build().inject(this)
        // Once inject has filled mPresenter, this registers the fragment as its view so the
        // presenter can call the result methods below.
        mPresenter.setMView(this)
    }

    /**
     * 加载数据
     */
    private fun loadData(){
        // The same test as in initView picks the request, so each request's result goes to the
        // adapter that was built for it.
        if(mType == "single"){
            mPresenter.getSingleJoinerList(mId.toString(),mType)
        }else{
            mPresenter.getTeamJoinerList(mId.toString(),mType)
        }
    }

    override fun onGamePersonListResult(result: List<GamePerson>) {
        requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishRefresh()
        if(result.isNotEmpty()){
            // setNewData replaces the whole list on every result, so a refresh never duplicates
            // rows.
            mAdapterSingle.setNewData(result)
            requireView().findViewById<MultiStateView>(R.id.mMultiStateView)
                .viewState = MultiStateView.ViewState.CONTENT
        }else{
            requireView().findViewById<MultiStateView>(R.id.mMultiStateView)
                .viewState = MultiStateView.ViewState.EMPTY
        }
    }

    /**
     * Each map entry becomes one group whose children are an optional header row followed by its
     * members in list order.
     */
    override fun onGameTeamListResult(result: Map<String, List<GamePerson>>) {
        requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishRefresh()
        if (result.isNotEmpty()){
            val entities = mutableListOf<MultiItemEntity>()
            result.entries.forEach {
                // The group title is the text before the first comma of the key; for example,
                // "Red,5" gives the title "Red".
                val groups = it.key.split(",")
                val entity = GamePersonGroup(if(groups.isNotEmpty()) groups[0] else it.key)
                val members = it.value
                val size = members.size
                // A header row is added only when the group has members, so an empty group shows
                // just its title.
                if (size > 0){
                    entity.addSubItem(GamePerson.itemHeader)
                }
                for (i in 0 until size){
                    entity.addSubItem(members[i])
                }
                entities.add(entity)
            }
            mAdapterTeam.setNewData(entities)
            // Groups start collapsed after setNewData, so expanding them all makes every member
            // visible at once.
            mAdapterTeam.expandAll()
            requireView().findViewById<MultiStateView>(R.id.mMultiStateView)
                .viewState = MultiStateView.ViewState.CONTENT
        }else{
            requireView().findViewById<MultiStateView>(R.id.mMultiStateView)
                .viewState  = MultiStateView.ViewState.EMPTY
        }
    }

}
