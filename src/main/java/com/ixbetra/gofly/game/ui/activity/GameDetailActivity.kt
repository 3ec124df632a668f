/*
 * Shows one competition, looked up by the id in the "game_id" extra, and leads from it to the
 * sign-up, people, schedule and ticket screens. initView wires the menu, the attachment grid and
 * the buttons. loadData asks the presenter for the detail and, when the user is logged in, for the
 * sign status; the answers come back through the on...Result callbacks. onGetGameDetailResult
 * keeps the Game in mGame, which the share, grid and sign-up handlers read later. mCanApplyCancel
 * is set from the sign status and passed to SignUpActivity.
 */
package com.ixbetra.gofly.game.ui.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import cn.renneno.share.widget.ShareDialog
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.load
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.basiclib.utils.DateUtils
import com.ixbetra.basiclib.utils.DialogUtils
import com.ixbetra.componentservice.data.entity.CheckInMatchResult
import com.ixbetra.gofly.R
import com.ixbetra.gofly.afterLogin
import com.ixbetra.gofly.game.data.entity.Game
import com.ixbetra.gofly.game.data.entity.ScheduleUrl
import com.ixbetra.gofly.game.di.component.DaggerGameComponent
import com.ixbetra.gofly.game.di.module.GameModule
import com.ixbetra.gofly.game.presenter.GameDetailPresenter
import com.ixbetra.gofly.game.presenter.view.GameDetailView
import com.ixbetra.gofly.game.ui.adapter.GameExtraItemAdapter
import com.ixbetra.gofly.game.ui.widgets.GameDetailMenu
import com.ixbetra.gofly.goToWebActivity
import com.ixbetra.gofly.isLogin
import com.zzhoujay.richtext.ImageHolder
import com.zzhoujay.richtext.RichText
import kotlinx.android.synthetic.main.activity_game_detail.*
import org.jetbrains.anko.startActivity

/**
 * 赛事详情：赛事信息、附件，进入报名、参赛人员、工作人员、裁判、赛程和看台票预订
 */
class GameDetailActivity : BaseMvpActivity<GameDetailPresenter>(), GameDetailView {

    private var mGameId: Long = 0
    /**
     * Null until the first detail result arrives. Until then, sharing and sign-up taps do nothing,
     * and grid taps find no attachment.
     */
    private var mGame: Game? = null

    /** 已签到的用户不能再取消报名 */
    private var mCanApplyCancel = true

    private lateinit var mMenu: GameDetailMenu

    override fun setLayoutId(): Int = R.layout.activity_game_detail

    override fun injectComponent() {
        DaggerGameComponent.builder()
            .activityComponent(mActivityComponent)
            .gameModule(GameModule())
            .build()
            .inject(this)
        // Results reach this activity through mView, so mView has to be set before the presenter
        // makes any request.
        mPresenter.mView = this
    }

    override fun initView() {
        mGameId = intent.getLongExtra("game_id", 0)

        mMenu = GameDetailMenu(this)
        mMenu.setOnMenuClick(object : GameDetailMenu.OnMenuClick {
            override fun onShareClick() {
                val game = mGame ?: return
                ShareDialog.getInstance()
                    .setUrl("http://www.sports-portal.example/game_detail?id=$mGameId&fromSourceType=")
                    .setImageUrl(fileUrl(game.linkImage))
                    .setText(game.matchName)
                    .setTitle(game.matchName)
                    .show(supportFragmentManager, "ShareDialog")
            }

            override fun onJoinCircleClick() {
                afterLogin {
                    // The answer arrives in onCheckGroupInMatchResult, which may go on to apply
                    // for the group.
                    mPresenter.checkGroupInMatch(mGameId, AppPrefsUtils.getLong("sp_user_id"))
                }
            }
        })
        mHeaderBar.rightIcon.clickWithTrigger {
            mMenu.showPopupWindow(mHeaderBar.rightIcon)
        }

        mRefreshLayout.setOnRefreshListener { loadData() }

        // 赛事信息/比赛规则/食宿预订/承诺书/其它：打开同名附件
        mExtraRv.layoutManager = GridLayoutManager(this, 5)
        val extraAdapter = GameExtraItemAdapter()
        mExtraRv.adapter = extraAdapter
        // Grid items are plain names. A tap opens the first attachment whose name equals the
        // label, and a toast reports it missing when none matches.
        extraAdapter.setOnItemClickListener { adapter, _, position ->
            val name = adapter.data[position] as String
            val attach = mGame?.attachesVO?.firstOrNull { it.name == name }
            if (attach == null) {
                toast("暂无$name")
            } else {
                goToWebActivity(this, fileUrl(attach.filePath), attach.name)
            }
        }

        mGamePersonTv.clickWithTrigger { startActivity<GamePersonActivity>("game_id" to mGameId) }
        mWorkPersonTv.clickWithTrigger { startActivity<WorkPersonActivity>("game_id" to mGameId) }
        mJudgeTv.clickWithTrigger { startActivity<GameJudgeActivity>("game_id" to mGameId) }
        mScheduleTv.clickWithTrigger { mPresenter.getScheduleUrl(mGameId.toString()) }

        mTicketBtn.clickWithTrigger {
            // This screen gets the id as a String, while the people screens above get the Long.
            afterLogin { startActivity<TicketBookingActivity>("game_id" to mGameId.toString()) }
        }
        mSignUpBtn.clickWithTrigger {
            // Sign-up needs the sport type and audit flag of the loaded game. mCanApplyCancel is
            // read at tap time, so the latest sign status is passed.
            val game = mGame ?: return@clickWithTrigger
            afterLogin {
                startActivity<SignUpActivity>(
                    "game_id" to game.id,
                    "sport_type_id" to game.pkSportType,
                    "game_is_check" to game.auditMember,
                    "can_apply_cancel" to mCanApplyCancel
                )
            }
        }
    }

