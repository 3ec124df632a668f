/*
 * Shows one training agency's details and its paged course list, and lets the user collect the
 * agency, share it or call its phone number. The presenter does the fetching and reports back
 * through the on...Result callbacks, which fill the views. mCurrentPage and mIsRefresh are shared
 * by the refresh listeners, loadData and onCourseListResult, and together decide whether a result
 * replaces or appends rows. The agency id comes from the launch intent or from a restored scene,
 * and injectComponent must set the presenter's view before any request is made.
 */
package com.ixbetra.gofly.training.ui.activity

import android.content.Intent
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import cn.renneno.share.widget.ShareDialog
import com.ixbetra.basiclib.common.BaseApplication
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.load
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.DialogUtils
import com.ixbetra.basiclib.widgets.LineDividerLookup
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.R
import com.ixbetra.gofly.afterLogin
import com.ixbetra.gofly.isLogin
import com.ixbetra.gofly.training.data.entity.Training
import com.ixbetra.gofly.training.data.entity.TrainingAgency
import com.ixbetra.gofly.training.di.component.DaggerTrainingComponent
import com.ixbetra.gofly.training.di.module.TrainingModule
import com.ixbetra.gofly.training.presenter.AgencyDetailPresenter
import com.ixbetra.gofly.training.presenter.view.AgencyDetailView
import com.ixbetra.gofly.training.ui.adapter.CourseListAdapter
import com.choices.divider.DividerItemDecoration
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.mob.moblink.MobLink
import com.mob.moblink.Scene
import com.mob.moblink.SceneRestorable
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.activity_agency_detail.*
import java.util.HashMap

/**
 * @ClassName AgencyDetailActivity
 * @Description 教育培训机构详情
 */
class AgencyDetailActivity : BaseMvpActivity<AgencyDetailPresenter>(), AgencyDetailView, SceneRestorable {

    /**
     * Set in onResume and read in onStop to report how many whole seconds the page was visible.
     */
    private var mPageStartTime = 0L

    private lateinit var mAdapter: CourseListAdapter
    /**
     * Only onCourseListResult moves this forward, and only when more rows remain, so a load-more
     * request asks for the next unread page.
     */
    private var mCurrentPage = 1
    private var mIsRefresh = true
    /**
     * An empty id is sent to the course query as -1.
     */
    var mAgencyId = ""
    /**
     * collect sends the opposite of this value, so tapping a collected agency asks to uncollect
     * it.
     */
    var isCollected = false

    private lateinit var mCourseListScreen: SkeletonScreen

    private var mImageUrl = ""
    private var mTitle = ""

    override fun initView() {
        // The extra replaces the default only when it is present and non-empty, so a missing extra
        // leaves the id empty.
        if (intent.getStringExtra("agency_id") != null && intent.getStringExtra("agency_id")?.isNotEmpty() == true) {
            mAgencyId = intent.getStringExtra("agency_id") ?: ""
        }
        mBackIv.clickWithTrigger { finish() }
        mCollectionBtn.clickWithTrigger {
            afterLogin {
                mPresenter.collect(mAgencyId, !isCollected)
            }
        }
        mShareBtn.clickWithTrigger {
            with(ShareDialog.getInstance()) {
                // mImageUrl and mTitle stay empty until onAgencyDetailResult fills them, so an
                // early share carries no image or text.
                setUrl("http://www.training-portal.example/train/agency/$mAgencyId?fromSourceType=").setImageUrl(mImageUrl).setText(mTitle).setTitle(mTitle).show(
                        supportFragmentManager, "ShareDialog"
                )
            }
        }
        initRefresh()

        // 设置分割线
        val divider = DividerItemDecoration()
        divider.setDividerLookup(LineDividerLookup())
        mCourseRv.addItemDecoration(divider)

        mAdapter = CourseListAdapter().also {
            mCourseRv.adapter = it
            // The empty view is attached to the RecyclerView's parent, so it appears when the
            // adapter has no rows.
            it.setEmptyView(R.layout.common_layout_state_empty, mCourseRv.parent as ViewGroup)
            it.setOnItemClickListener { adapter, _, position ->
                val data = adapter.data[position] as Training
                val intent = Intent(this, TrainingDetailActivity::class.java)
                intent.putExtra("course_id", data.id.toString())
                startActivity(intent)
            }
        }
        // Four placeholder rows stand in for the list until the first refreshed result hides them.
        mCourseListScreen = Skeleton.bind(mCourseRv).adapter(mAdapter).shimmer(false).count(4).load(R.layout.item_skeleton_course_list).show()
    }

    private fun initRefresh() {
        mRefreshLayout.setOnRefreshListener {
            // Pull-to-refresh restarts at page 1, while load-more keeps the page number that the
            // last result already advanced.
            mIsRefresh = true
            mCurrentPage = 1
            loadData()
        }
        mRefreshLayout.setOnLoadMoreListener {
            mIsRefresh = false
            loadData()
        }
    }

