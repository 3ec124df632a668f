/*
 * Shows a games page: a pull-to-refresh, pageable game list whose header holds an image banner, a
 * flipping strip of headlines and a grid of sport types. Each load asks the presenter for all four
 * data sets at once, and the presenter calls back into the matching onGet...Result method.
 * mCurrentPage and mIsRefresh tell the game-list callback whether to replace or append rows and
 * when paging ends. The banner callback keeps its own copy of the list so that clicks can read the
 * tapped entry's URL.
 */
package com.ixbetra.gofly.game.ui.fragment

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.bingoogolapple.bgabanner.BGABanner

import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.load
import com.ixbetra.basiclib.ui.fragment.BaseMvpFragment
import com.ixbetra.basiclib.utils.DimenUtils
import com.ixbetra.componentservice.data.entity.BannerBean
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.componentservice.data.entity.SportType
import com.ixbetra.gofly.R
import com.ixbetra.gofly.goToNewsDetail
import com.ixbetra.gofly.game.data.entity.Game
import com.ixbetra.gofly.game.di.component.DaggerGameComponent
import com.ixbetra.gofly.game.di.module.GameModule
import com.ixbetra.gofly.game.presenter.GamePresenter
import com.ixbetra.gofly.game.presenter.view.GameView
import com.ixbetra.gofly.game.ui.activity.GameDetailActivity
import com.ixbetra.gofly.game.ui.activity.SportTypeDetailActivity
import com.ixbetra.gofly.game.ui.adapter.GameAdapter
import com.ixbetra.gofly.game.ui.adapter.SportTypeAdapter
import com.tencent.bugly.beta.Beta
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.fragment_game.*
import kotlinx.android.synthetic.main.layout_game_item_header.*

