/*
 * Shows the camp tab: a header with banners and a flipping headline strip above a paged camp list
 * filtered by region, aircraft type, sort order and a name search. Every filter is stored in a
 * field and then calls reload, which resets paging and asks CampPresenter for page 1;
 * onCampListResult replaces or appends rows depending on mIsRefresh. A one-shot location request
 * runs alongside, and when it succeeds the coordinates are stored and the list is loaded again so
 * the next request carries them. The two drop-down menus share one mask and are tracked by
 * mCurrentPos.
 */
package com.ixbetra.gofly.camp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.recyclerview.widget.GridLayoutManager
import cn.bingoogolapple.bgabanner.BGABanner
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.hideKeyboard
import com.ixbetra.basiclib.ext.load
import com.ixbetra.basiclib.ui.fragment.BaseMvpFragment
import com.ixbetra.componentservice.data.entity.BannerBean
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.componentservice.data.entity.SimpleData
import com.ixbetra.componentservice.data.entity.SportType
import com.ixbetra.gofly.R
import com.ixbetra.gofly.afterLogin
import com.ixbetra.gofly.camp.data.entity.Camp
import com.ixbetra.gofly.camp.data.entity.CampCity
import com.ixbetra.gofly.camp.di.component.DaggerCampComponent
import com.ixbetra.gofly.camp.di.module.CampModule
import com.ixbetra.gofly.camp.presenter.CampPresenter
import com.ixbetra.gofly.camp.presenter.view.CampView
import com.ixbetra.gofly.camp.ui.activity.CampDetailActivity
import com.ixbetra.gofly.camp.ui.activity.CampMapActivity
import com.ixbetra.gofly.camp.ui.activity.MyPlaneActivity
import com.ixbetra.gofly.camp.ui.activity.SelectCityActivity
import com.ixbetra.gofly.camp.ui.adapter.CampListAdapter
import com.ixbetra.gofly.camp.ui.adapter.GridDropDownAdapter
import com.ixbetra.gofly.goToNewsDetail
import com.ixbetra.gofly.goToWebActivity
import kotlinx.android.synthetic.main.fragment_camp.*

/**
 * 营地tab：banner、头条、按地区/飞行器类型/排序筛选与按名称搜索的营地列表
 */
class CampFragment : BaseMvpFragment<CampPresenter>(), CampView, AMapLocationListener {

    private lateinit var mAdapter: CampListAdapter
    private lateinit var mSportTypeAdapter: GridDropDownAdapter
    private lateinit var mOrderAdapter: GridDropDownAdapter
    private lateinit var mBanner: BGABanner
    private lateinit var mViewFlipper: ViewFlipper
    private lateinit var mLocationClient: AMapLocationClient

    // Next page to request; reset to 1 by reload and advanced only in onCampListResult once a page
    // has arrived and more rows remain.
    private var mCurrentPage = 1
    // True while the pending request is a refresh, so its result replaces the list; the load-more
    // listener sets it false so the result is appended instead.
    private var mIsRefresh = true
    // Region code sent with every list request; empty means no region filter, and onActivityResult
    // then shows the plain region label.
    private var mAreaCode = ""
    // Passed to the city picker together with mAreaCode, and set back to this default when the
    // picker returns no name.
    private var mCityName = "全国"
    // Trimmed name search text; set only by the keyboard's search action, and an empty box clears
    // the name filter.
    private var mCompanyName = ""
    // Aircraft type id as a string, or empty when the id -1 entry is picked.
    private var mVehicleTypes = ""
    // orderBy codes of CampService.getCampList; the first one is the server default
    private val mOrders = listOf(SimpleData(2, "默认排序"), SimpleData(3, "距离最近"), SimpleData(1, "最新加入"),
            SimpleData(4, "评论最多"), SimpleData(5, "收藏最多"), SimpleData(6, "点赞最多"),
            SimpleData(7, "好评最多"), SimpleData(8, "飞行架次"))
    // Starts from the first entry's id, 2, so the request matches the entry the order menu lists
    // first.
    private var mOrderBy = mOrders[0].id.toString()
    // Stays 0 until a location fix arrives
    private var mLat = 0.0
    private var mLon = 0.0

    // Index of the open filter menu, -1 when both are closed
    private var mCurrentPos = -1

