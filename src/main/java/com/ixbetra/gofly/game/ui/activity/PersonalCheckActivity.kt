/*
 * Checks whether the current user meets a game item's entry conditions, lists each condition's
 * result, and then signs the user up. injectComponent binds the presenter to this view, and
 * initView reads the intent extras. loadData then asks the presenter to check the item, and its
 * callbacks drive the rest in order. If all conditions pass, the match extras are fetched. Empty
 * extras let the apply button sign up at once; otherwise the button opens MatchExtraActivity, and
 * onActivityResult signs up with the values it returns. A successful sign-up shows a toast, posts
 * GameItemEvent and closes the screen.
 */
package com.ixbetra.gofly.game.ui.activity

import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixbetra.basiclib.common.BaseApplication
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.showCustomToast
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.componentservice.data.entity.GameItemCheck
import com.ixbetra.componentservice.data.protocol.GameItemCheckReq
import com.ixbetra.componentservice.event.GameItemEvent
import com.ixbetra.gofly.R
import com.ixbetra.gofly.game.data.entity.GameItem
import com.ixbetra.gofly.game.data.entity.MatchExtra
import com.ixbetra.gofly.game.data.entity.OtherCons
import com.ixbetra.gofly.game.data.entity.SignUpOrSaveBean
import com.ixbetra.gofly.game.di.component.DaggerGameComponent
import com.ixbetra.gofly.game.di.module.GameModule
import com.ixbetra.gofly.game.presenter.PersonalCheckPresenter
import com.ixbetra.gofly.game.presenter.view.PersonalCheckView
import com.ixbetra.gofly.game.ui.adapter.ConditionItemAdapter
import kotlinx.android.synthetic.main.activity_personal_check.*
import org.greenrobot.eventbus.EventBus

class PersonalCheckActivity : BaseMvpActivity<PersonalCheckPresenter>(), PersonalCheckView {

    /**
     * Created once in initView with an empty list and refilled by setNewData on each check result.
     */
    private lateinit var mAdapter: ConditionItemAdapter

    /**
     * Picks the success toast wording; true unless the caller passes game_is_check as false.
     */
    private var mAuditMember = true

    private var matchItem: GameItem? = null
    private var matchId = ""
    private var userId = ""

    override fun injectComponent() {
        DaggerGameComponent
                .builder()
                .activityComponent(mActivityComponent)
                .gameModule(GameModule())
                .build().inject(this)
        // The presenter calls back through mView, so this must be set before loadData triggers any
        // request.
        mPresenter.mView = this
    }

    override fun initView() {
        mConditionRv.run {
            layoutManager = LinearLayoutManager(BaseApplication.context)
            //设置适配器
            adapter = ConditionItemAdapter(ArrayList()).also { mAdapter = it }
        }

        //是否是审核
        mAuditMember = intent.getBooleanExtra("game_is_check", true)
        // The caller must pass a GameItem under game_item; the non-null cast throws if it is
        // absent.
        matchItem = intent.getSerializableExtra("game_item") as GameItem
        // A missing game_id becomes the string "0", as does a missing stored user id below.
        matchId = intent.getLongExtra("game_id", 0).toString()
        userId = AppPrefsUtils.getLong("sp_user_id").toString()
    }

    override fun loadData() {
        // The check request goes out only when an item was read, keyed by the item id and the
        // stored user id.
        matchItem?.let {
            mPresenter.checkGameItem(
                GameItemCheckReq(matchItemId = it.id, userId = userId)
            )
        }
    }

    override fun onCheckGameItemResult(result: List<GameItemCheck>) {
        mAdapter.setNewData(result)

        // anyUnpassed is true when at least one condition is "unpass"; an empty
        // result list counts as all conditions met.
        val anyUnpassed = result.any {
            it.checkResult == "unpass"
        }

        if (!anyUnpassed) {
            mHeaderBar.titleView.text = "条件符合"

            // Extras are requested only on the passing branch, so onGetMatchExtraResult and the
            // apply button depend on every condition passing; a null item id is sent as an empty
            // string.
            mPresenter.getMatchExtra(matchId, matchItem?.id ?: "")
        } else {
            // The button stays hidden when any condition fails; only onGetMatchExtraResult makes
            // it visible again.
            mApplyBtn.visibility = View.GONE

            mHeaderBar.titleView.text = "条件不符"
        }
    }

    override fun onGetMatchExtraResult(result: List<MatchExtra>) {
        mApplyBtn.visibility = View.VISIBLE

        if (result.isEmpty()) {
            //点击报名
            mApplyBtn.clickWithTrigger {
                // The sign-up uses fixed mode "single", the sport_type_id extra (default "0"), the
                // item's pkDic as text and the item id.
                matchItem?.run {
                    mPresenter.signUpGameItem(
                        this@PersonalCheckActivity.matchId,
                        userId,          //用户ID
                        AppPrefsUtils.getString("sp_full_name"),         //用户全称
                        AppPrefsUtils.getString("sp_user_name"),     //用户名称
                        itemName,           //项目名称
                        "single",           //报名方式
                        intent.getLongExtra("sport_type_id", 0).toString(),              //体育项目id
                        pkDic.toString(),       //分组字典
                        id                  //赛事子项目id
                    )
                }
            }
        } else {   //有特殊条件,点击下一步
            // With extra conditions the button becomes a next step, and sign-up waits until the
            // extras screen returns.
            mApplyBtn.text = "下一步"

            mApplyBtn.clickWithTrigger {
                // Request code 1 is the one onActivityResult matches; the extras list is copied
                // into an ArrayList for the Intent.
                startActivityForResult(
                    Intent(
                        this,
                        MatchExtraActivity::class.java
                    ).putExtra("game_extra", ArrayList(result)),
                    1
                )
            }
        }
    }

    /**
     * 获取特殊条件返回
     * */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code and a non-null data Intent are tested; resultCode is not checked,
        // so any returned Intent leads to a sign-up.
        if (requestCode == 1 && data != null) {
            // May be null if the extras screen sets no game_other_cons list; it is passed on
            // unchanged.
            val matchExtra = data.getParcelableArrayListExtra<OtherCons>("game_other_cons")

            matchItem?.run {
                mPresenter.signUpGameItem(
                    this@PersonalCheckActivity.matchId,
                    userId,          //用户ID
                    AppPrefsUtils.getString("sp_full_name"),         //用户全称
                    AppPrefsUtils.getString("sp_user_name"),     //用户名称
                    itemName,           //项目名称
                    "single",           //报名方式
                    intent.getLongExtra("sport_type_id", 0).toString(),              //体育项目id
                    pkDic.toString(),       //分组字典
                    id,                 //赛事子项目id
                    matchExtra
                )
            }
        }
    }

    override fun onSignUpGameItemResult(result: List<SignUpOrSaveBean>) {
        // For example, a caller that starts this screen with game_is_check false sees the second
        // wording.
        showCustomToast(this, if (mAuditMember) "申请成功" else "报名成功", true)

        //发射信息
        EventBus.getDefault().post(GameItemEvent())

        // Closing after the event lets listeners refresh while this screen leaves the stack.
        finish()
    }

    override fun setLayoutId(): Int = R.layout.activity_personal_check
}
