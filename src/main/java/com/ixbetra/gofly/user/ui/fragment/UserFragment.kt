/*
 * Shows the signed-in user's profile page and routes each menu entry to its own activity. Display
 * state is rebuilt from AppPrefsUtils preferences by loadData on every start and whenever a "quit"
 * string event arrives over EventBus. The one server round trip asks UserPresenter for the user's
 * test grade, whose reply comes back through onMyTestGrade to set the grade badge and cache the
 * grade text. Dagger injection must finish before the presenter's view is attached, and EventBus
 * registration is tied to the view's lifetime.
 */
package com.ixbetra.gofly.user.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.allen.library.SuperTextView
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.load
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.fragment.BaseMvpFragment
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.componentservice.data.entity.TestGrade
import com.ixbetra.gofly.R
import com.ixbetra.gofly.afterLogin
import com.ixbetra.gofly.isLogin
import com.ixbetra.gofly.camp.ui.activity.CampFlyRecordActivity
import com.ixbetra.gofly.camp.ui.activity.MyCampBookingActivity
import com.ixbetra.gofly.circle.ui.activity.MyHomeActivity
import com.ixbetra.gofly.game.ui.activity.MyBookingActivity
import com.ixbetra.gofly.game.ui.activity.MyJoinGameActivity
import com.ixbetra.gofly.game.ui.activity.MyJudgeGameActivity
import com.ixbetra.gofly.license.ui.activity.LicenseListActivity
import com.ixbetra.gofly.license.ui.activity.MyEquipmentActivity
import com.ixbetra.gofly.main.ui.activity.AboutActivity
import com.ixbetra.gofly.record.ui.PutRecordActivity
import com.ixbetra.gofly.training.ui.activity.MyTrainCertificationListActivity
import com.ixbetra.gofly.training.ui.activity.MyTrainingActivity
import com.ixbetra.gofly.training.ui.activity.MyTrainingSourceActivity
import com.ixbetra.gofly.training.ui.activity.OnLineTestActivity
import com.ixbetra.gofly.user.di.component.DaggerUserComponent
import com.ixbetra.gofly.user.di.module.UserModule
import com.ixbetra.gofly.user.presenter.UserPresenter
import com.ixbetra.gofly.user.presenter.view.UserView
import com.ixbetra.gofly.user.ui.activity.AuthActivity
import com.ixbetra.gofly.user.ui.activity.ExamListActivity
import com.ixbetra.gofly.user.ui.activity.MemberManagerActivity
import com.ixbetra.gofly.user.ui.activity.MyCollectionActivity
import com.ixbetra.gofly.user.ui.activity.MyTeamActivity
import com.ixbetra.gofly.user.ui.activity.SettingActivity
import com.ixbetra.gofly.user.ui.activity.SignUpInfoActivity
import com.gyf.immersionbar.ImmersionBar
import com.umeng.analytics.MobclickAgent

import kotlinx.android.synthetic.main.fragment_me.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 类描述：用户界面
 */
