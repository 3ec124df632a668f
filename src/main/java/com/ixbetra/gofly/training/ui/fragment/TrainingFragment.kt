/*
 * Builds the training tab from several independent presenter calls, each answered by its own
 * TrainingView callback that fills one adapter or banner. loadData fires all of them plus page 1
 * of the course list; pull to refresh repeats that, while load-more and the filter menus touch
 * only the course list. The four filter values live in fields and go with every course request,
 * with -1 or an empty string meaning no filter. The four drop-down menus share one mask, and
 * mCurrentPos records which one is open so switchMenu and closeMenu can toggle it.
 */
package com.ixbetra.gofly.training.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.bgabanner.BGABanner
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.startActivity
import com.ixbetra.basiclib.ui.fragment.BaseMvpFragment
import com.ixbetra.componentservice.data.entity.BannerBean
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.componentservice.data.entity.SimpleData
import com.ixbetra.componentservice.data.entity.SportTypeItem
import com.ixbetra.gofly.R
import com.ixbetra.gofly.goToNewsDetail
import com.ixbetra.gofly.training.data.entity.OnlineCourse
import com.ixbetra.gofly.training.data.entity.Training
import com.ixbetra.gofly.training.data.entity.TrainingAct
import com.ixbetra.gofly.training.data.entity.TrainingAgency
import com.ixbetra.gofly.training.di.component.DaggerTrainingComponent
import com.ixbetra.gofly.training.di.module.TrainingModule
import com.ixbetra.gofly.training.presenter.TrainingPresenter
import com.ixbetra.gofly.training.presenter.view.TrainingView
import com.ixbetra.gofly.training.ui.activity.AgencyListActivity
import com.ixbetra.gofly.training.ui.activity.OnlineCourseActivity
import com.ixbetra.gofly.training.ui.activity.TrainingActActivity
import com.ixbetra.gofly.training.ui.activity.TrainingDetailActivity
import com.ixbetra.gofly.training.ui.adapter.CourseListAdapter
import com.ixbetra.gofly.training.ui.adapter.GirdDropDownAdapter
import com.ixbetra.gofly.training.ui.adapter.SportTypeDropDownAdapter
import com.ixbetra.gofly.training.ui.adapter.TrainClassAdapter
import com.ixbetra.gofly.training.ui.adapter.TrainCompanyAdapter
import kotlinx.android.synthetic.main.fragment_training.*

/**
 * Training: the training tab of MainActivity. Banners, the online test entry, special offers,
 * the online class TOP3, training agencies, and the course list with its four filter menus (the
 * same filters as TrainingListActivity).
 */
class TrainingFragment : BaseMvpFragment<TrainingPresenter>(), TrainingView {

    private lateinit var mClassAdapter: TrainClassAdapter
    private lateinit var mCompanyAdapter: TrainCompanyAdapter
    private lateinit var mAdapter: CourseListAdapter
    private lateinit var mSportTypeAdapter: SportTypeDropDownAdapter
    private lateinit var mSportItemAdapter: GirdDropDownAdapter
    private lateinit var mProvAdapter: GirdDropDownAdapter
    private lateinit var mAgencyAdapter: GirdDropDownAdapter

    // Default menu labels in the same order as menus(); picking a menu's first entry restores its
    // label from here.
    private val headers = arrayOf("运动类型", "运动项目", "所在省份", "培训机构")
    // Next course page to ask for; reset to 1 on a full load or a filter pick and advanced only in
    // onCourseListResult.
    private var mCurrentPage = 1
    // Tells onCourseListResult whether to replace the list or append to it; set before each course
    // request.
    private var mIsRefresh = true
    // The four course filters start at -1 or empty, meaning no filter, and keep their values
    // across pull to refresh.
    private var mSportItemId: Int = -1
    private var mSportTypeId: Int = -1
    private var mAgencyId: Int = -1
    private var mProv: String = ""

    // Index of the open filter menu, -1 when all are closed
    private var mCurrentPos = -1

