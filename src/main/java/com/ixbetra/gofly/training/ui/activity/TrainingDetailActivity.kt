/*
 * Shows one training course's details, loads them by course id through the injected presenter, and
 * lets the user collect, share, enroll in the course or open its agency. The id comes from the
 * launching intent's "course_id" extra, or from the "id" param of a scene restored through
 * MobLink. Each onResume and each pull-to-refresh reloads the detail, and also the collection
 * state when the user is logged in. The presenter replies through onCourseDetailResult,
 * onCollectionDetailResult and onCollectResult, which fill the views and keep the last detail, the
 * share title and image, and the collected flag in fields. onStop reports to analytics the seconds
 * since the last load.
 */
package com.ixbetra.gofly.training.ui.activity

import android.content.Intent
import androidx.core.content.ContextCompat
import cn.renneno.share.widget.ShareDialog
import com.ixbetra.basiclib.common.BaseApplication
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.load
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.DateUtils
import com.ixbetra.basiclib.utils.DialogUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.afterLogin
import com.ixbetra.gofly.isLogin
import com.ixbetra.gofly.training.data.entity.TrainingDetail
import com.ixbetra.gofly.training.di.component.DaggerTrainingComponent
import com.ixbetra.gofly.training.di.module.TrainingModule
import com.ixbetra.gofly.training.presenter.TrainingDetailPresenter
import com.ixbetra.gofly.training.presenter.view.TrainingDetailView
import com.mob.moblink.MobLink
import com.mob.moblink.Scene
import com.mob.moblink.SceneRestorable
import com.umeng.analytics.MobclickAgent
import com.zzhoujay.richtext.ImageHolder
import com.zzhoujay.richtext.RichText
import kotlinx.android.synthetic.main.activity_training_detail.*

/**
 * 培训详情页
 */
