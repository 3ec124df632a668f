/*
 * Shows one camp: its detail fields, a three-column photo wall that opens a full-screen viewer
 * with a shared-element transition, its activity list and its comments, plus like, collect, share,
 * call and map actions. loadData fires independent CampDetailPresenter requests whose callbacks
 * fill the views. The collection and like flags live here and are flipped on each successful
 * toggle. mReturnPosition links onActivityReenter to the exit SharedElementCallback: the viewer
 * reports the photo it closed on, the grid scrolls there, and the callback remaps the return
 * animation to that cell.
 */
package com.ixbetra.gofly.camp.ui.activity

import android.content.Intent
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.app.SharedElementCallback
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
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
import com.ixbetra.gofly.camp.data.entity.Camp
import com.ixbetra.gofly.camp.data.entity.CampActivityBean
import com.ixbetra.gofly.camp.data.entity.CampPhoto
import com.ixbetra.gofly.camp.di.component.DaggerCampComponent
import com.ixbetra.gofly.camp.di.module.CampModule
import com.ixbetra.gofly.camp.presenter.CampDetailPresenter
import com.ixbetra.gofly.camp.presenter.view.CampDetailView
import com.ixbetra.gofly.camp.ui.adapter.CampActivityAdapter
import com.ixbetra.gofly.camp.ui.adapter.CampImageAdapter
import com.ixbetra.gofly.isLogin
import kotlinx.android.synthetic.main.activity_camp_detail.*

/**
 * 营地详情：照片墙、营地范围、经典活动、点赞、收藏、评论、分享、电话
 */
class CampDetailActivity : BaseMvpActivity<CampDetailPresenter>(), CampDetailView {
    // Taken from the "camp_id" extra; the same id is used by every request and is sent as
    // "camp_id" to the activity list screen.
    private var mCampId = ""
    // The map and phone clicks do nothing until this detail has been loaded.
    private var mCamp: Camp? = null
    private var isCollected = false
    private var isLiked = false
    private lateinit var mImageAdapter: CampImageAdapter
    private lateinit var mActivityAdapter: CampActivityAdapter
    private lateinit var mCommentAdapter: CommentAdapter

    /**
     * Photo shown when the big image screen closed, -1 when none is pending.
     */
    private var mReturnPosition = -1

    override fun injectComponent() {
        DaggerCampComponent.builder().activityComponent(mActivityComponent).campModule(CampModule()).build().inject(this)
        mPresenter.mView = this
    }