    override fun loadData() {
        mPresenter.getGameDetailById(mGameId)
        // Without a login the sign status is never requested, so mCanApplyCancel keeps its initial
        // value of true.
        if (isLogin()) mPresenter.getSignStatus(mGameId.toString())
    }

    override fun onGetGameDetailResult(result: Game) {
        mRefreshLayout.finishRefresh()
        mGame = result
        mPictureIv.load(fileUrl(result.linkImage))
        mNameTv.text = result.matchName
        mStateTv.text = result.showState
        // The badge follows the state text: "报名中" and "比赛中" each get their own background, and any
        // other text gets the ended one.
        mStateTv.setBackgroundResource(
            when (result.showState) {
                "报名中" -> R.mipmap.bg_game_state_before
                "比赛中" -> R.mipmap.bg_game_state_ing
                else -> R.mipmap.bg_game_state_end
            }
        )
        mSignUpTimeTv.text =
            "报名时间：${DateUtils.convertTime(result.signupStartTime)}-${DateUtils.convertTime(result.signupEndTime)}"
        mMatchTimeTv.text =
            "比赛时间：${DateUtils.convertTime(result.matchStartTime)}-${DateUtils.convertTime(result.matchEndTime)}"
        // Missing province or city names are left out instead of being printed as "null".
        mAddressTv.text = "比赛地点：${result.provinceName ?: ""}${result.cityName ?: ""}${result.matchSite}"
        mContactTv.text = "联系人：${result.contactMan}"
        mPhoneTv.text = result.contactPhone
        mPhoneTv.clickWithTrigger {
            DialogUtils.createCallPhone(this, result.contactPhone).show(supportFragmentManager)
        }

        // 主办、承办、协办单位，没有的不显示
        mCorpsTv.text = listOf(
            "主办单位" to result.joinCorps1VO,
            "承办单位" to result.joinCorps2VO,
            "协办单位" to result.joinCorps3VO
        ).filter { !it.second.isNullOrEmpty() }
            .joinToString("\n") { (label, corps) -> "$label：${corps!!.joinToString("、") { it.corpName }}" }

        RichText.from(result.descip)
            .scaleType(ImageHolder.ScaleType.fit_xy)
            .into(mDescTv)

        // 附件：文件、视频或网页
        mAttachLl.removeAllViews()
        // The container is emptied first so that a pull-to-refresh does not append a second copy.
        // A null list adds nothing and hides the title below.
        result.attachesVO.orEmpty().forEach { attach ->
            val tv = layoutInflater.inflate(R.layout.layout_game_attach_item, mAttachLl, false) as TextView
            tv.text = attach.name
            tv.clickWithTrigger { goToWebActivity(this, fileUrl(attach.filePath), attach.name) }
            mAttachLl.addView(tv)
        }
        mAttachTitleTv.visibility = if (result.attachesVO.isNullOrEmpty()) View.GONE else View.VISIBLE

        mTicketBtn.visibility = if (result.bookTicket) View.VISIBLE else View.GONE
        // Sign-up is enabled only while the state text is exactly "报名中".
        mSignUpBtn.isEnabled = result.showState == "报名中"
    }

    /**
     * "success" means I take part: an entry of mine in this competition has passed its audit. From
     * then on no entry can be cancelled; entries still under audit can be until then.
     */
    override fun onGetSignStatusResult(result: Boolean) {
        mCanApplyCancel = !result
    }

    override fun onCheckGroupInMatchResult(result: CheckInMatchResult) {
        // Only flag 1 with a group present leads to a join request, sent with the group id as a
        // String. The presenter's reply is shown as a toast in onApplyGroupResult.
        if (result.flag == 1) {
            result.group?.let { mPresenter.applyGroup(it.id.toString()) }
        }
    }

    override fun onApplyGroupResult(result: String) {
        toast(result)
    }

    /**
     * 有地址时按网页/文件/视频打开，否则在本地赛程页选择项目查看
     */
    override fun onScheduleUrlResult(result: ScheduleUrl) {
        if (result.url.isNotEmpty()) {
            goToWebActivity(this, result.url, "赛程")
        } else {
            startActivity<CommonGameScheduleActivity>("game_id" to mGameId.toString())
        }
    }

    override fun onError(text: String) {
        // Ends the pull-to-refresh spinner before the base error handling, so a failed reload does
        // not keep spinning.
        mRefreshLayout.finishRefresh()
        super.onError(text)
    }

    /**
     * Null or empty paths yield an empty string, and paths starting with "http" are kept. Any
     * other path gets the fixed media host prepended, so "/img/a.jpg" becomes that host followed
     * by "/img/a.jpg".
     */
    private fun fileUrl(path: String?): String =
        if (path.isNullOrEmpty() || path.startsWith("http")) path ?: "" else "https://media.example$path"
}