class TrainingDetailActivity : BaseMvpActivity<TrainingDetailPresenter>(), TrainingDetailView,
    SceneRestorable {


    // Course id passed to every presenter call and analytics event; it stays empty if neither the
    // intent extra nor a scene supplies one.
    private var mCourseId = ""
    // Epoch millis of the last load; onStop subtracts it to get the time spent on the page.
    private var mPageStartTime: Long = 0

    override fun setLayoutId(): Int {
        return R.layout.activity_training_detail
    }

    override fun initView() {
        // The default is overwritten only when the extra is non-empty, so a missing or blank extra
        // leaves the id empty.
        if (!intent.getStringExtra("course_id").isNullOrEmpty()) {
            mCourseId = intent.getStringExtra("course_id") ?: ""
        }
        mBackIv.clickWithTrigger {
            finish()
        }
        mCollectionTv.clickWithTrigger {
            // Asks for the opposite of the current flag; the icon and label change only when
            // onCollectResult comes back.
            afterLogin {
                mPresenter.collect(mCourseId, !isCollected)
            }
        }
        mShareTv.clickWithTrigger {
            ShareDialog.getInstance()
                .setUrl("http://www.flight-training.example/train/detail?id=$mCourseId&fromSourceType=")
                .setImageUrl(mImageUrl)
                .setText(mTitle)
                .setTitle(mTitle)
                .show(supportFragmentManager, "ShareDialog")
        }
        mSignUpBtn.clickWithTrigger {
            val map = HashMap<String, Any>()
            map["train_id"] = mCourseId
            MobclickAgent.onEventObject(this, "train_trainingcourse_enroll",map)
            afterLogin {
                // The detail may not have arrived yet, and then there is nothing to hand to the
                // confirm page, so the tap does nothing.
                if (mCourseDetail == null) return@afterLogin
                // Request code 1 is matched in onActivityResult, where result code 1 also closes
                // this page.
                startActivityForResult(
                    Intent(this, CourseConfirmActivity::class.java)
                        .putExtra("course", mCourseDetail),
                    1
                )
            }
        }
        // Runs the same loads as onResume; finishRefresh is called only in onCourseDetailResult,
        // so the spinner stops when the detail arrives.
        mRefreshLayout.setOnRefreshListener {
            mPresenter.getCourseDetail(mCourseId)
            if (isLogin()) mPresenter.getCollectionDetail(mCourseId)
        }
        mAgencyRl.clickWithTrigger {
            val agencyId = if (mCourseDetail == null) ""
            else "${mCourseDetail?.trainAgencyVo?.id}"
            startActivity(
                Intent(this, AgencyDetailActivity::class.java)
                    .putExtra(
                        "agency_id",
                        agencyId
                    )
            )
        }
    }

    // Last loaded detail, null until the first onCourseDetailResult; the enrolment and agency
    // clicks read it.
    private var mCourseDetail: TrainingDetail? = null

    override fun injectComponent() {
        DaggerTrainingComponent.builder()
            .activityComponent(mActivityComponent)
            .trainingModule(TrainingModule())
            .build()
            .inject(this)
        // The presenter reports results through this view, so this must be set before any load.
        mPresenter.setMView(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so coming back from enrolment or login shows fresh state; the
        // collection state is skipped when logged out.
        mPresenter.getCourseDetail(mCourseId)
        if (isLogin()) mPresenter.getCollectionDetail(mCourseId)
        mPageStartTime = System.currentTimeMillis()

    }

    override fun onStop() {
        super.onStop()
        val map = HashMap<String, String>()
        map["train_id"] = mCourseId
        // The duration is whole seconds and is truncated, so 12,500 ms on the page gives 12.
        MobclickAgent.onEventValue(
            this,
            "train_trainingcourse_detail",
            map,
            ((System.currentTimeMillis() - mPageStartTime) / 1000).toInt()
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == 1) finish()
    }

    // Collected flag, false until onCollectionDetailResult sets it, so a logged-out user sees the
    // uncollected icon.
    private var isCollected: Boolean = false
    override fun onCollectResult() {
        // Flips the local flag instead of reading a server value, relying on the request having
        // asked for !isCollected.
        isCollected = !isCollected
        mCollectionTv.setCompoundDrawablesWithIntrinsicBounds(
            null, ContextCompat.getDrawable(
                BaseApplication.context,
                if (isCollected) R.mipmap.collection_press else R.mipmap.collection_normal
            ), null, null
        )
        mCollectionTv.text = if (isCollected) "已收藏" else "收藏"

    }

    override fun onCollectionDetailResult(result: Boolean) {
        // The server value replaces whatever the local toggle held.
        isCollected = result
        mCollectionTv.setCompoundDrawablesWithIntrinsicBounds(
            null, ContextCompat.getDrawable(
                BaseApplication.context,
                if (isCollected) R.mipmap.collection_press else R.mipmap.collection_normal
            ), null, null
        )
        mCollectionTv.text = if (isCollected) "已收藏" else "收藏"

    }

    private var mImageUrl = ""
    private var mTitle = ""

    override fun onCourseDetailResult(result: TrainingDetail) {
        mRefreshLayout.finishRefresh()
        mCourseDetail = result
        val trainAgencyVo = result.trainAgencyVo
        mTitle = result.trainingName ?: ""
        mNameTv.text = result.trainingName
        // Uses isCollected as it stands when the detail arrives; if the collection result comes
        // later, onCollectionDetailResult redraws the icon.
        mCollectionTv.setCompoundDrawablesWithIntrinsicBounds(
            null, ContextCompat.getDrawable(
                this,
                if (isCollected) R.mipmap.collection_press else R.mipmap.collection_normal
            ), null, null
        )
        // Kept for the share dialog, which reads mImageUrl and mTitle on tap, so sharing before
        // the first result sends empty strings.
        mImageUrl = "https://upload.flight-training.example" + "${result.linkImage}"
        mPictureIv.load("https://upload.flight-training.example${result.linkImage}")
        mTimeTv.text = "${DateUtils.convertTime(result.trainStartDate)}-${
            DateUtils.convertTime(
                result.trainEndDate
            )
        }"
        mAddressTv.text = "${result.prov}${result.city}${result.detailAddress}"
        mTelTv.text = result.contactTel
        mLogoIv.load("https://upload.flight-training.example${trainAgencyVo?.logo}")
        mAgencyNameTv.text = result.agencyName
        mAgencyAddressTv.text = "${trainAgencyVo?.address ?: ""}"
        mMoreTv.text = "${trainAgencyVo?.count ?: 0}个培训"
        // Shows two decimals, so a totalFee of 1200.5 appears as 1200.50 followed by the currency
        // suffix.
        mPriceTv.text = "${"%.2f".format(result.totalFee)}元"
        RichText.from(result.description ?: "")
            .scaleType(ImageHolder.ScaleType.fit_xy)
            .into(mDescTv)
        // Enabled only when the user is not enrolled yet and showState equals the one
        // open-for-enrolment value; an existing enrolment also changes the button text.
        mSignUpBtn.isEnabled = !result.alreadySignIn && result.showState == "报名中"
        if (mCourseDetail?.alreadySignIn == true) {
            mSignUpBtn.text = "已报名"
        }
        // The dialer tap is attached only when a phone number is shown, and each result attaches
        // it again with that result's id.
        if (mTelTv.text.isNotEmpty()) {
            mTelTv.clickWithTrigger {
                val map = HashMap<String, Any>()
                map["train_id"] = "${result.id}"
                MobclickAgent.onEventObject(this, "train_trainingcourse_phone",map)
                DialogUtils.createCallPhone(this, mTelTv.text.toString())
                    .show(supportFragmentManager)
            }
        }

    }

    override fun onReturnSceneData(scene: Scene?) {
        // A scene with no id param sets the id to an empty string, then loads as onResume does and
        // restarts the page timer.
        mCourseId = "${scene?.params?.get("id") ?: ""}"
        mPresenter.getCourseDetail(mCourseId)
        if (isLogin()) mPresenter.getCollectionDetail(mCourseId)
        mPageStartTime = System.currentTimeMillis()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so MobLink is handed the intent that just arrived rather than
        // the launching one.
        setIntent(intent)
        MobLink.updateNewIntent(getIntent(), this)
    }
}
