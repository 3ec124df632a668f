/*
 * Shows one camp activity from its id in the intent and lets the user share, collect, like,
 * comment on and book it. injectComponent builds the Dagger component and links the presenter to
 * this view. initView wires the click handlers, and loadData starts independent requests whose
 * replies arrive through the CampActivityDetailView callbacks. The isCollected and isLiked flags
 * are kept locally: the click handlers read them to choose the next request, and the success
 * callbacks flip them.
 */
package com.ixbetra.gofly.camp.ui.activity

import android.content.Intent
import android.view.View
import cn.renneno.share.widget.ShareDialog
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.load
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.basiclib.utils.DeviceUtils
import com.ixbetra.basiclib.utils.DialogUtils
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.componentservice.data.protocol.LikeReq
import com.ixbetra.componentservice.data.repository.CommentResponse
import com.ixbetra.componentservice.ui.adapter.CommentAdapter
import com.ixbetra.gofly.R
import com.ixbetra.gofly.afterLogin
import com.ixbetra.gofly.camp.data.entity.CampActivityBean
import com.ixbetra.gofly.camp.di.component.DaggerCampComponent
import com.ixbetra.gofly.camp.di.module.CampModule
import com.ixbetra.gofly.camp.presenter.CampActivityDetailPresenter
import com.ixbetra.gofly.camp.presenter.view.CampActivityDetailView
import com.ixbetra.gofly.isLogin
import kotlinx.android.synthetic.main.activity_camp_activity_detail.*

/**
 * 营地活动详情：点赞、收藏、评论、分享、预约
 */
class CampActivityDetailActivity : BaseMvpActivity<CampActivityDetailPresenter>(), CampActivityDetailView {
    // Read from the "camp_activity_id" extra; when the extra is missing the id stays empty and the
    // requests below still run with it.
    private var mActivityId = ""
    // Holds the last detail received; the share dialog reads its thumbnail, abstract and title,
    // falling back to empty strings while it is still null.
    private var mActivity: CampActivityBean? = null
    // Clicking passes the negation of this flag to collect, and a successful reply flips it
    // through onCollectResult.
    private var isCollected = false
    // Set by getLike and flipped by onPraiseResult. LikeReq carries no liked flag, so this field
    // is the only record of which way the toggle went.
    private var isLiked = false
    private lateinit var mCommentAdapter: CommentAdapter

    override fun injectComponent() {
        DaggerCampComponent.builder().activityComponent(mActivityComponent).campModule(CampModule()).build().inject(this)
        // The presenter reports every result through mView, so this assignment must precede any
        // presenter call.
        mPresenter.mView = this
    }

    override fun initView() {
        mActivityId = intent.getStringExtra("camp_activity_id") ?: ""
        // Opened from my bookings: the booking state replaces the booking button.
        if (intent.hasExtra("camp_booking_status")) {
            mBookingBtn.isEnabled = false
            // Status 1 shows success and 0 shows pending; any other value, for example 2 or -1,
            // shows the failure text. The button stays disabled in all three cases.
            mBookingBtn.text = when (intent.getIntExtra("camp_booking_status", 0)) {
                1 -> "预约成功"
                0 -> "预约中"
                else -> "预约失败"
            }
        }
        mCommentAdapter = CommentAdapter(listOf())
        mCommentRv.adapter = mCommentAdapter
        // Tapping any comment attempts a delete; deleteComment drops comments written by other
        // users.
        mCommentAdapter.setOnItemClickListener { adapter, _, position ->
            deleteComment(adapter.data[position] as CommentResponse)
        }

        mHeaderBar.rightIcon.clickWithTrigger {
            // The share link is built from mActivityId rather than from the loaded detail, so
            // sharing works before the detail arrives. The share count is updated from the
            // dialog's click listener.
            ShareDialog.getInstance()
                    .setUrl("http://www.skyclub.example/camp/activity/detail?id=$mActivityId&fromSourceType=")
                    .setImageUrl(mActivity?.thumbnail ?: "")
                    .setText(mActivity?.abstracts ?: mActivity?.title ?: "")
                    .setTitle(mActivity?.title ?: "")
                    .setOnClickListener { mPresenter.updateShareCount("CAMP_ACTIVITY", mActivityId, this) }
                    .show(supportFragmentManager, "ShareDialog")
        }
        mCollectionTv.clickWithTrigger {
            afterLogin { mPresenter.collect(mActivityId, !isCollected) }
        }
        mLikeTv.clickWithTrigger {
            // The like request names the object and the device; loadData sends the same LikeReq
            // shape to click.
            afterLogin { mPresenter.like(LikeReq("CAMP_ACTIVITY", mActivityId, DeviceUtils.getUniqueID(), "android")) }
        }
        mCommentTv.clickWithTrigger {
            afterLogin {
                // The dialog callback returns false for blank input, such as only spaces, and true
                // only after the comment has been sent.
                DialogUtils.createCommentDialog(this) { text ->
                    if (text.isBlank()) {
                        toast(this, "请输入留言")
                        false
                    } else {
                        // comment takes an Int, so a non-numeric id such as "abc" is sent as 0.
                        mPresenter.comment("CAMP_ACTIVITY", mActivityId.toIntOrNull() ?: 0, text)
                        true
                    }
                }.show(supportFragmentManager)
            }
        }
        mBookingBtn.clickWithTrigger {
            afterLogin {
                // The booking screen receives the same id under the same extra name.
                startActivity(Intent(this, CampBookingActivity::class.java).putExtra("camp_activity_id", mActivityId))
            }
        }
    }

