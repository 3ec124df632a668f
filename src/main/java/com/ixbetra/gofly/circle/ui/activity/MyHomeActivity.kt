/*
 * Shows the signed-in user's own profile screen. loadData asks the presenter for the profile of
 * the stored user id, and onHomeUserInfoResult fills the avatars, cover, nickname, description and
 * joined-group list. The pull-to-refresh listener and the scroll listener both write mOffset and
 * mScrollY, so the background's translation reflects header drag and content scroll together.
 * Changing the cover goes through onResult, which uploads the picked image, then
 * onGetUploadUrlResult, which shows and saves it, then onEditCoverResult. injectComponent must
 * hand the presenter this view before any result callback can reach it.
 */
package com.ixbetra.gofly.circle.ui.activity

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.load
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseTakePhotoActivity
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.basiclib.utils.DimenUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.circle.data.entity.Groups
import com.ixbetra.gofly.circle.data.entity.UserResp
import com.ixbetra.gofly.circle.di.component.DaggerCircleComponent
import com.ixbetra.gofly.circle.di.module.CircleModule
import com.ixbetra.gofly.circle.presenter.MyHomePresenter
import com.ixbetra.gofly.circle.presenter.view.MyHomeView
import com.ixbetra.gofly.circle.ui.adapter.MyJoinCircleAdapter
import com.ixbetra.gofly.goToNewsDetail
import com.ixbetra.gofly.user.ui.activity.MyCareerActivity
import com.ixbetra.gofly.user.ui.activity.MyQRCodeActivity
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.entity.LocalMedia
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener
import kotlinx.android.synthetic.main.activity_my_home.*
import org.jetbrains.anko.intentFor
import kotlin.math.min

class MyHomeActivity : BaseTakePhotoActivity<MyHomePresenter>(), MyHomeView {

    /**
     * Half of the current header drag offset. It is combined with mScrollY, the scroll position
     * clamped to the fade distance, to place mBg.
     */
    private var mOffset = 0
    private var mScrollY = 0
    /**
     * Relative path returned by the last upload, later sent as the new cover.
     */
    private var mRemoteFileUrl: String = ""

    private lateinit var mAdapter: MyJoinCircleAdapter

    override fun setLayoutId(): Int = R.layout.activity_my_home

    override fun isCrop(): Boolean {
        return true
    }