    // Injects mPresenter through Dagger, then points the presenter's view at this fragment so the
    // callbacks below receive results.
    override fun injectComponent() {
        DaggerTrainingComponent.builder().activityComponent(mActivityComponent)
            .trainingModule(TrainingModule())
            .build()
            .inject(this)
        mPresenter.mView = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with container for layout parameters but not attached; the result of the super
        // call is discarded.
        return inflater.inflate(R.layout.fragment_training, container, false)
    }

    // initView has to run first, because it creates every adapter that the callbacks triggered by
    // loadData write into.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        loadData()
    }

    private fun initView() {
        // 在线评测
        mOnlineTestFl.clickWithTrigger(block = OnlineTestEntryClick(this))
        mMoreActTv.clickWithTrigger { startActivity<TrainingActActivity>() }
        mMoreCourseTv.clickWithTrigger { startActivity<OnlineCourseActivity>() }
        mMoreAgencyTv.clickWithTrigger { startActivity<AgencyListActivity>() }

        // 在线课堂 TOP3
        mClassAdapter = TrainClassAdapter().apply {
            // Inside apply, this is the adapter, so the listener reads courses from the same
            // adapter that shows them.
            setOnItemClickListener(CourseItemClick(this, this@TrainingFragment))
        }
        mClassRv.adapter = mClassAdapter

        // 培训机构
        mCompanyAdapter = TrainCompanyAdapter().apply {
            // The agency listener likewise gets its own adapter and this fragment.
            setOnItemClickListener(AgencyItemClick(this, this@TrainingFragment))
        }
        mCompanyRv.adapter = mCompanyAdapter

        // 培训课程
        mAdapter = CourseListAdapter()
        // The course id goes as a String extra named course_id.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            startActivity<TrainingDetailActivity>("course_id" to (adapter.data[position] as Training).id.toString())
        }
        mMainRv.adapter = mAdapter

        mSportTypeAdapter = SportTypeDropDownAdapter()
        mSportTypeRv.adapter = mSportTypeAdapter
        // The sport item menu starts with only the id -1 entry; picking a sport type refills it
        // with that type's subtypes.
        mSportItemAdapter = GirdDropDownAdapter(arrayListOf(SimpleData(-1, "全部")))
        mSportItemRv.adapter = mSportItemAdapter
        // Province and agency menus stay empty until onProvListResult and onGetCompanyListResult
        // fill them.
        mProvAdapter = GirdDropDownAdapter(mutableListOf())
        mProvinceRv.adapter = mProvAdapter
        mAgencyAdapter = GirdDropDownAdapter(mutableListOf())
        mTrainingRv.adapter = mAgencyAdapter

        // Listeners are attached only after every drop-down adapter above exists.
        initFilterMenu()

        // Pull to refresh repeats the whole loadData, filter lists included, but keeps the chosen
        // filter values.
        mRefreshLayout.setOnRefreshListener {
            loadData()
        }
        mRefreshLayout.setOnLoadMoreListener {
            // Appends the next page; mCurrentPage already points at it after the last result.
            mIsRefresh = false
            loadCourseList()
        }
    }

    private fun loadData() {
        mPresenter.getHeaderBannerList()
        mPresenter.getDiscountBannerList()
        // Always page 1, since the TOP3 view uses only the first three rows.
        mPresenter.getOnlineCourseList(1)
        mPresenter.getTrainingCompanyList()
        mPresenter.getProvList()
        mPresenter.getSportTypeList()
        // Set just before the course request so its result replaces the list from page 1.
        mIsRefresh = true
        mCurrentPage = 1
        loadCourseList()
    }

    private fun loadCourseList() {
        // Sends the current page and all four filters; the answer returns through
        // onCourseListResult.
        mPresenter.getCourseList(mCurrentPage, mSportItemId, mSportTypeId, mAgencyId, mProv)
    }

    /**
     * A filter pick restarts the course list from page 1.
     */
    private fun reloadCourseList() {
        // Closing first hides the open menu right after a pick.
        closeMenu()
        mIsRefresh = true
        mCurrentPage = 1
        loadCourseList()
    }

    override fun onHeaderBannerListResult(result: List<BannerBean>) {
        // Only this callback, the course list callback and onError end the refresh animation; the
        // other results leave it alone.
        mRefreshLayout.finishRefresh()
        mHeaderBanner.setAdapter(HeaderBannerAdapter())
        // A banner tap opens its news detail; a null model does nothing.
        mHeaderBanner.setDelegate(BGABanner.Delegate<View, BannerBean> { _, _, model, _ ->
            model?.let { goToNewsDetail(requireActivity(), it.title, it.url, it.img) }
        })
        mHeaderBanner.setData(R.layout.common_layout_banner_image, result, null)
    }

    override fun onDiscountBannerListResult(result: List<TrainingAct>) {
        mDiscountBanner.setAdapter(DiscountBannerAdapter())
        mDiscountBanner.setDelegate(BGABanner.Delegate<View, TrainingAct> { _, _, model, _ ->
            model?.let {
                // A missing title or content url becomes an empty string, and the first image is
                // used only when the list has one.
                goToNewsDetail(requireActivity(), it.title ?: "", it.contentUrl ?: "", if (it.imgUrl.isNullOrEmpty()) "" else it.imgUrl[0])
            }
        })
        mDiscountBanner.setData(R.layout.common_layout_banner_image, result, null)
    }

    override fun onGetOnlineCourseResult(result: Page<List<OnlineCourse>>) {
        // The adapter shows TOP2, TOP1, TOP3 from left to right, so the first course goes to the
        // middle.
        val top = result.rows.take(3).toMutableList()
        // For rows A, B, C, taking B out and putting it first gives B, A, C; two rows A, B become
        // B, A, and a single row stays as it is.
        if (top.size > 1) top.add(0, top.removeAt(1))
        mClassAdapter.setNewData(top)
    }

    override fun onGetCompanyListResult(result: List<TrainingAgency>) {
        mCompanyAdapter.setNewData(result)
        // Agencies feed both the company list and the agency filter menu, where the id -1 entry
        // goes first.
        val data = result.map(AgencyToSimpleData()).toMutableList()
        data.add(0, SimpleData(-1, "全部"))
        mAgencyAdapter.setNewData(data)
    }

    override fun onProvListResult(result: Map<String, List<String>>) {
        // Only the province names are kept, each with id 1, and the lists under the keys are
        // dropped; the id only tells real names from the id -1 entry, since mProv is sent by name.
        val data = result.map { SimpleData(1, it.key) }.toMutableList()
        data.add(0, SimpleData(-1, "全部"))
        mProvAdapter.setNewData(data)
    }

    override fun onSportTypeListResult(result: List<SportTypeItem>) {
        val data = result.toMutableList()
        // The id -1 entry has an empty subtype list, so picking it leaves the item menu holding
        // only its own id -1 entry.
        data.add(0, SportTypeItem(-1, "全部", arrayListOf()))
        mSportTypeAdapter.setNewData(data)
    }

    override fun onCourseListResult(result: Page<List<Training>>) {
        mRefreshLayout.finishRefresh()
        val data = result.rows
        if (data.isNotEmpty()) {
            mRefreshLayout.setEnableLoadMore(true)
            if (mIsRefresh) {
                mAdapter.setNewData(data)
                // Clears an earlier no-more-data state so paging can resume after a refresh.
                mRefreshLayout.resetNoMoreData()
            } else {
                mAdapter.addData(data)
            }
            // Paging stops once the adapter's item count reaches the server's total; for example,
            // with total 25 and 10 rows per page, two pages give 20 < 25 so mCurrentPage becomes
            // 3, and the third page reaches 25 and ends paging.
            if (mAdapter.itemCount >= result.total) {
                mRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mRefreshLayout.finishLoadMore()
                mCurrentPage++
            }
        } else if (mIsRefresh) {
            mAdapter.setNewData(data)
            // An empty first page turns load-more off until a refresh with rows enables it again.
            mRefreshLayout.setEnableLoadMore(false)
        } else {
            // An empty later page ends paging.
            mRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    // Any failed request stops both the refresh and load-more animations, so the layout is not
    // left waiting.
    override fun onError(text: String) {
        super.onError(text)
        mRefreshLayout.finishRefresh()
        mRefreshLayout.finishLoadMore()
    }

    private fun initFilterMenu() {
        mSportTypeAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as SportTypeItem
            mSportTypeAdapter.setCheckItem(position)
            // The first entry restores the default label; other entries show their description.
            mSportTypeTv.text = if (position == 0) headers[0] else item.descip
            mSportTypeId = item.id
            // A new sport type drops the sport item chosen under the old one.
            mSportItemId = -1
            mSportItemTv.text = headers[1]
            // The item menu's check goes back to its first cell, and its data becomes the new
            // type's subtypes behind the id -1 entry.
            mSportItemAdapter.setCheckItem(0)
            mSportItemAdapter.setNewData(item.sportSubtypeList.map { SimpleData(it.id, it.name) }.toMutableList().apply {
                add(0, SimpleData(-1, "全部"))
            })
            reloadCourseList()
        }
        mSportItemAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as SimpleData
            mSportItemAdapter.setCheckItem(position)
            mSportItemTv.text = if (position == 0) headers[1] else item.name
            // Picking the id -1 entry clears the item filter.
            mSportItemId = item.id
            reloadCourseList()
        }
        mProvAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as SimpleData
            mProvAdapter.setCheckItem(position)
            mProvinceTv.text = if (position == 0) headers[2] else item.name
            // The province is filtered by name, because every real province shares id 1.
            mProv = if (item.id == -1) "" else item.name
            reloadCourseList()
        }
        mAgencyAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as SimpleData
            mAgencyAdapter.setCheckItem(position)
            mTrainingTv.text = if (position == 0) headers[3] else item.name
            // The id -1 entry clears the agency filter; other ids come from AgencyToSimpleData.
            mAgencyId = item.id
            reloadCourseList()
        }

        // Tapping the mask closes whichever menu is open.
        mask.clickWithTrigger { closeMenu() }
        mSportTypeLl.clickWithTrigger { switchMenu(0) }
        mSportItemLl.clickWithTrigger { switchMenu(1) }
        mProvinceLl.clickWithTrigger { switchMenu(2) }
        mTrainingLl.clickWithTrigger { switchMenu(3) }
    }

    // Lists each menu's label, arrow and list in header order, so an index from switchMenu or
    // mCurrentPos picks the matching trio; the list is rebuilt on every call.
    private fun menus(): List<Triple<TextView, ImageView, RecyclerView>> = listOf(
        Triple(mSportTypeTv, mSportTypeIv, mSportTypeRv),
        Triple(mSportItemTv, mSportItemIv, mSportItemRv),
        Triple(mProvinceTv, mProvinceIv, mProvinceRv),
        Triple(mTrainingTv, mTrainingIv, mTrainingRv))

    /**
     * Opens the menu at pos and closes the others; tapping the open menu's header closes it.
     */
    private fun switchMenu(pos: Int) {
        if (mCurrentPos == pos) {
            closeMenu()
            return
        }
        // All four menus are set in one pass, so exactly one is shown and highlighted.
        menus().forEachIndexed { index, (tv, iv, rv) ->
            tv.isActivated = index == pos
            iv.isActivated = index == pos
            rv.visibility = if (index == pos) View.VISIBLE else View.GONE
        }
        // The in animations play only when opening from the closed state; moving from one menu to
        // another swaps instantly.
        if (mCurrentPos == -1) {
            menus()[pos].third.animation = AnimationUtils.loadAnimation(requireContext(), R.anim.dd_menu_in)
            mask.visibility = View.VISIBLE
            mask.animation = AnimationUtils.loadAnimation(requireContext(), R.anim.dd_mask_in)
        }
        mCurrentPos = pos
    }

    private fun closeMenu() {
        if (mCurrentPos != -1) {
            // The open menu's label and arrow lose their highlight, and its list is hidden and
            // animated out.
            val (tv, iv, rv) = menus()[mCurrentPos]
            tv.isActivated = false
            iv.isActivated = false
            rv.visibility = View.GONE
            rv.animation = AnimationUtils.loadAnimation(requireContext(), R.anim.dd_menu_out)
        }
        // mCurrentPos ends at -1 so the next switchMenu treats the menus as closed and animates
        // in.
        mask.visibility = View.GONE
        mask.animation = AnimationUtils.loadAnimation(requireContext(), R.anim.dd_mask_out)
        mCurrentPos = -1
    }
}