    override fun loadData() {
        mPresenter.getAgencyDetail(mAgencyId)
        // 登录了才获取收藏数据
        if (isLogin()) {
            mPresenter.getCollectionDetail(mAgencyId)
        }

        // Both middle arguments are always -1 here, and only the agency id varies.
        mPresenter.getCourseList(mCurrentPage, -1, -1, if (mAgencyId.isEmpty()) -1 else mAgencyId.toInt(),"")
    }

    override fun injectComponent() {
        DaggerTrainingComponent.builder().activityComponent(mActivityComponent).trainingModule(TrainingModule()).build().inject(this)
        mPresenter.mView = this
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_agency_detail
    }

    /**
     * Takes the collected state from the server, overwriting any local value.
     */
    override fun onCollectionDetailResult(result: Boolean) {
        isCollected = result
        mCollectionTv.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                        BaseApplication.context, if (isCollected) R.mipmap.collection_press else R.mipmap.collection_normal
                ), null, null, null
        )
        mCollectionTv.text = if (isCollected) "已收藏" else "收藏"
    }

    override fun onCollectResult() {
        // Flips the local flag instead of re-reading it, which matches the request because collect
        // was sent with !isCollected.
        isCollected = !isCollected
        mCollectionTv.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                        BaseApplication.context, if (isCollected) R.mipmap.collection_press else R.mipmap.collection_normal
                ), null, null, null
        )
        mCollectionTv.text = if (isCollected) "已收藏" else "收藏"
    }

    override fun onCourseListResult(result: Page<List<Training>>) {
        mRefreshLayout.finishRefresh()
        if (mIsRefresh) {
            // The skeleton is hidden only for refresh results, since a load-more result arrives
            // after it is already gone.
            mCourseListScreen.hide()
        }
        if (result.rows.isNotEmpty()) {
            mRefreshLayout.setEnableLoadMore(true)
            if (mIsRefresh) {
                mAdapter.setNewData(result.rows)
                mRefreshLayout.resetNoMoreData()
            }
            else {
                mAdapter.addData(result.rows)
            }
            // If total is 25, a count of 25 after adding marks the list finished, while a count of
            // 20 finishes this load and moves to the next page.
            if (mAdapter.itemCount >= result.total) {
                mRefreshLayout.finishLoadMoreWithNoMoreData()
            }
            else {
                mRefreshLayout.finishLoadMore()
                ++mCurrentPage
            }
        }
        else if (mIsRefresh) {
            // An empty first page replaces the adapter data so the empty view registered in
            // initView shows, and load-more is switched off.
            mAdapter.setNewData(result.rows)
            mRefreshLayout.setEnableLoadMore(false)
        }
        else {
            // An empty later page means nothing is left to load.
            mRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    override fun onAgencyDetailResult(result: TrainingAgency) {
        mNameTv.text = result.agencyName
        mAddressTv.text = result.address
        mTelTv.text = result.contactTel ?: ""
        mTitle = result.agencyName
        // The image URL is the upload host plus the cover path, and the logo and picture below use
        // the same prefix.
        mImageUrl = "https://upload.training-portal.example" + result.agencyCover
        mLogoIv.load("https://upload.training-portal.example" + result.logo)
        mPictureIv.load("https://upload.training-portal.example" + result.agencyCover)
        mAgencyInfoTv.text = result.description ?: ""
        // The call listener is set only when a phone number came back, so an empty number leaves
        // the field without a click action.
        if (mTelTv.text.isNotEmpty()) {
            mTelTv.clickWithTrigger {
                val map = HashMap<String, Any>()
                map["agency_id"] = result.id.toString()
                // The analytics event carries the agency id and is logged before the call dialog
                // opens.
                MobclickAgent.onEventObject(this, "train_institution_phone", map)
                DialogUtils.createCallPhone(this, mTelTv.text.toString()).show(supportFragmentManager)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mPageStartTime = System.currentTimeMillis()
    }

    override fun onStop() {
        super.onStop()
        val map = HashMap<String, String>()
        map["agency_id"] = mAgencyId
        MobclickAgent.onEventValue(
                this,
                "train_institution_detail",
                map,
                ((System.currentTimeMillis() - mPageStartTime) / 1000).toInt()
        )
    }

    override fun onReturnSceneData(scene: Scene?) {
        // A numeric id goes through toLong so that 42.0 becomes "42" and not "42.0". A missing
        // scene or id gives an empty string.
        mAgencyId = scene?.params?.get("id")?.let { if (it is Number) it.toLong().toString() else it.toString() } ?: ""
        mPresenter.getAgencyDetail(mAgencyId)
        // 登录了才获取收藏数据
        if (isLogin()) {
            mPresenter.getCollectionDetail(mAgencyId)
        }

        // Uses the current mCurrentPage as it is, without resetting it to 1 as a refresh does.
        mPresenter.getCourseList(mCurrentPage, -1, -1, if (mAgencyId.isEmpty()) -1 else mAgencyId.toInt(),"")
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so the scene-link library reads the new launch data rather
        // than the old one.
        this.intent = intent
        MobLink.updateNewIntent(this.intent, this)
    }
}