    override fun initView() {
        mTestRecordTv.setRightString(AppPrefsUtils.getString("sp_user_grade"))
        mToolbar.alpha = 1f
        mBackIv.clickWithTrigger { finish() }
        mCameraIv.clickWithTrigger { showAlertView() }
        ImmersionBar.with(this)
            .titleBar(mToolbar)
            .statusBarDarkFont(false)
            .init()

        mRefreshLayout.setOnMultiPurposeListener(object : OnMultiPurposeListener {
            override fun onHeaderFinish(header: RefreshHeader?, success: Boolean) {}

            override fun onStateChanged(
                refreshLayout: RefreshLayout,
                oldState: RefreshState,
                newState: RefreshState
            ) {
            }

            override fun onFooterStartAnimator(
                footer: RefreshFooter?,
                footerHeight: Int,
                maxDragHeight: Int
            ) {
            }

            override fun onHeaderMoving(
                header: RefreshHeader?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
                // Halving makes the background follow the pull at half speed. For example, a 200
                // px drag gives mOffset 100 and, with no scroll, a translation of 100.
                mOffset = offset / 2
                mBg.translationY = (mOffset - mScrollY).toFloat()
                // The toolbar fades out as the header is pulled, so a pull of percent 0.5 gives
                // alpha 0.5. Clamping percent at 1 keeps alpha from going below 0 on an over-pull.
                mToolbar.alpha = 1 - kotlin.math.min(percent, 1f)
            }

            override fun onFooterFinish(footer: RefreshFooter?, success: Boolean) {}

            override fun onHeaderStartAnimator(
                header: RefreshHeader?,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {}

            override fun onFooterReleased(footer: RefreshFooter?, footerHeight: Int, maxDragHeight: Int) {}

            // A pull reloads the profile, and onHomeUserInfoResult ends the refresh animation.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData()
            }

            override fun onFooterMoving(
                footer: RefreshFooter?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                footerHeight: Int,
                maxDragHeight: Int
            ) {
            }

            override fun onHeaderReleased(header: RefreshHeader?, headerHeight: Int, maxDragHeight: Int) {}

        })

        scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {

            private var lastScrollY = 0

            // Scroll distance, 170dp in pixels, over which the bar and toolbar fade in.
            private val h = DimenUtils.dp2px(this@MyHomeActivity, 170f)//起始渐变的距离

            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                var scrollY = scrollY
                // Updates run only while the previously recorded position is below h. Once the
                // scroll reaches h, the values stay at full until the position drops back below h.
                if (lastScrollY < h) {
                    scrollY = min(h, scrollY)
                    mScrollY = if (scrollY > h) h else scrollY
                    // Alphas scale linearly with the clamped scroll. If h is 510 px, a scroll of
                    // 255 gives a view alpha of 0.5 and a drawable alpha of 127.
                    mButtonBar.alpha = 1f * mScrollY / h
                    val dw = ContextCompat.getDrawable(
                        this@MyHomeActivity,
                        R.drawable.common_headerbar_color
                    )!!
                    dw.alpha = 255 * mScrollY / h
                    mToolbar.background = dw
                    mToolbar.alpha = 1f * mScrollY / h
                    // Scrolling moves the background up and pulling moves it down, so both
                    // listeners use the same formula.
                    mBg.translationY = (mOffset - mScrollY).toFloat()
                }
                lastScrollY = scrollY
            }

        })
        // Hidden at start so it only appears as the user scrolls.
        mButtonBar.alpha = 0f
        mAdapter =
            MyJoinCircleAdapter().apply {
                mCircleRv.adapter = this
                // The empty-state layout appears when the group list is empty.
                setEmptyView(R.layout.common_layout_state_empty, mCircleRv)
                setOnItemClickListener { adapter, view, position ->
                    val item = adapter.data[position] as Groups
                }
            }
        mModifyInfoTv.clickWithTrigger {
            val nickName = mNickNameTv.text
            val desc = mDescTv.text
            // Request code 1 matches the check in onActivityResult. The current nickname and
            // description go along as extras.
            startActivityForResult(
                intentFor<EditHomeActivity>(
                    "sp_nick_name" to nickName,
                    "sp_user_desc" to desc
                ), 1
            )
        }

        mQrCodeIv.clickWithTrigger {
            startActivity(Intent(this, MyQRCodeActivity::class.java))
        }

        mCameraIv.clickWithTrigger {
            showAlertView()
        }

        mCareerTv.clickWithTrigger {
            // The stored user id is passed as a string extra.
            startActivity(intentFor<MyCareerActivity>("sp_user_id" to AppPrefsUtils.getLong("sp_user_id").toString()))
        }

        mTestRecordTv.clickWithTrigger {
            // Opens a web page whose query carries the stored token and user id.
            goToNewsDetail(
                this,
                "评测记录",
                "https://www.portal.example/testonline-app?type=2&token=" + AppPrefsUtils.getString(
                    "token"
                ) + "&userId=" + AppPrefsUtils.getLong("sp_user_id"),
                ""
            )
        }
    }

    override fun loadData() {
        // The profile is always fetched for the user id kept in preferences.
        mPresenter.getHomeUserInfo(AppPrefsUtils.getLong("sp_user_id").toString())
    }

    override fun injectComponent() {
        DaggerCircleComponent
            .builder()
            .activityComponent(mActivityComponent)
            .circleModule(CircleModule())
            .build()
            .inject(this)
        // The presenter needs this view reference to deliver its results.
        mPresenter.mView = this
    }

    override fun onHomeUserInfoResult(result: UserResp) {
        // finishRefresh is called only when a pull is in progress, so a load that did not start
        // from a pull leaves the refresh layout alone.
        if (mRefreshLayout.state == RefreshState.Refreshing) {
            mRefreshLayout.finishRefresh()
        }
        // headPortrait is a relative path appended to the fixed upload host, and the default user
        // image is shown if loading fails.
        mPortraitIv.load("https://upload.portal.example${result.headPortrait}", error = R.drawable.common_ic_default_user)
        mTitleAvatar.load("https://upload.portal.example${result.headPortrait}", error = R.drawable.common_ic_default_user)
        mBg.load("https://upload.portal.example${result.userCoverPicture}", error = R.drawable.common_headerbar_color)
        mNickNameTv.text = result.userNickname
        mTitleTv.text = result.userNickname
        mDescTv.text = result.description
        // Replaces the list with the groups from this response.
        mAdapter.setNewData(result.groupList)
    }

    /**
     * Other request or result codes are ignored, so the profile is reloaded only when the edit
     * screen returns result code 1.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reload after the profile was edited
        if (requestCode == 1 && resultCode == 1) {
            loadData()
        }
    }

    override fun onResult(result: MutableList<LocalMedia>) {
        // Only the first picked item is used. If it has no compressed path, nothing is uploaded.
        result[0].compressPath?.let { mPresenter.uploadImg(it) }
    }

    override fun onGetUploadUrlResult(result: String) {
        // The background shows the uploaded image at once, before the cover update is confirmed.
        mRemoteFileUrl = result
        mBg.load("https://upload.portal.example$result", error = R.drawable.common_headerbar_color)
        mPresenter.updateCover(mRemoteFileUrl)
    }

    override fun onEditCoverResult(result: String) {
        // The text returned for the cover update is shown to the user as is.
        toast(this, result)
    }
}