    override fun initView() {
        mCampId = intent.getStringExtra("camp_id") ?: ""

        mImageAdapter = CampImageAdapter(listOf())
        mPhotoRv.layoutManager = GridLayoutManager(this, 3)
        mPhotoRv.adapter = mImageAdapter
        // The clicked cell's mIv view becomes the source of the transition.
        mImageAdapter.setOnItemClickListener { _, view, position -> openBigImage(view.findViewById(R.id.mIv), position) }
        // The big image screen may close on another photo; its view becomes the shared element.
        setExitSharedElementCallback(object : SharedElementCallback() {
            // Runs when shared elements are mapped for the exit transition, including on return
            // from the viewer. With no pending position, the default mapping stays.
            override fun onMapSharedElements(names: MutableList<String>, sharedElements: MutableMap<String, View>) {
                if (mReturnPosition < 0) return
                // The adapter holds photo URLs, and each URL doubles as the transition name, so
                // the names list and the view map are keyed by it.
                val url = mImageAdapter.data[mReturnPosition]
                // findViewByPosition returns null when that cell is not laid out; the default
                // mapping is then kept.
                val imageView = mPhotoRv.layoutManager?.findViewByPosition(mReturnPosition)?.findViewById<View>(R.id.mIv)
                // The pending position is cleared before use, so a later transition does not remap
                // the same photo.
                mReturnPosition = -1
                if (imageView != null) {
                    ViewCompat.setTransitionName(imageView, url)
                    // Replacing both collections makes the photo the viewer closed on, not the one
                    // first opened, the target of the return animation.
                    names.clear()
                    names.add(url)
                    sharedElements.clear()
                    sharedElements[url] = imageView
                }
            }
        })

        mActivityAdapter = CampActivityAdapter()
        mActivityRv.adapter = mActivityAdapter
        mActivityAdapter.setOnItemClickListener { adapter, _, position ->
            val activity = adapter.data[position] as CampActivityBean
            // The activity id is sent as a string under "camp_activity_id", the extra the detail
            // screen reads.
            startActivity(Intent(this, CampActivityDetailActivity::class.java).putExtra("camp_activity_id", activity.id.toString()))
        }
        mMoreActivityTv.clickWithTrigger {
            startActivity(Intent(this, CampListActivity::class.java).putExtra("camp_id", mCampId))
        }

        mCommentAdapter = CommentAdapter(listOf())
        mCommentRv.adapter = mCommentAdapter
        mCommentAdapter.setOnItemClickListener { adapter, _, position ->
            deleteComment(adapter.data[position] as CommentResponse)
        }

        mHeaderBar.rightIcon.clickWithTrigger {
            // The share link uses mCampId, so it does not wait for the detail; the count update is
            // sent with the fixed type "CAMP".
            ShareDialog.getInstance()
                    .setUrl("http://www.skyclub.example/camp/detail?id=$mCampId&fromSourceType=")
                    .setImageUrl(mCamp?.url ?: "")
                    .setText(mCamp?.descs ?: mCamp?.companyName ?: "")
                    .setTitle(mCamp?.companyName ?: "")
                    .setOnClickListener { mPresenter.updateShareCount("CAMP", mCampId) }
                    .show(supportFragmentManager, "ShareDialog")
        }
        mMapTv.clickWithTrigger {
            // The whole Camp object goes to the map screen, so the click is ignored while mCamp is
            // null.
            mCamp?.let { startActivity(Intent(this, CampMapSingleActivity::class.java).putExtra("camp", it)) }
        }
        mPhoneTv.clickWithTrigger {
            val phone = mCamp?.contactPhone
            if (!phone.isNullOrEmpty()) {
                // The call dialog opens only when the camp has a contact phone.
                DialogUtils.createCallPhone(this, phone).show(supportFragmentManager)
            }
        }
        mCollectionTv.clickWithTrigger {
            afterLogin { mPresenter.collect(mCampId, !isCollected) }
        }
        mLikeTv.clickWithTrigger {
            afterLogin { mPresenter.like(LikeReq("CAMP", mCampId, DeviceUtils.getUniqueID(), "android")) }
        }
        mCommentTv.clickWithTrigger {
            afterLogin {
                DialogUtils.createCommentDialog(this) { text ->
                    if (text.isBlank()) {
                        toast(this, "请输入留言")
                        false
                    } else {
                        // comment takes an Int, so a non-numeric camp id such as "abc" is sent as
                        // 0.
                        mPresenter.comment("CAMP", mCampId.toIntOrNull() ?: 0, text)
                        true
                    }
                }.show(supportFragmentManager)
            }
        }
    }

    override fun loadData() {
        // These requests are independent, and their replies may arrive in any order; each callback
        // only touches its own views.
        mPresenter.getCampDetail(mCampId)
        mPresenter.getCampPhotos(mCampId)
        mPresenter.getCampActivityList(mCampId)
        mPresenter.click(LikeReq("CAMP", mCampId, DeviceUtils.getUniqueID(), "android"))
        loadComments()
        // 登录了才获取收藏和点赞状态
        if (isLogin()) {
            mPresenter.getWhetherCollection(mCampId)
            mPresenter.getLike("CAMP", mCampId)
        }
    }

    private fun loadComments() {
        // A non-numeric id returns early without a request; only page "1" is loaded.
        mPresenter.getCommentList(mCampId.toLongOrNull() ?: return, "CAMP", "1")
    }

