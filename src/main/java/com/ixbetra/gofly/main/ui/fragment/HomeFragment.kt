/*
 * Drives the home tab of MainActivity. It builds a shortcut grid, game, training, circle and camp
 * lists, a banner, an ad image and a flipping news ticker, then asks the presenter for each
 * section's data. The presenter answers through the HomeView callbacks; each one fills one adapter
 * and hides that section's skeleton placeholder, so initView must run before any result arrives.
 * Pull-to-refresh asks for the data again, and the spinner is stopped in onGetAllResult or
 * onError. EventBus registration spans onViewCreated to onDestroyView, and in that window
 * unread-message counts reach the shortcut grid.
 */
package com.ixbetra.gofly.main.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.bingoogolapple.bgabanner.BGABanner
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.load
import com.ixbetra.basiclib.ext.startActivity
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.fragment.BaseMvpFragment
import com.ixbetra.componentservice.data.entity.BannerBean
import com.ixbetra.componentservice.event.UnReadCountEvent
import com.ixbetra.gofly.R
import com.ixbetra.gofly.goToNewsDetail
import com.ixbetra.gofly.camp.ui.activity.CampDetailActivity
import com.ixbetra.gofly.camp.ui.activity.CampListActivity
import com.ixbetra.gofly.camp.ui.activity.CampMapActivity
import com.ixbetra.gofly.game.ui.activity.GameDetailActivity
import com.ixbetra.gofly.main.data.entity.HomeCamp
import com.ixbetra.gofly.main.data.entity.HomeCircle
import com.ixbetra.gofly.main.data.entity.HomeGame
import com.ixbetra.gofly.main.data.entity.HomeTraining
import com.ixbetra.gofly.main.di.component.DaggerHomeComponent
import com.ixbetra.gofly.main.di.module.HomeModule
import com.ixbetra.gofly.main.presenter.HomePresenter
import com.ixbetra.gofly.main.presenter.view.HomeView
import com.ixbetra.gofly.main.ui.activity.CloudLicenceActivity
import com.ixbetra.gofly.main.ui.activity.HotListActivity
import com.ixbetra.gofly.main.ui.activity.MainActivity
import com.ixbetra.gofly.main.ui.adapter.HomeCampAdapter
import com.ixbetra.gofly.main.ui.adapter.HomeCircleAdapter
import com.ixbetra.gofly.main.ui.adapter.HomeGameAdapter
import com.ixbetra.gofly.main.ui.adapter.HomeItemAdapter
import com.ixbetra.gofly.main.ui.adapter.HomeTrainAdapter
import com.ixbetra.gofly.news.ui.activity.NewsKnowledgeActivity
import com.ixbetra.gofly.news.ui.activity.PolicyNoticeActivity
import com.ixbetra.gofly.training.ui.activity.TrainingDetailActivity
import com.ixbetra.gofly.training.ui.activity.TrainingListActivity
import com.ixbetra.gofly.training.ui.activity.WonderfulVideoActivity
import com.ixbetra.gofly.user.ui.activity.ASFCMemberActivity
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.fragment_home.*
import kotlinx.android.synthetic.main.layout_home_top_news_item.view.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// 首页
class HomeFragment : BaseMvpFragment<HomePresenter>(), HomeView {
    /**
     * Set in onAttach by casting the host context, so this fragment can only attach to
     * MainActivity; used to switch the host's tabs.
     */
    private lateinit var mActivity: MainActivity
    private lateinit var mHomeItemAdapter: HomeItemAdapter
    private lateinit var mGameAdapter: HomeGameAdapter
    /**
     * Each skeleton covers its list from initView until the matching result callback hides it and
     * the real adapter shows.
     */
    private lateinit var mGameSkeleton: SkeletonScreen
    private lateinit var mTrainingSkeleton: SkeletonScreen
    private lateinit var mCircleSkeleton: SkeletonScreen
    private lateinit var mCampSkeleton: SkeletonScreen
    private lateinit var mTrainAdapter: HomeTrainAdapter
    private lateinit var mCircleAdapter: HomeCircleAdapter
    private lateinit var mCampAdapter: HomeCampAdapter
    /**
     * Latest banner list, kept so the banner click delegate can look up url, title and image by
     * position; replaced on every banner result.
     */
    private val mResult = arrayListOf<BannerBean>()
    private var mCircleId = ""
    private var mGroupName = ""