class GameFragment : BaseMvpFragment<GamePresenter>(), GameView {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_game, null)

        return view
    }

    // Next page to request. It starts at 1, is reset to 1 on refresh, and advances only in
    // onGetGameListResult after a non-empty page that still leaves rows to fetch.
    private var mCurrentPage = 1
    // True means the next game-list result replaces the list, false means it is appended. Only the
    // refresh and load-more listeners change it.
    private var mIsRefresh = true
    private lateinit var mAdapter: GameAdapter

    private lateinit var mSportTypeRv: RecyclerView
    private lateinit var mSportTypeAdapter: SportTypeAdapter

    private lateinit var mBanner: BGABanner
    // Makes the upgrade check in onGetGameListResult run just once per fragment instance.
    private var isFirst = true
    // Copy of the last banner list, so the banner click delegate can look up the clicked entry by
    // position.
    private val mResult = ArrayList<BannerBean>()
    // Marker searched for in banner URLs. When it is found, the text after it is taken as a game
    // id.
    private val token = "game_detail?id="

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must come before loadData, because the result callbacks use mAdapter, mBanner
        // and mSportTypeAdapter, which are lateinit and set only there.
        initView()
        initRefresh()
        loadData()
    }

    private fun initRefresh() {
        // A refresh starts over from page 1 and replaces the list.
        mRefreshLayout.setOnRefreshListener {
            mIsRefresh = true
            mCurrentPage = 1
            loadData()
        }
        // A load more keeps mCurrentPage as it is, so it fetches the page that the last result
        // moved it to. loadData also re-requests the headlines, banner and sport types.
        mRefreshLayout.setOnLoadMoreListener {
            mIsRefresh = false
            loadData()
        }

    }

    override fun injectComponent() {
        DaggerGameComponent.builder().activityComponent(mActivityComponent)
            .gameModule(GameModule()).build().inject(this)
        // Links the presenter back to this view so its results reach the onGet... methods.
        mPresenter.mView = this
    }

    private fun initView() {
        val adapter = GameAdapter()
        mGameRv.adapter = adapter
        val header = initHeaderView()
        //列表项目事件处理
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = (adapter.data[position] as Game)
            activity?.let {
                val intent = Intent(it, GameDetailActivity::class.java)
                intent.putExtra("game_id", item.id)
                startActivity(intent)
            }
        }

        // Lets the header show together with the empty view, so the banner and sport types stay
        // visible when there are no games.
        adapter.setHeaderAndEmpty(true)
        adapter.setHeaderView(header)
        adapter.emptyView = layoutInflater.inflate(
            R.layout.common_layout_state_empty,
            mGameRv.parent as ViewGroup,
            false
        )

        mAdapter = adapter
    }

    // Inflates the list header and wires its banner and sport-type grid. Their references are kept
    // in fields for the result callbacks.
    private fun initHeaderView(): View {
        val headerView = layoutInflater.inflate(
            R.layout.layout_game_item_header,
            mGameRv.parent as ViewGroup,
            false
        )

        mBanner = headerView.findViewById(R.id.mGameBanner)


        mSportTypeRv =
            headerView.findViewById(R.id.mSportTypeRv)
        mSportTypeRv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Puts 2.5dp on every side of each sport-type cell, so adjacent cells end up 5dp
                // apart.
                outRect.set(
                    DimenUtils.dp2px(requireActivity(),2.5f),
                    DimenUtils.dp2px(requireActivity(),2.5f),
                    DimenUtils.dp2px(requireActivity(),2.5f),
                    DimenUtils.dp2px(requireActivity(),2.5f)
                )
            }
        })


        val adapter = SportTypeAdapter()
        mSportTypeRv.adapter = adapter
        //列表项目事件处理
        adapter.setOnItemClickListener { adapter, view, position ->
            MobclickAgent.onEventObject(requireActivity(),"match_class",null)
            // Sends the sport type's id to the detail screen as a String, whereas game ids are
            // sent as longs.
            val item = (adapter.data[position] as SportType)
            activity?.let {
                val intent = Intent(it, SportTypeDetailActivity::class.java)
                intent.putExtra("sport_type_id", item.id.toString())
                startActivity(intent)
            }
        }
        mSportTypeAdapter = adapter
        return headerView
    }

    override fun onGetBannerListResult(result: List<BannerBean>) {
        mResult.clear()
        mResult.addAll(result)
        // The item renderer loads each image by appending the model's img path to a fixed base
        // address.
        mBanner.setAdapter(BGABanner.Adapter<ImageView, BannerBean> { banner, itemView, model, position ->
            itemView.load("https://www.images.example" + model!!.img)
        })
        mBanner.setDelegate { banner, itemView, model, position ->
           MobclickAgent.onEventObject(requireActivity(),"match_banner",null)
            // Works out where a banner tap goes. If the URL holds the marker, the id is cut from
            // just after it up to the next "&" or the end, and the game detail screen opens. For
            // example, "x/game_detail?id=42&from=a" gives "42". Any other URL opens as a news
            // item.
            if (mResult.isNotEmpty()) {
                //拿到url
                val itemData = mResult[position]
                val url = itemData.url
                val index = url.indexOf(token)
                if (index > -1) {
                    val index2 = url.indexOf("&", index)
                    val id = if (index2 == -1)
                        url.substring(index + token.length)
                    else
                        url.substring(index + token.length, index2)

                    activity?.let {
                        val intent = Intent(it, GameDetailActivity::class.java)
                        // The id text is converted to a Long here.
                        intent.putExtra("game_id", id.toLong())
                        startActivity(intent)
                    }
                } else {
                    goToNewsDetail((requireActivity()),mResult[position].title,mResult[position].url,mResult[position].img)
                }
            }
        }
        // Binds the banner to the item layout. Setting data again replaces the earlier banner
        // pages.
        mBanner.setData(R.layout.common_layout_banner_image, result, null)
    }

    // Issues all four requests each time. Their results arrive separately through the view
    // callbacks.
    private fun loadData() {
        mPresenter.getTopNews()
        mPresenter.getBannerList()
        mPresenter.getSportType()
        mPresenter.getGameList(mCurrentPage, "", "")
    }

    override fun onGetGameListResult(result: Page<List<Game>>) {
        // Ends a pull-to-refresh indicator whether this result came from a refresh or a load more.
        mRefreshLayout.finishRefresh()
        val rows = result.rows
        rows.let { gameList ->
            if (mIsRefresh) {
                // A refresh replaces the rows and clears any earlier "no more data" state, so
                // loading more works again.
                mAdapter.setNewData(gameList)
                mRefreshLayout.resetNoMoreData()
            } else
                mAdapter.addData(gameList)

            // The rows held, without the header view, are compared with the server total. Paging
            // stops once they reach it or a page comes back empty. Otherwise the page number
            // advances only after a non-empty page arrives.
            if (gameList.isEmpty() || mAdapter.data.size >= result.total) {
                mRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mRefreshLayout.finishLoadMore()
                mCurrentPage++
            }
        }

        // The upgrade check runs after the first game-list result arrives, not when the fragment
        // is created.
        if (isFirst) {
            isFirst = false
            Beta.checkUpgrade(false,false)
        }
    }

    override fun onGetSportTypeResult(result: List<SportType>) {
        // Replaces the whole sport-type grid on every load.
        mSportTypeAdapter.setNewData(result)
    }

    // Rebuilds the headline flipper, with two titles per flipper page, each opening its own news
    // item when clicked.
    override fun onGetTopNewsResult(result: List<BannerBean>) {
        mViewFlipper.removeAllViews()
        // Steps through the titles two at a time. With 5 titles, pages start at 0, 2 and 4, and
        // the last page shows only one title.
        for (i in 0 until result.size step 2) {
            val view = View.inflate(
                requireActivity(),
                R.layout.layout_game_top_news_item,
                null
            )
            val title1 = view.findViewById<TextView>(R.id.mTopNewsOneTv)
            title1.text = result[i].title

            view.findViewById<TextView>(R.id.mTopNewsOneTv).clickWithTrigger {
                MobclickAgent.onEventObject(requireActivity(),"match_news",null)
                goToNewsDetail((requireActivity()),result[i].title,result[i].url,result[i].img)
            }
            // When the list has an odd count, the last page hides its second line.
            if ((i + 1) >= result.size) {
                view.findViewById<TextView>(R.id.mTopNewsTwoTv).visibility =
                    View.GONE
            } else {
                view.findViewById<TextView>(R.id.mTopNewsTwoTv).visibility =
                    View.VISIBLE
                view.findViewById<TextView>(R.id.mTopNewsTwoTv).text = result[i + 1].title
                view.findViewById<TextView>(R.id.mTopNewsTwoTv).clickWithTrigger {
                    goToNewsDetail(requireActivity(),result[i+1].title,result[i+1].url,result[i+1].img)
                }
            }

            mViewFlipper.addView(view)
        }
        mViewFlipper.invalidate()

        // With exactly 2 titles there is a single page, so flipping is stopped. Every other count
        // starts flipping.
        if (result.size == 2) {
            mViewFlipper.stopFlipping()
        } else {
            mViewFlipper.startFlipping()
        }
    }

    override fun onResume() {
        super.onResume()
        // Page timing for analytics starts here and ends in onPause, under the same page name.
        MobclickAgent.onPageStart("赛事")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("赛事")
    }
}