    /**
     * The photo wall is a 3-column grid; the first and last visible photos tell the big image
     * screen which photos can take the return animation.
     */
    private fun openBigImage(imageView: View, position: Int) {
        // The URL at this position also becomes the transition name, set just before starting so
        // the named view matches the launch options.
        val url = mImageAdapter.data[position]
        val manager = mPhotoRv.layoutManager as GridLayoutManager
        ViewCompat.setTransitionName(imageView, url)
        // The viewer receives a copy of every URL, the clicked index and the first and last
        // visible grid positions; for example, if cells 3 to 8 are on screen, it gets 3 and 8.
        val intent = Intent(this, CampBigImageActivity::class.java)
                .putStringArrayListExtra("image_list", ArrayList(mImageAdapter.data))
                .putExtra("image_position", position)
                .putExtra("image_first_position", manager.findFirstVisibleItemPosition())
                .putExtra("image_last_position", manager.findLastVisibleItemPosition())
        startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this, imageView, url).toBundle())
    }

    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        super.onActivityReenter(resultCode, data)
        // A missing "image_position", or no data at all, gives -1, so nothing is remapped. A
        // returned 10 scrolls the grid to cell 10, letting the exit callback find that view.
        mReturnPosition = data?.getIntExtra("image_position", -1) ?: -1
        if (mReturnPosition >= 0) mPhotoRv.scrollToPosition(mReturnPosition)
    }

    /**
     * Only the user's own comments can be deleted, after a confirmation.
     */
    private fun deleteComment(comment: CommentResponse) {
        // user_id is compared as a Long with the stored "sp_user_id"; a null user_id never
        // matches, so no dialog appears.
        if (!isLogin() || comment.user_id?.toLong() != AppPrefsUtils.getLong("sp_user_id")) return
        DialogUtils.createAlert(this, "确定删除这条评论吗？", {
            mPresenter.deleteByUser(comment.id.toString())
        }).show(supportFragmentManager)
    }

    override fun onCampDetailResult(result: Camp) {
        mCamp = result
        // detailUrl is preferred, then url, then an empty string.
        mPictureIv.load(result.detailUrl ?: result.url ?: "")
        mNameTv.text = result.companyName
        // starClass is parsed as text, so "4.5" rates 4.5, while null or non-numeric text rates 0.
        mRatingBar.rating = result.starClass?.toFloatOrNull() ?: 0f
        mAddressTv.text = result.addr
        mPhoneTv.text = "${result.contactName} ${result.contactPhone}"
        mAirspaceTv.text = "空域时间：${result.airspaceStartTime} - ${result.airspaceEndTime}    限高：${result.height}"
        mProjectTv.text = result.projectInfo ?: ""
        mEquipmentTv.text = result.equipmentInfo
        mDescTv.text = result.descs ?: ""
        mLikeTv.text = "点赞 ${result.likeCount ?: 0}"
    }

    override fun onCampPhotoListResult(result: List<CampPhoto.PhotoBean>?) {
        // Only each photo's url is kept, which is what the grid and the transition names use; the
        // section is hidden when no photos arrive.
        mImageAdapter.setNewData(result?.map { it.url } ?: listOf())
        mPhotoLl.visibility = if (mImageAdapter.data.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onCampActivityListResult(result: List<CampActivityBean>?) {
        mActivityAdapter.setNewData(result ?: listOf())
        // A null list is treated as empty, which hides the activities section.
        mActivityLl.visibility = if (mActivityAdapter.data.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onCommentCount(commentPage: Page<List<CommentResponse>>?) {
        mCommentCountTv.text = "评论(${commentPage?.total ?: 0})"
        // The count comes from the page total, and the received rows replace the whole list.
        mCommentAdapter.setNewData(commentPage?.rows ?: listOf())
    }

    override fun onCommentResult(success: Boolean) {
        if (success) {
            toast(this, "评论成功")
            loadComments()
        }
    }

    override fun onDeleteCommentResult(success: Boolean) {
        // Page 1 is reloaded rather than the deleted row being removed locally.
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
        // The flag flips before the toast reads it, so going from not liked to liked shows the
        // success text.
        onGetLikeStatus(!isLiked)
        toast(this, if (isLiked) "点赞成功" else "已取消点赞")
    }

    override fun onCollectionDetailResult(result: Boolean) {
        isCollected = result
        mCollectionTv.text = if (isCollected) "已收藏" else "收藏"
        mCollectionTv.isActivated = isCollected
    }

    override fun onCollectResult() {
        // A successful toggle inverts the current state, updating both the label and the activated
        // look.
        onCollectionDetailResult(!isCollected)
    }

    // Share replies need no screen update here.
    override fun onShareResult(result: Boolean) {
    }

    override fun setLayoutId(): Int = R.layout.activity_camp_detail
}
