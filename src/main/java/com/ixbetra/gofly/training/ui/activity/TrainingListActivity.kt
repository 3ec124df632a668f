/*
 * Shows a paged, pull-to-refresh list of training courses under four drop-down filters (sport
 * type, sport item, province, agency), and opens a course's detail screen on tap. initView sets up
 * the adapters, filter menus and refresh listeners; loadData and every filter pick call the
 * presenter's getCourseList with the current page and filter fields, and results come back through
 * the TrainingView callbacks. onCourseListResult replaces or appends rows depending on mIsRefresh.
 * The four menus share mCurrentPos, so header clicks leave at most one menu open, and closeMenu
 * resets it to -1. Each filter list starts with a "全部" entry whose id -1 (or empty province) means
 * no filter.
 */
package com.ixbetra.gofly.training.ui.activity

import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.widgets.LineDividerLookup
import com.ixbetra.componentservice.data.entity.BannerBean
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.componentservice.data.entity.SimpleData
import com.ixbetra.componentservice.data.entity.SportTypeItem
import com.ixbetra.gofly.R
import com.ixbetra.gofly.training.data.entity.OnlineCourse
import com.ixbetra.gofly.training.data.entity.Training
import com.ixbetra.gofly.training.data.entity.TrainingAct
import com.ixbetra.gofly.training.data.entity.TrainingAgency
import com.ixbetra.gofly.training.di.component.DaggerTrainingComponent
import com.ixbetra.gofly.training.di.module.TrainingModule
import com.ixbetra.gofly.training.presenter.TrainingPresenter
import com.ixbetra.gofly.training.presenter.view.TrainingView
import com.ixbetra.gofly.training.ui.adapter.CourseListAdapter
import com.ixbetra.gofly.training.ui.adapter.GirdDropDownAdapter
import com.ixbetra.gofly.training.ui.adapter.SportTypeDropDownAdapter
import com.choices.divider.DividerItemDecoration
import kotlinx.android.synthetic.main.activity_course_list.*
import org.jetbrains.anko.startActivity

class TrainingListActivity : BaseMvpActivity<TrainingPresenter>(), TrainingView {

    /**
     * Main list adapter; its item count is compared with the page total to decide whether more
     * pages exist.
     */
    private lateinit var mAdapter: CourseListAdapter
    private lateinit var mSportTypeAdapter: SportTypeDropDownAdapter
    private lateinit var mSportItemAdapter: GirdDropDownAdapter
    private lateinit var mProvAdapter: GirdDropDownAdapter
    private lateinit var mAgencyAdapter: GirdDropDownAdapter

    /**
     * Header labels, indexed like mCurrentPos (0 sport type, 1 sport item, 2 province, 3 agency);
     * a header shows its label again when position 0 ("全部") is picked.
     */
    private val headers = arrayOf("运动类型", "运动项目", "所在省份", "培训机构")
    /**
     * Page number sent to getCourseList. It is reset to 1 on refresh or any filter pick, and only
     * onCourseListResult advances it.
     */
    private var mCurrentPage = 1
    /**
     * True when the next course result must replace the list rather than append to it.
     */
    private var mIsRefresh = true
    /**
     * Filter ids use -1 for no filter, matching the id of each menu's leading "全部" entry.
     */
    private var mSportItemId: Int = -1
    private var mSportTypeId: Int = -1
    private var mAgencyId: Int = -1
    /**
     * An empty string means any province; otherwise it holds the picked province name.
     */
    private var mProv: String = ""

    // Index of the open filter menu, -1 when all are closed
    private var mCurrentPos = -1

    override fun setLayoutId(): Int =
        R.layout.activity_course_list

    override fun initView() {
        mHeaderBar.titleView.text = "培训"

        mMainRv.layoutManager = LinearLayoutManager(this)
        mAdapter = CourseListAdapter()
        // The empty view is placed in the RecyclerView's parent and shows whenever the adapter has
        // no rows.
        mAdapter.setEmptyView(R.layout.common_layout_state_empty,mMainRv.parent as ViewGroup)

        mMainRv.addItemDecoration(DividerItemDecoration().apply {
            this.dividerLookup = LineDividerLookup()
        })
        mMainRv.adapter = mAdapter

        // Rows are cast to Training, and the id is passed as a String under the "course_id" extra.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as Training
            startActivity<TrainingDetailActivity>(
                Pair("course_id", item.id.toString()))
        }

        mSportTypeRv.layoutManager = GridLayoutManager(this,2)
        mSportTypeAdapter = SportTypeDropDownAdapter()
        mSportTypeRv.adapter = mSportTypeAdapter