class UserFragment : BaseMvpFragment<UserPresenter>(), UserView,
    SuperTextView.OnSuperTextViewClickListener {

    /**
     * Builds the Dagger component, which assigns mPresenter, and then points the presenter's view
     * at this fragment so that onMyTestGrade and sendScanDataSuccess reach it; swapping these two
     * steps would touch mPresenter before it is set.
     */
    override fun injectComponent() {
        DaggerUserComponent.builder()
            .activityComponent(mActivityComponent)
            .userModule(UserModule())
            .build()
            .inject(this)
        mPresenter.mView = this
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The inflated layout is returned in place of whatever the superclass produced, so
        // fragment_me is the only content.
        return inflater.inflate(R.layout.fragment_me, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration here is paired with unregister in onDestroyView, so each view lifetime
        // subscribes exactly once; EventBus throws if the same subscriber registers twice, which
        // would happen if this moved to a callback that runs again without a matching unregister.
        EventBus.getDefault().register(this)
        initView()
    }

    private fun initView() {
        // Pads the toolbar below the status bar and requests dark status bar icons for the light
        // header.
        ImmersionBar.with(this).titleBar(mToolbar).statusBarDarkFont(true)
        mUserContainer.clickWithTrigger {
            // Each launch checks activity for null, so a click that arrives after the fragment has
            // left its activity starts nothing.
            requireContext().afterLogin { activity?.let { startActivity(Intent(it, MyHomeActivity::class.java)) } }
        }
        mAchievementTv.clickWithTrigger {
            requireContext().afterLogin { activity?.let { startActivity(Intent(it, OnLineTestActivity::class.java)) } }
        }
        // These ten rows all share onClickListener, which tells them apart by view id.
        mIdAuthTv.setOnSuperTextViewClickListener(this)
        mFlyRecordTv.setOnSuperTextViewClickListener(this)
        mMyTeamTv.setOnSuperTextViewClickListener(this)
        mCollectionTv.setOnSuperTextViewClickListener(this)
        mSettingTv.setOnSuperTextViewClickListener(this)
        mAboutTv.setOnSuperTextViewClickListener(this)
        mBeiApplyTv.setOnSuperTextViewClickListener(this)
        mMyEquipmentTv.setOnSuperTextViewClickListener(this)
        mJudgmentTv.setOnSuperTextViewClickListener(this)
        mTrainingSourceTv.setOnSuperTextViewClickListener(this)
        mRightTv.clickWithTrigger {
            requireContext().afterLogin { activity?.let { startActivity(Intent(it, SignUpInfoActivity::class.java)) } }
        }
        mMyGameTv.clickWithTrigger {
            requireContext().afterLogin { activity?.let { startActivity(Intent(it, MyJoinGameActivity::class.java)) } }
        }
        mMyTrainingTv.clickWithTrigger {
            requireContext().afterLogin { activity?.let { startActivity(Intent(it, MyTrainingActivity::class.java)) } }
        }
        myExam.clickWithTrigger {
            requireContext().afterLogin { activity?.let { startActivity(Intent(it, ExamListActivity::class.java)) } }
        }
        myTrainCertificationTv.clickWithTrigger {
            requireContext().afterLogin { activity?.let { startActivity(Intent(it, MyTrainCertificationListActivity::class.java)) } }
        }

        // The licence list opens only when a full name and an ID card type are both non-empty and
        // the auth flag is true; any one missing shows the toast instead.
        mMyLicenseTv.clickWithTrigger {
            requireContext().afterLogin {
                val fullName = AppPrefsUtils.getString("sp_full_name")
                val IdCardType =
                    AppPrefsUtils.getString("sp_user_id_card_type")
                if (fullName.isNotEmpty() && IdCardType.isNotEmpty() && AppPrefsUtils.getBoolean(
                        "sp_is_auth"
                    )
                ) {
                    activity?.let { startActivity(Intent(it, LicenseListActivity::class.java)) }
                } else {
                    toast("请先完成身份认证")
                }
            }
        }
        // Uses the same three-part identity check as the licence entry; the two blocks must be
        // kept in step if the rule changes.
        mMemberManagerTv.clickWithTrigger {
            requireContext().afterLogin {
                val fullName = AppPrefsUtils.getString("sp_full_name")
                val IdCardType =
                    AppPrefsUtils.getString("sp_user_id_card_type")
                if (fullName.isNotEmpty() && IdCardType.isNotEmpty() && AppPrefsUtils.getBoolean(
                        "sp_is_auth"
                    )
                ) {
                    activity?.let { startActivity(Intent(it, MemberManagerActivity::class.java)) }
                } else {
                    toast("请先完成身份认证")
                }
            }
        }
        mBookingTicketTv.clickWithTrigger {
            requireContext().afterLogin { activity?.let { startActivity(Intent(it, MyBookingActivity::class.java)) } }

        }
        mBookingCampTv.clickWithTrigger {
            requireContext().afterLogin {
                activity?.let { startActivity(Intent(it, MyCampBookingActivity::class.java)) }
            }

        }

    }

    override fun onStart() {
        super.onStart()
        // Reloading on every start makes the page reflect preference changes made on other
        // screens, such as a new nickname or completed authentication.
        loadData()
    }

    /**
     * Runs on the main thread because loadData writes to views; any string other than "quit" is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQuitEvent(event: String) {
        if ("quit" == event) {
            loadData()
        }
    }

    /**
     * Both branches set the visibility of the judge row, training source row, nickname and
     * description, so the page never keeps values from an earlier login state.
     */
    private fun loadData() {
        val login = isLogin()
        if (login) {
            mJudgmentTv.visibility =
                if (AppPrefsUtils.getBoolean("sp_is_judge")) View.VISIBLE else View.GONE
            val icon = AppPrefsUtils.getString("sp_user_icon")
            // With an empty icon path the current image is left untouched, so the placeholder is
            // applied only when a path exists.
            if (icon.isNotEmpty()) {
                mUserIconIv.load(
                    "https://upload.media-host.example$icon",
                    placeholder = R.drawable.common_ic_default_user
                )
            }
            mNickNameTv.visibility = View.VISIBLE
            mUserDescTv.visibility = View.VISIBLE
            mUnLoginTv.visibility = View.GONE
            val nickName = AppPrefsUtils.getString("sp_nick_name")
            // Falls back to the user name when no nickname is stored, e.g. nickname "" and user
            // name "pilot01" shows "pilot01".
            mNickNameTv.text = nickName.ifEmpty {
                AppPrefsUtils.getString(
                    "sp_user_name"
                )
            }
            mUserDescTv.text = AppPrefsUtils.getString("sp_user_desc")

            /* 1 显示 非1 不显示 */
            mTrainingSourceTv.visibility =
                if (AppPrefsUtils.getInt("sp_is_teacher") == 1) View.VISIBLE else View.GONE
            // The right-hand label of the auth row reflects the stored auth flag, which is the
            // same flag the licence and member entries check.
            mIdAuthTv.setRightString(if (AppPrefsUtils.getBoolean("sp_is_auth")) "已认证" else "未认证")

            // Only this branch fetches the grade; the grade text and image are set later by
            // onMyTestGrade, not here.
            mPresenter.myTestGrade(AppPrefsUtils.getLong("sp_user_id").toString())
        } else {
            mUserIconIv.setImageResource(R.drawable.common_ic_default_user)
            mUnLoginTv.visibility = View.VISIBLE
            mUserDescTv.visibility = View.GONE
            mNickNameTv.visibility = View.GONE
            mJudgmentTv.visibility = View.GONE
            mTrainingSourceTv.visibility = View.GONE
            // Signed out, the grade views are reset directly because no grade request is made.
            gradeDescTv.text = "未获得称号"
            mIdAuthTv.setRightString("")
            gradeIv.setImageResource(R.mipmap.grade_no_get)
        }
    }

    /**
     * A null grade is first shown as empty and then caught by the else branch, which overwrites
     * both the text and the cached value with the no_grade string.
     */
    override fun onMyTestGrade(result: TestGrade) {
        gradeDescTv.text = result.grade
        AppPrefsUtils.putString(
            "sp_user_grade", result.grade ?: getString(R.string.no_grade)
        )
        // Only the five listed grade names get their own badge; any other value, e.g. an
        // unrecognised title, is treated as no grade, so the shown text and the cached
        // "sp_user_grade" both become the no_grade string.
        when (result.grade) {
            "王者飞手" -> {
                gradeIv.setImageResource(R.mipmap.grade_king)
            }
            "钻石飞手" -> {
                gradeIv.setImageResource(R.mipmap.grade_diamond)
            }
            "铂金飞手" -> {
                gradeIv.setImageResource(R.mipmap.grade_platinum)
            }
            "黄金飞手" -> {
                gradeIv.setImageResource(R.mipmap.grade_gold)
            }
            "青铜飞手" -> {
                gradeIv.setImageResource(R.mipmap.grade_bronze)
            }
            else -> {
                gradeIv.setImageResource(R.mipmap.grade_no_get)
                gradeDescTv.text = getString(R.string.no_grade)
                // Overwrites the value stored above, because a non-null but unknown grade was
                // cached as-is before this branch ran.
                AppPrefsUtils.putString(
                    "sp_user_grade",
                    getString(R.string.no_grade)
                )
            }
        }
    }

    /**
     * Shows the presenter's message text to the user as a toast.
     */
    override fun sendScanDataSuccess(msg: String) {
        toast(msg)
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the transparent status bar each time the page returns to the front.
        ImmersionBar.with(this).transparentStatusBar().init()
        // Page start and end use the same page name in onResume and onPause so the analytics
        // library can pair them.
        MobclickAgent.onPageStart("我的")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("我的")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters at view teardown so a "quit" event cannot call loadData on views that no
        // longer exist.
        EventBus.getDefault().unregister(this)
    }

    private fun goToSetting() {
        val intent = Intent()
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        intent.data =
            Uri.fromParts("package", requireActivity().packageName, null)
        startActivity(intent)
    }

    /**
     * Ids not listed here do nothing; of the ten registered rows, the record apply, about and
     * equipment entries start their activity without going through afterLogin.
     */
    override fun onClickListener(view: SuperTextView) {
        when (view.id) {
            R.id.mCollectionTv -> {
                requireContext().afterLogin { activity?.let { startActivity(Intent(it, MyCollectionActivity::class.java)) } }
            }
            R.id.mFlyRecordTv -> {
                requireContext().afterLogin { activity?.let { startActivity(Intent(it, CampFlyRecordActivity::class.java)) } }
            }
            R.id.mBeiApplyTv -> {
                activity?.let { startActivity(Intent(it, PutRecordActivity::class.java)) }
            }
            R.id.mJudgmentTv -> {
                requireContext().afterLogin {
                    activity?.let { startActivity(Intent(it, MyJudgeGameActivity::class.java)) }
                }
            }
            R.id.mMyTeamTv -> {
                requireContext().afterLogin { activity?.let { startActivity(Intent(it, MyTeamActivity::class.java)) } }
            }
            R.id.mSettingTv -> {
                requireContext().afterLogin { activity?.let { startActivity(Intent(it, SettingActivity::class.java)) } }
            }
            R.id.mTrainingSourceTv -> {
                requireContext().afterLogin { activity?.let { startActivity(Intent(it, MyTrainingSourceActivity::class.java)) } }
            }
            R.id.mIdAuthTv -> {
                requireContext().afterLogin { activity?.let { startActivity(Intent(it, AuthActivity::class.java)) } }
            }
            R.id.mAboutTv -> {
                activity?.let { startActivity(Intent(it, AboutActivity::class.java)) }
            }
            R.id.mMyEquipmentTv -> {
                activity?.let { startActivity(Intent(it, MyEquipmentActivity::class.java)) }
            }
        }
    }
}