    /**
     * Marker searched for in game URLs; the text after it, up to the next "&" or the end, is the
     * game id. Example: "a/game_detail?id=42&t=1" yields "42".
     */
    private val token = "game_detail?id="
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host is any other activity.
        mActivity = context as MainActivity

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with unregister in onDestroyView, so events are only delivered while the views
        // the subscriber updates exist.
        EventBus.getDefault().register(this)
        // initView comes first because loadData's callbacks use the lateinit adapters and
        // skeletons it creates.
        initView()
        loadData()
    }

    override fun onStart() {
        super.onStart()

    }

    override fun injectComponent() {
        // Dagger injects mPresenter; the presenter's view is set back to this fragment so its
        // results reach the HomeView callbacks.
        DaggerHomeComponent.builder().activityComponent(mActivityComponent)
            .homeModule(HomeModule()).build().inject(this)
        mPresenter.mView = this
    }

    /**
     * One request per section; each answer arrives through its own callback, in no fixed order.
     */
    private fun loadData() {
        mPresenter.getHomeGameList()
        mPresenter.getHomeTrainingList()
        mPresenter.getHomeCircleList()
        mPresenter.getBannerList()
        mPresenter.getTopNews()
        mPresenter.getAD()
        mPresenter.getHomeCampList()
    }

    override fun onResume() {
        super.onResume()
        // Asked for on every resume, so on first display the circle list is requested twice, once
        // here and once from loadData.
        mPresenter.getHomeCircleList()
        ImmersionBar.with(this)
            .transparentStatusBar()
            .init()
        // Page timing starts here and ends in onPause, so each visible period of the tab is
        // measured.
        MobclickAgent.onPageStart("首页")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("首页")
    }

    private fun initView() {

        mHomeItemAdapter = HomeItemAdapter().apply {
            mHomeItemRv.adapter = this
            // Positions are fixed slots of the shortcut grid. Each logs an analytics event and
            // opens a screen, except position 1, which only shows a toast; positions outside 0 to
            // 9 do nothing.
            setOnItemClickListener { adapter, view, position ->
                when (position) {
                    0 -> {
                        MobclickAgent.onEventObject(requireActivity(), "home_news", null)
                        startActivity<NewsKnowledgeActivity>()
                    }
                    1 -> {
                        MobclickAgent.onEventObject(requireActivity(), "home_circle", null)
                        toast("暂不开放")
                    }
                    2 -> {
                        MobclickAgent.onEventObject(requireActivity(), "home_camp", null)
                        startActivity<CampMapActivity>()
                    }
                    3 -> {
                        MobclickAgent.onEventObject(requireActivity(), "home_experience", null)

                        // The camp list is opened with an empty camp id.
                        startActivity<CampListActivity>("camp_id" to "")
                    }
                    4 -> {
                        MobclickAgent.onEventObject(requireActivity(), "home_license", null)
                        startActivity<CloudLicenceActivity>()
                    }
                    5 -> {
                        MobclickAgent.onEventObject(requireActivity(), "home_policy", null)
                        startActivity<PolicyNoticeActivity>()
                    }
                    6 -> {
                        MobclickAgent.onEventObject(requireActivity(), "home_course", null)
                        startActivity<WonderfulVideoActivity>()
                    }
                    7 -> {
                        MobclickAgent.onEventObject(requireActivity(), "home_institution", null)
                        startActivity<TrainingListActivity>()
                    }
                    8 -> {
                        MobclickAgent.onEventObject(requireActivity(), "home_activities", null)
                        startActivity<HotListActivity>()
                    }
                    9 -> {
                        MobclickAgent.onEventObject(requireActivity(), "home_member", null)
                        startActivity<ASFCMemberActivity>()
                    }
                }
            }
        }

        // 游戏赛事
        mGameAdapter = HomeGameAdapter().apply {
            // Two-column vertical staggered grid for the game cards.
            mHomeGameRv.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            mHomeGameRv.adapter = this
            setOnItemClickListener { adapter, view, position ->
                val result = (adapter.data[position] as HomeGame).contentUrl
                // Same id parsing as the banner delegate; URLs without the token only show a
                // toast.
                val i = result.indexOf(token)
                if(i>-1){
                    val nextIndex = result.indexOf("&",i)
                    val gameId = if(nextIndex == -1){
                        result.substring(i+token.length)
                    }else{
                        result.substring(i + token.length,nextIndex)
                    }
                    val map = HashMap<String,Any>()
                    map.put("match_id",gameId)
                    MobclickAgent.onEventObject(requireActivity(), "home_recent_match", map)
                    // The detail screen receives the parsed id as a Long under "game_id".
                    startActivity<GameDetailActivity>("game_id" to gameId.toLong())
                }else{
                    toast("暂无该赛事")
                }
            }
        }
        // The skeleton takes the list over with placeholder rows built from the skeleton layout;
        // onGetHomeGameListResult hides it.
        mGameSkeleton = Skeleton.bind(mHomeGameRv)
            .adapter(mGameAdapter)
            .shimmer(false)
            .load(R.layout.item_skeleton_game)
            .show()
        //训练机构
        mTrainAdapter = HomeTrainAdapter().apply {
            mHomeTrainRv.adapter = this
            setOnItemClickListener { adapter, view, position ->
                val result = (adapter.data[position] as HomeTraining).id
                val map = HashMap<String,Any>()
                map.put("train_id",result.toString())
                MobclickAgent.onEventObject(requireActivity(), "home_train", map)
                startActivity<TrainingDetailActivity>("course_id" to result.toString())
            }
        }
        // Two columns here, and a skeleton count of 4 gives two placeholder rows.
        mHomeTrainRv.layoutManager = GridLayoutManager(requireActivity(), 2)
        mTrainingSkeleton = Skeleton.bind(mHomeTrainRv)
            .adapter(mTrainAdapter)
            .count(4)
            .shimmer(false)
            .load(R.layout.item_skeleton_train)
            .show()

        // 喜欢的圈
        mCircleAdapter = HomeCircleAdapter().apply {
            mHomeCircleRv.adapter = this
            setOnItemClickListener { adapter, view, position ->
                toast("暂不开放")
            }
        }
        mCircleSkeleton = Skeleton.bind(mHomeCircleRv)
            .adapter(mCircleAdapter)
            .shimmer(false)
            .load(R.layout.item_skeleton_circle)
            .show()
        mCampAdapter = HomeCampAdapter().apply {
            mHomeCampRv.adapter = this
            setOnItemClickListener { adapter, view, position ->
                val campId = (adapter.data[position] as HomeCamp).companyId.toString()
                val map = HashMap<String,Any>()
                map.put("camp_id",campId)
                MobclickAgent.onEventObject(requireActivity(), "home_train", map)
                startActivity<CampDetailActivity>("camp_id" to campId)

            }
        }
        // Five camp placeholder rows until onGetHomeCampListResult hides them.
        mCampSkeleton = Skeleton.bind(mHomeCampRv)
            .adapter(mCampAdapter)
            .count(5)
            .shimmer(false)
            .load(R.layout.item_skeleton_camp)
            .show()
        //查看所有游戏赛事
        mShowAllGameTv.clickWithTrigger {
            // Switches MainActivity to tab index 1 instead of opening a new screen.
            mActivity.switchTab(1)
        }
        // 查看所有训练机构
        mShowAllTrainTv.clickWithTrigger {
            startActivity<TrainingListActivity>()
        }
        // 查看所有圈子
        mShowAllCircleTv.clickWithTrigger {
            toast("暂不开放")
        }
        // 下拉刷新
        mRefreshLayout.setOnRefreshListener {
            // loadAllData plus three separate requests; the spinner is closed by onGetAllResult
            // or, on failure, by onError.
            mPresenter.loadAllData()
            mPresenter.getTopNews()
            mPresenter.getBannerList()
            mPresenter.getAD()
        }
    }

    override fun onGetHomeGameListResult(result: List<HomeGame>) {
        // At most three games are shown: five results give the first three, two results give both.
        mGameAdapter.setNewData(if (result.size > 3) result.take(3) else result)
        mGameSkeleton.hide()
    }

    override fun onGetHomeTrainingListGameResult(result: List<HomeTraining>) {
        mTrainAdapter.setNewData(result)
        mTrainingSkeleton.hide()
    }

    override fun onGetHomeCircleListResult(result: List<HomeCircle>) {
        mCircleAdapter.setNewData(result)
        mCircleSkeleton.hide()
    }

    override fun onGetHomeCampListResult(result: List<HomeCamp>) {
        mCampAdapter.setNewData(result)
        mCampSkeleton.hide()
    }

    override fun onGetAllResult() {
        // The state check limits finishRefresh to a pull-to-refresh that is still running.
        if (mRefreshLayout.state == RefreshState.Refreshing) {
            mRefreshLayout.finishRefresh()
        }
    }

    override fun onGetBannerListResult(result: List<BannerBean>) {
        // The list is copied before the delegate is set, since clicks index into mResult by
        // position.
        mResult.clear()
        mResult.addAll(result)
        // A null model loads an empty string path.
        mBanner.setAdapter(BGABanner.Adapter<ImageView, BannerBean> { banner, itemView, model, position ->
            itemView.load(model?.img ?: "")
        })
        // Every banner click logs the same analytics event before it is routed.
        mBanner.setDelegate(BGABanner.Delegate<View, Any> { banner, itemView, model, position ->
            MobclickAgent.onEventObject(requireActivity(), "home_train",null)
            val url = this.mResult[position].url
            val index =  url.indexOf(token)
            // Banner URLs that carry the game token open the game detail, with the id parsed to a
            // Long as the detail reads it. Any other URL opens as a news detail with
            // the banner's title and image.
            if(index>-1){
                val nextIndex = url.indexOf("&",index)
                val gameId = if(nextIndex == -1){
                    url.substring(index+token.length)
                }else{
                    url.substring(index + token.length,nextIndex)
                }
                startActivity<GameDetailActivity>("game_id" to gameId.toLong())
            }else{
                goToNewsDetail(requireActivity(), mResult.get(position).title, mResult.get(position).url, mResult.get(position).img)
            }

        })
        // Binds the item layout to the list; the null third argument leaves the banner without tip
        // texts.
        mBanner.setData(R.layout.common_layout_banner_image, result, null)
    }

    override fun onError(text: String) {
        super.onError(text)
        // Any failed request also stops an active pull-to-refresh, so the spinner does not stay
        // up.
        if (mRefreshLayout.state == RefreshState.Refreshing) {
            mRefreshLayout.finishRefresh()
        }
    }

    override fun onGetAD(result: List<BannerBean>) {
        // Only the first ad is used; its image path is prefixed with a fixed host, and a click
        // opens it as a news detail. An empty list leaves the ad view as it was.
        if (!result.isEmpty()) {
            mAdIv.load("https://www.airsports-portal.example" + result[0].img)
            mAdIv.setOnClickListener(View.OnClickListener {
                goToNewsDetail(requireActivity(), result[0].title, result[0].url, result[0].img)
            })
        }
    }

    override fun onJoinGroupResult(result: String) {
        toast(result)
    }

    override fun onGetTopNewsResult(result: List<BannerBean>) {
        // Old pages are removed first, so repeated refreshes rebuild the ticker instead of adding
        // to it.
        mViewFlipper.removeAllViews()
        // 每页显示两条
        for (i in result.indices step 2) {
            val itemView = View.inflate(
                requireActivity(),
                R.layout.layout_home_top_news_item,
                null
            )
            itemView.mTopNewsOneTv.text = result[i].title
            itemView.mTopNewsOneTv.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    requireActivity(), if (result[i].newstype == "新闻") {
                        R.mipmap.ic_top_news_label
                    } else {
                        R.mipmap.ic_top_notice_label
                    }
                ), null, null, null
            )
            // The lambda captures this page's i, so each line opens its own item.
            itemView.mTopNewsOneTv.clickWithTrigger {
                goToNewsDetail(
                    requireActivity(),
                    result[i].title,
                    result[i].url,
                    result[i].img
                )
            }

            // With an odd count the last page has no second item, and its second line is hidden.
            if (i + 1 >= result.size) {
                itemView.mTopNewsTwoTv.visibility = View.GONE
            } else {
                itemView.mTopNewsTwoTv.visibility = View.VISIBLE

                itemView.mTopNewsTwoTv.text = result[i + 1].title
                itemView.mTopNewsTwoTv.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        requireActivity(), if (result[i + 1].newstype == "新闻") {
                            R.mipmap.ic_top_news_label
                        } else {
                            R.mipmap.ic_top_notice_label
                        }
                    ), null, null, null
                )
                itemView.mTopNewsTwoTv.clickWithTrigger {
                    goToNewsDetail(
                        requireActivity(),
                        result[i + 1].title,
                        result[i + 1].url,
                        result[i + 1].img
                    )
                }
            }
            mViewFlipper.addView(itemView)
        }
        mViewFlipper.invalidate()
        // Exactly two items make a single page, so flipping is stopped; with any other count
        // flipping is started.
        if (result.size == 2) {
            mViewFlipper.stopFlipping()
        } else {
            mViewFlipper.startFlipping()
        }
    }

    /**
     * MAIN delivery lets the handler update the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnReadMessageCountEvent(event: UnReadCountEvent) {
        // The count goes to the shortcut grid adapter, which displays it.
        mHomeItemAdapter.setMsgCount(event.count)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the registration made in onViewCreated, after which no further unread-count events
        // reach the destroyed views.
        EventBus.getDefault().unregister(this)
    }
}