    // The result of the super call is discarded; only the camp layout inflated here becomes the
    // fragment's view.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_camp, null)
    }

    // Builds the Dagger component to inject mPresenter, then sets the presenter's view to this
    // fragment so the CampView callbacks below receive its results.
    override fun injectComponent() {
        DaggerCampComponent.builder().activityComponent(mActivityComponent).campModule(CampModule()).build().inject(this)
        mPresenter.mView = this
    }

    // Order matters: initView and initFilterMenu create the adapters, banner and flipper that the
    // presenter callbacks write into, so they run before any request is sent.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initFilterMenu()
        initRefresh()
        mPresenter.getBannerList()
        mPresenter.getTopNews()
        mPresenter.getSportType()
        // This first list request goes out before any location fix, so mLat and mLon are still
        // 0.0.
        reload()
        // Once the location is known the list is loaded again, with the distances.
        mLocationClient = AMapLocationClient(requireContext().applicationContext)
        mLocationClient.setLocationListener(this)
        mLocationClient.setLocationOption(AMapLocationClientOption().apply {
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            // Only one fix is requested, so onLocationChanged reloads the list at most once per
            // view rather than on every movement.
            isOnceLocation = true
            isNeedAddress = false
        })
        mLocationClient.startLocation()
    }

    private fun initView() {
        mAdapter = CampListAdapter()
        mCampRv.adapter = mAdapter
        // Lets the empty view show together with the header, so the banner and headlines stay
        // visible when no camp matches.
        mAdapter.setHeaderAndEmpty(true)
        mAdapter.setHeaderView(initHeaderView())
        mAdapter.setEmptyView(layoutInflater.inflate(R.layout.common_layout_state_empty, mCampRv.parent as ViewGroup, false))
        // The camp id is sent as a String extra named camp_id, so the detail screen has to read it
        // as a String.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val camp = adapter.data[position] as Camp
            startActivity(Intent(requireActivity(), CampDetailActivity::class.java).putExtra("camp_id", camp.companyId.toString()))
        }

        // Only the keyboard's search action applies the text and returns true; other editor
        // actions return false so their default handling still runs.
        mSearchEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mCompanyName = mSearchEt.text.toString().trim()
                requireActivity().hideKeyboard()
                reload()
                true
            } else {
                false
            }
        }
        mMapTv.clickWithTrigger {
            startActivity(Intent(requireActivity(), CampMapActivity::class.java))
        }
        mMyPlaneTv.clickWithTrigger {
            requireContext().afterLogin { startActivity(Intent(requireActivity(), MyPlaneActivity::class.java)) }
        }
    }

    // Inflates the list header with the RecyclerView's parent for layout parameters but without
    // attaching it, and keeps the banner and flipper so the result callbacks can fill them; it has
    // to run before those callbacks arrive.
    private fun initHeaderView(): View {
        val headerView = layoutInflater.inflate(R.layout.layout_camp_item_header, mCampRv.parent as ViewGroup, false)
        mBanner = headerView.findViewById(R.id.mCampBanner)
        mViewFlipper = headerView.findViewById(R.id.mViewFlipper)
        return headerView
    }

    private fun initRefresh() {
        // Pull to refresh reloads banners, headlines and page 1 of the list, but neither the
        // aircraft types nor the location.
        mRefreshLayout.setOnRefreshListener {
            mPresenter.getBannerList()
            mPresenter.getTopNews()
            reload()
        }
        mRefreshLayout.setOnLoadMoreListener {
            // Marks the request as an append; mCurrentPage already points at the next page from
            // the last result.
            mIsRefresh = false
            loadData()
        }
    }

    /**
     * Any filter change restarts from page 1 and replaces the list.
     */
    private fun reload() {
        mIsRefresh = true
        mCurrentPage = 1
        loadData()
    }

    // Sends every current filter with the page and coordinates; callers set mIsRefresh and
    // mCurrentPage first, because onCampListResult reads them when the answer arrives.
    private fun loadData() {
        mPresenter.getCampList(mAreaCode, mCompanyName, mVehicleTypes, mOrderBy, mCurrentPage, mLat, mLon)
    }

    override fun onLocationChanged(amapLocation: AMapLocation?) {
        // An errorCode of 0 is the success case; any other code, or a null result, keeps the
        // previous coordinates and only logs.
        if (amapLocation != null && amapLocation.errorCode == 0) {
            mLat = amapLocation.latitude
            mLon = amapLocation.longitude
            reload()
        } else {
            Log.e("AmapError", "location Error, ErrCode:" + amapLocation?.errorCode + ", errInfo:" + amapLocation?.errorInfo)
        }
    }

    private fun initFilterMenu() {
        mSportTypeRv.layoutManager = GridLayoutManager(requireContext(), 3)
        mSportTypeAdapter = GridDropDownAdapter()
        // The type menu holds only the id -1 entry until onGetSportTypeResult replaces its data
        // with the server's types.
        mSportTypeAdapter.setNewData(mutableListOf(SimpleData(-1, "全部")))
        mSportTypeRv.adapter = mSportTypeAdapter
        mSportTypeAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as SimpleData
            // Marks the picked cell; the id -1 entry restores the default tab label and clears the
            // type filter.
            mSportTypeAdapter.setCheckItem(position)
            mSportTypeTv.text = if (item.id == -1) "飞行器类型" else item.name
            mVehicleTypes = if (item.id == -1) "" else item.id.toString()
            closeMenu()
            reload()
        }

        mOrderRv.layoutManager = GridLayoutManager(requireContext(), 3)
        mOrderAdapter = GridDropDownAdapter()
        mOrderAdapter.setNewData(mOrders.toMutableList())
        mOrderRv.adapter = mOrderAdapter
        mOrderAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as SimpleData
            mOrderAdapter.setCheckItem(position)
            mOrderTv.text = item.name
            // The order code is kept as a string; picking the second entry, for example, sends 3.
            mOrderBy = item.id.toString()
            closeMenu()
            reload()
        }

        // 地区：选择城市界面，结果码1带回cityCode和cityName
        mCityLl.clickWithTrigger {
            closeMenu()
            // The current code and name go along so the picker can show the present choice; the
            // answer comes back in onActivityResult under REQUEST_CITY.
            startActivityForResult(Intent(requireActivity(), SelectCityActivity::class.java)
                    .putExtra("cityCode", mAreaCode)
                    .putExtra("cityName", mCityName), REQUEST_CITY)
        }
        mSportTypeLl.clickWithTrigger { openMenu(0) }
        mOrderLl.clickWithTrigger { openMenu(1) }
        // Tapping the dim mask outside the menus closes whichever one is open.
        mask.clickWithTrigger { closeMenu() }
    }

    /**
     * Tapping the tab of the open menu closes it; otherwise the other menu is swapped out.
     */
    private fun openMenu(position: Int) {
        if (mCurrentPos == position) {
            closeMenu()
            return
        }
        val menu = if (position == 0) mSportTypeRv else mOrderRv
        // The slide-in and mask animations play only when no menu was open; switching straight
        // from one menu to the other just swaps visibility without animating.
        if (mCurrentPos == -1) {
            menu.animation = AnimationUtils.loadAnimation(requireContext(), R.anim.dd_menu_in)
            mask.visibility = View.VISIBLE
            mask.animation = AnimationUtils.loadAnimation(requireContext(), R.anim.dd_mask_in)
        }
        mCurrentPos = position
        mSportTypeTv.isActivated = position == 0
        mSportTypeIv.isActivated = position == 0
        mSportTypeRv.visibility = if (position == 0) View.VISIBLE else View.GONE
        mOrderTv.isActivated = position == 1
        mOrderIv.isActivated = position == 1
        mOrderRv.visibility = if (position == 1) View.VISIBLE else View.GONE
    }

    private fun closeMenu() {
        // Nothing to do when no menu is open, so the out animations are not replayed.
        if (mCurrentPos == -1) return
        // mCurrentPos chooses which list to hide and animate out, so it is reset to -1 only at the
        // very end.
        val menu = if (mCurrentPos == 0) mSportTypeRv else mOrderRv
        menu.visibility = View.GONE
        menu.animation = AnimationUtils.loadAnimation(requireContext(), R.anim.dd_menu_out)
        mSportTypeTv.isActivated = false
        mSportTypeIv.isActivated = false
        mOrderTv.isActivated = false
        mOrderIv.isActivated = false
        mask.visibility = View.GONE
        mask.animation = AnimationUtils.loadAnimation(requireContext(), R.anim.dd_mask_out)
        mCurrentPos = -1
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 1 with data is applied; any other outcome leaves every filter as it
        // was.
        if (requestCode == REQUEST_CITY && resultCode == 1 && data != null) {
            mAreaCode = data.getStringExtra("cityCode") ?: ""
            mCityName = data.getStringExtra("cityName") ?: "全国"
            // An empty code shows the generic region label even if a city name came back.
            mCityTv.text = if (mAreaCode.isEmpty()) "地区" else mCityName
            reload()
        }
    }

    // Handles both page 1 and later pages, told apart by mIsRefresh as it was set before the
    // request.
    override fun onCampListResult(result: Page<List<Camp>>?) {
        mRefreshLayout.finishRefresh()
        // A null page is treated the same as an empty one.
        val rows = result?.rows ?: emptyList()
        if (rows.isNotEmpty()) {
            mRefreshLayout.setEnableLoadMore(true)
            if (mIsRefresh) {
                mAdapter.setNewData(rows)
                // Clears an earlier no-more-data state so paging can resume after a refresh.
                mRefreshLayout.resetNoMoreData()
            } else {
                mAdapter.addData(rows)
            }
            // Stop paging once every camp reported by the server is shown
            if (mAdapter.data.size >= result!!.total) {
                mRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mRefreshLayout.finishLoadMore()
                // After a refresh the next page is 2, otherwise it steps by one; for example, a
                // refresh bringing 10 rows with total 25 gives 10 < 25, so mCurrentPage becomes 2
                // and the next load-more asks for page 2.
                mCurrentPage = if (mIsRefresh) 2 else mCurrentPage + 1
            }
        } else if (mIsRefresh) {
            // An empty first page shows the empty view under the header.
            mAdapter.setNewData(rows)
            // Load-more stays off until a refresh with rows turns it back on.
            mRefreshLayout.setEnableLoadMore(false)
        } else {
            // An empty later page ends paging even if the total reported more.
            mRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * The region comes from SelectCityActivity, which loads the cities itself.
     */
    override fun onGetCampCityResult(result: List<CampCity>) {
    }

    override fun onGetSportTypeResult(result: List<SportType>) {
        // Each type id is converted to Int, and the id -1 entry is put back first so it keeps
        // meaning no filter.
        val data = result.map { SimpleData(it.id.toInt(), it.descip) }.toMutableList()
        data.add(0, SimpleData(-1, "全部"))
        mSportTypeAdapter.setNewData(data)
    }

    override fun onGetBannerListResult(result: List<BannerBean>?) {
        val banners = result ?: emptyList()
        // The banner is hidden when the list is null or empty.
        mBanner.visibility = if (banners.isEmpty()) View.GONE else View.VISIBLE
        // Each image path is appended to a fixed host; a null model throws.
        mBanner.setAdapter(BGABanner.Adapter<ImageView, BannerBean> { _, itemView, model, _ ->
            itemView.load("https://www.aviation-portal.example" + model!!.img)
        })
        // A tap opens the banner's url in the web screen with its title and image; a null model is
        // ignored.
        mBanner.setDelegate(BGABanner.Delegate<View, BannerBean> { _, _, model, _ ->
            model?.let { goToWebActivity(requireActivity(), it.url, it.title, it.img) }
        })
        mBanner.setData(R.layout.common_layout_banner_image, banners, null)
    }

    /**
     * One headline per page of the flipper; a tap opens the news.
     */
    override fun onGetTopNewsResult(result: List<BannerBean>?) {
        val news = result ?: emptyList()
        // Old headlines are removed first, so a refresh does not add them twice.
        mViewFlipper.removeAllViews()
        news.forEach { item ->
            val view = layoutInflater.inflate(R.layout.layout_camp_top_news_item, mViewFlipper, false) as TextView
            view.text = item.title
            view.clickWithTrigger { goToNewsDetail(requireActivity(), item.title, item.url, item.img) }
            mViewFlipper.addView(view)
        }
        (mViewFlipper.parent as View).visibility = if (news.isEmpty()) View.GONE else View.VISIBLE
        // Flipping needs two or more pages; with one or none it is stopped.
        if (news.size > 1) mViewFlipper.startFlipping() else mViewFlipper.stopFlipping()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the location client when the view goes away; onViewCreated creates a new one.
        mLocationClient.onDestroy()
    }

    companion object {
        /**
         * Request code for the city picker, checked in onActivityResult.
         */
        private const val REQUEST_CITY = 1
    }
}