    override fun loadData() {
        // The detail, click count and comments are requested for every visitor; collection and
        // like states are fetched only when logged in, so logged-out users keep both flags false.
        mPresenter.getCampActivityDetail(mActivityId)
        mPresenter.click(LikeReq("CAMP_ACTIVITY", mActivityId, DeviceUtils.getUniqueID(), "android"))
        loadComments()
        // 登录了才获取收藏和点赞状态
        if (isLogin()) {
            mPresenter.getWhetherCollection(mActivityId)
            mPresenter.getLike("CAMP_ACTIVITY", mActivityId)
        }
    }

    private fun loadComments() {
        // A non-numeric id makes toLongOrNull return null and the function return without a
        // request; only the first page, "1", is ever loaded.
        mPresenter.getCommentList(mActivityId.toLongOrNull() ?: return, "CAMP_ACTIVITY", "1")
    }

    /**
     * Only the user's own comments can be deleted, after a confirmation.
     */
    private fun deleteComment(comment: CommentResponse) {
        // user_id is compared as a Long with the stored "sp_user_id". A null user_id never equals
        // it, so no dialog is shown.
        if (!isLogin() || comment.user_id?.toLong() != AppPrefsUtils.getLong("sp_user_id")) return
        DialogUtils.createAlert(this, "确定删除这条评论吗？", {
            mPresenter.deleteByUser(comment.id.toString())
        }).show(supportFragmentManager)
    }

    override fun onCampActivityDetailResult(result: CampActivityBean?) {
        // A null detail is ignored, leaving whatever was shown before.
        result ?: return
        mActivity = result
        // backGroundUrl is used when non-null; otherwise the thumbnail is loaded.
        mPictureIv.load(result.backGroundUrl ?: result.thumbnail)
        mActivityTitleTv.text = result.title
        mTimeTv.text = "${result.beginTime}至${result.endTime}"
        // The price is formatted to two decimals in the default locale; for example, 120.5 shows
        // as ￥120.50.
        mPriceTv.text = "￥${String.format("%.2f", result.price)}"
        mActivityTypeTv.text = result.activityTypeName
        mVehicleTv.text = result.vehicleName
        mCompanyTv.text = result.companyName ?: ""
        // The listener is replaced on each result and captures that result's companyId.
        mCompanyTv.clickWithTrigger {
            startActivity(Intent(this, CampDetailActivity::class.java).putExtra("camp_id", result.companyId.toString()))
        }
        mContactTv.text = "${result.contact ?: ""} ${result.phone ?: ""}"
        mContactTv.clickWithTrigger {
            // The call dialog opens only when a phone number is present.
            if (!result.phone.isNullOrEmpty()) {
                DialogUtils.createCallPhone(this, result.phone).show(supportFragmentManager)
            }
        }
        mAbstractsTv.text = result.abstracts ?: ""
        mAttentionsTv.text = result.attentions ?: ""
        mLikeTv.text = "点赞 ${result.likeCount ?: 0}"
    }

    override fun onCommentCount(commentPage: Page<List<CommentResponse>>?) {
        // The count comes from the page total, not from the rows received, and the list is hidden
        // when no rows came back.
        mCommentCountTv.text = "评论(${commentPage?.total ?: 0})"
        mCommentAdapter.setNewData(commentPage?.rows ?: listOf())
        mCommentRv.visibility = if (mCommentAdapter.data.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onCommentResult(success: Boolean) {
        if (success) {
            toast(this, "评论成功")
            loadComments()
        }
    }

    override fun onDeleteCommentResult(success: Boolean) {
        // Page 1 is reloaded rather than the row being removed locally.
        if (success) loadComments()
    }

    override fun onGetLikeStatus(result: Boolean) {
        isLiked = result
        mLikeTv.isActivated = isLiked
    }

    /**
     * The like call toggles, so a success flips the local state.
     */
    override fun onPraiseResult(result: Boolean) {
        // The state flips first and the toast reads the new value: with isLiked false, the flag
        // becomes true and the success text is shown.
        onGetLikeStatus(!isLiked)
        toast(this, if (isLiked) "点赞成功" else "已取消点赞")
    }

    override fun onCollectionDetailResult(result: Boolean) {
        isCollected = result
        mCollectionTv.text = if (isCollected) "已收藏" else "收藏"
        mCollectionTv.isActivated = isCollected
    }

    override fun onCollectResult() {
        // A successful collect or cancel inverts the current state, updating both the label and
        // the activated look.
        onCollectionDetailResult(!isCollected)
    }

    // Share replies need no screen update here.
    override fun onShareResult(result: Boolean) {
    }

    override fun setLayoutId(): Int = R.layout.activity_camp_activity_detail
}