        mSportItemRv.layoutManager = GridLayoutManager(this,2)
        // Until a sport type is picked, the sport item menu holds only "全部".
        mSportItemAdapter = GirdDropDownAdapter(arrayListOf(SimpleData(-1,"全部")))
        mSportItemRv.adapter = mSportItemAdapter

        mProvinceRv.layoutManager = GridLayoutManager(this,2)
        // Province and agency menus start empty and are filled by onProvListResult and
        // onGetCompanyListResult.
        mProvAdapter = GirdDropDownAdapter(mutableListOf())
        mProvinceRv.adapter = mProvAdapter

        mTrainingRv.layoutManager = GridLayoutManager(this,2)
        mAgencyAdapter = GirdDropDownAdapter(mutableListOf())
        mTrainingRv.adapter = mAgencyAdapter

        // Must run after all adapters are assigned, since it registers listeners on the lateinit
        // adapters and reading one before assignment throws.
        initFilterMenu()
        initRefresh()
    }

    private fun initRefresh() {
        // Pull-to-refresh restarts from page 1 in replace mode.
        mRefreshLayout.setOnRefreshListener {
            mIsRefresh = true
            mCurrentPage = 1
            loadData()
        }
        // Load-more keeps mCurrentPage, which onCourseListResult already advanced after the
        // previous page.
        mRefreshLayout.setOnLoadMoreListener {
            mIsRefresh = false
            loadData()
        }
    }

    /**
     * Besides the course page, each call fetches the three menu sources again, including on every
     * pull and load-more.
     */
    override fun loadData() {
        initMenuData()
        mPresenter.getCourseList(
            mCurrentPage,
            mSportItemId,
            mSportTypeId,
            mAgencyId,
            mProv)
    }

    override fun injectComponent() {
        DaggerTrainingComponent.builder()
            .activityComponent(mActivityComponent)
            .trainingModule(TrainingModule())
            .build()
            .inject(this)
        // Runs after inject, because mPresenter is only set by the injection; the presenter then
        // calls back into this activity.
        mPresenter.mView = this
    }

    private fun initMenuData() {
        mPresenter.getProvList()
        mPresenter.getSportTypeList()
        mPresenter.getTrainingCompanyList()
    }

    override fun onCourseListResult(result: Page<List<Training>>) {
        // Ends the refresh animation for every result, including load-more results.
        mRefreshLayout.finishRefresh()
        val data = result.rows
        if (data.isNotEmpty()) {
            mRefreshLayout.setEnableLoadMore(true)
            if (mIsRefresh) {
                mAdapter.setNewData(data)
                mRefreshLayout.resetNoMoreData()
            } else {
                mAdapter.addData(data)
            }
            // With 20 rows shown and a total of 25, loading stays open and the next request asks
            // for page 2; once rows reach 25, loading ends with no more data.
            if (mAdapter.itemCount >= result.total) {
                mRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mRefreshLayout.finishLoadMore()
                mCurrentPage++
            }
        } else if (mIsRefresh) {
            mAdapter.setNewData(data)
            mRefreshLayout.setEnableLoadMore(false)
        } else {
            // An empty later page just ends paging; mCurrentPage is not advanced.
            mRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    override fun onGetOnlineCourseResult(result: Page<List<OnlineCourse>>) {

    }

    override fun onDiscountBannerListResult(result: List<TrainingAct>) {

    }

    override fun onGetCompanyListResult(result: List<TrainingAgency>) {
        // Agencies become id/name entries, with "全部" inserted first so position 0 means no agency
        // filter.
        val data = result.map { SimpleData(it.id,it.agencyName) }.toMutableList()
        data.add(0,SimpleData(-1,"全部"))
        mAgencyAdapter.setNewData(data)
    }

    private fun initFilterMenu() {
        mSportTypeAdapter.setOnItemClickListener { adapter, _, position ->
            mSportTypeAdapter.setCheckItem(position)
            // Position 0 is the "全部" entry added in onSportTypeListResult, so the header shows its
            // plain label.
            mSportTypeTv.text = if (position == 0) headers[0]
                else (adapter.data as MutableList<SportTypeItem>)[position].descip
            mSportTypeId = (adapter.data as MutableList<SportTypeItem>)[position].id
            // Picking a sport type rebuilds the sport item menu from that type's subtypes, with
            // "全部" first, and drops the sport item chosen under the old type.
            mSportItemId = -1
            mSportItemTv.text = headers[1]
            mSportItemAdapter.setCheckItem(0)
            mSportItemAdapter.setNewData(
                (adapter.data as MutableList<SportTypeItem>)[position].sportSubtypeList.map { SimpleData(it.id,it.name) }.toMutableList().apply {
                    add(0, SimpleData(-1,"全部"))
                })
            // Every filter pick restarts paging and replaces the list, and the menu is closed
            // before the request is sent.
            mIsRefresh = true
            mCurrentPage = 1
            closeMenu()
            mPresenter.getCourseList(
                mCurrentPage,
                mSportItemId,
                mSportTypeId,
                mAgencyId,
                mProv)
        }

        mSportItemAdapter.setOnItemClickListener { adapter, _, position ->
            mSportItemAdapter.setCheckItem(position)
            mSportItemTv.text = if (position == 0) headers[1]
                else (adapter.data as MutableList<SimpleData>)[position].name
            // The picked entry's id becomes the filter, so "全部" gives -1.
            mSportItemId = (adapter.data as MutableList<SimpleData>)[position].id
            closeMenu()
            mIsRefresh = true
            mCurrentPage = 1
            mPresenter.getCourseList(
                mCurrentPage,
                mSportItemId,
                mSportTypeId,
                mAgencyId,
                mProv)
        }

        mProvAdapter.setOnItemClickListener { adapter, _, position ->
            mProvAdapter.setCheckItem(position)
            mProvinceTv.text = if (position == 0) headers[2]
            else (adapter.data as MutableList<SimpleData>)[position].name
            // Provinces built in onProvListResult all carry id 1, so only the leading "全部" entry
            // (id -1) clears the province filter; any other pick sends the province name.
            mProv = if ((adapter.data as MutableList<SimpleData>)[position].id == -1) ""
                else (adapter.data as MutableList<SimpleData>)[position].name
            closeMenu()
            mIsRefresh = true
            mCurrentPage = 1
            mPresenter.getCourseList(
                mCurrentPage,
                mSportItemId,
                mSportTypeId,
                mAgencyId,
                mProv)
        }

        mAgencyAdapter.setOnItemClickListener { adapter, _, position ->
            mAgencyAdapter.setCheckItem(position)
            mTrainingTv.text = if (position == 0) headers[3]
            else (adapter.data as MutableList<SimpleData>)[position].name
            // Agency entries carry the agency id from onGetCompanyListResult, and "全部" gives -1.
            mAgencyId = (adapter.data as MutableList<SimpleData>)[position].id
            closeMenu()
            mIsRefresh = true
            mCurrentPage = 1
            mPresenter.getCourseList(
                mCurrentPage,
                mSportItemId,
                mSportTypeId,
                mAgencyId,
                mProv)
        }

        // 遮罩
        mask.clickWithTrigger {
            // Tapping the mask closes whichever menu is open.
            closeMenu()
        }

        // 运动类型
        mSportTypeLl.clickWithTrigger {
            // Each header first hides the other three menus, so switching headers never leaves two
            // menus visible.
            mSportItemTv.isActivated = false
            mSportItemIv.isActivated = false
            mSportItemRv.visibility = View.GONE

            mProvinceTv.isActivated = false
            mProvinceIv.isActivated = false
            mProvinceRv.visibility = View.GONE

            mTrainingTv.isActivated = false
            mTrainingIv.isActivated = false
            mTrainingRv.visibility = View.GONE

            // Tapping the header of the menu already open acts as a toggle and closes it.
            if (mCurrentPos == 0) {
                closeMenu()
                return@clickWithTrigger
            }

            // The slide-in and mask animations run only from the closed state; switching from
            // another open menu swaps the menu at once, since the mask is already shown.
            if (mCurrentPos == -1) {
                mSportTypeRv.animation = AnimationUtils.loadAnimation(this,R.anim.dd_menu_in)
                mask.visibility = View.VISIBLE
                mask.animation = AnimationUtils.loadAnimation(this,R.anim.dd_mask_in)
            }
            mCurrentPos = 0
            mSportTypeTv.isActivated = true
            mSportTypeIv.isActivated = true
            mSportTypeRv.visibility = View.VISIBLE
        }

        // 运动项目
        mSportItemLl.clickWithTrigger {
            mSportTypeTv.isActivated = false
            mSportTypeIv.isActivated = false
            mSportTypeRv.visibility = View.GONE

            mProvinceTv.isActivated = false
            mProvinceIv.isActivated = false
            mProvinceRv.visibility = View.GONE

            mTrainingTv.isActivated = false
            mTrainingIv.isActivated = false
            mTrainingRv.visibility = View.GONE

            if (mCurrentPos == 1) {
                closeMenu()
                return@clickWithTrigger
            }

            if (mCurrentPos == -1) {
                mSportItemRv.animation = AnimationUtils.loadAnimation(this,R.anim.dd_menu_in)
                mask.visibility = View.VISIBLE
                mask.animation = AnimationUtils.loadAnimation(this,R.anim.dd_mask_in)
            }
            mCurrentPos = 1
            mSportItemTv.isActivated = true
            mSportItemIv.isActivated = true
            mSportItemRv.visibility = View.VISIBLE
        }

        // 所在省份
        mProvinceLl.clickWithTrigger {
            mSportTypeTv.isActivated = false
            mSportTypeIv.isActivated = false
            mSportTypeRv.visibility = View.GONE

            mSportItemTv.isActivated = false
            mSportItemIv.isActivated = false
            mSportItemRv.visibility = View.GONE

            mTrainingTv.isActivated = false
            mTrainingIv.isActivated = false
            mTrainingRv.visibility = View.GONE

            if (mCurrentPos == 2) {
                closeMenu()
                return@clickWithTrigger
            }

            if (mCurrentPos == -1) {
                mProvinceRv.animation = AnimationUtils.loadAnimation(this,R.anim.dd_menu_in)
                mask.visibility = View.VISIBLE
                mask.animation = AnimationUtils.loadAnimation(this,R.anim.dd_mask_in)
            }
            mCurrentPos = 2
            mProvinceTv.isActivated = true
            mProvinceIv.isActivated = true
            mProvinceRv.visibility = View.VISIBLE
        }

        // 培训机构
        mTrainingLl.clickWithTrigger {
            mSportTypeTv.isActivated = false
            mSportTypeIv.isActivated = false
            mSportTypeRv.visibility = View.GONE

            mSportItemTv.isActivated = false
            mSportItemIv.isActivated = false
            mSportItemRv.visibility = View.GONE

            mProvinceTv.isActivated = false
            mProvinceIv.isActivated = false
            mProvinceRv.visibility = View.GONE

            if (mCurrentPos == 3) {
                closeMenu()
                return@clickWithTrigger
            }

            if (mCurrentPos == -1) {
                mTrainingRv.animation = AnimationUtils.loadAnimation(this,R.anim.dd_menu_in)
                mask.visibility = View.VISIBLE
                mask.animation = AnimationUtils.loadAnimation(this,R.anim.dd_mask_in)
            }
            mCurrentPos = 3
            mTrainingTv.isActivated = true
            mTrainingIv.isActivated = true
            mTrainingRv.visibility = View.VISIBLE
        }
    }

    /**
     * Hides and animates out only the menu recorded in mCurrentPos. The mask is hidden and
     * animated out even when it is -1, and the position is then reset to -1 so the next header tap
     * counts as opening from closed.
     */
    private fun closeMenu() {
        when (mCurrentPos) {
            0 -> {
                mSportTypeTv.isActivated = false
                mSportTypeIv.isActivated = false
                mSportTypeRv.visibility = View.GONE
                mSportTypeRv.animation = AnimationUtils.loadAnimation(this,R.anim.dd_menu_out)
            }
            1 -> {
                mSportItemTv.isActivated = false
                mSportItemIv.isActivated = false
                mSportItemRv.visibility = View.GONE
                mSportItemRv.animation = AnimationUtils.loadAnimation(this,R.anim.dd_menu_out)
            }
            2 -> {
                mProvinceTv.isActivated = false
                mProvinceIv.isActivated = false
                mProvinceRv.visibility = View.GONE
                mProvinceRv.animation = AnimationUtils.loadAnimation(this,R.anim.dd_menu_out)
            }
            3 -> {
                mTrainingTv.isActivated = false
                mTrainingIv.isActivated = false
                mTrainingRv.visibility = View.GONE
                mTrainingRv.animation = AnimationUtils.loadAnimation(this,R.anim.dd_menu_out)
            }
        }
        mask.visibility = View.GONE
        mask.animation = AnimationUtils.loadAnimation(this,R.anim.dd_mask_out)
        mCurrentPos = -1
    }

    override fun onHeaderBannerListResult(result: List<BannerBean>) {
    }

    /**
     * Only the map keys become entries, each with id 1, and the lists in the map values are not
     * used here; "全部" goes first with id -1.
     */
    override fun onProvListResult(result: Map<String, List<String>>) {
        val data = result.map { SimpleData(1,it.key) }.toMutableList()
        data.add(0,SimpleData(-1,"全部"))
        mProvAdapter.setNewData(data)
    }

    override fun onSportTypeListResult(result: List<SportTypeItem>) {
        val data = result.toMutableList()
        // The "全部" sport type has id -1 and an empty subtype list, so picking it leaves the sport
        // item menu with only its own "全部" entry.
        data.add(0,SportTypeItem(-1, "全部", arrayListOf()))
        mSportTypeAdapter.setNewData(data)
    }
}
