/*
 * A ticket booking form: name, mobile and gender are prefilled from preferences, and the interest
 * grid is filled once the presenter returns the sport types. Getting a verification code takes two
 * steps. The verify button asks the presenter for an image code, and its dialog's confirm then
 * requests the code for "applyticket", which starts the button's countdown. Submit sends every
 * field, the selected interests and the game id to the presenter; its result is toasted and the
 * screen closes. The ticket number is edited in TicketNumActivity and returned under request code
 * 1.
 */
package com.ixbetra.gofly.game.ui.activity

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.enable
import com.ixbetra.basiclib.ext.showCustomToast
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.basiclib.utils.RegexUtils
import com.ixbetra.componentservice.data.entity.SportType
import com.ixbetra.componentservice.ui.dialog.DialogImageCode
import com.ixbetra.gofly.R
import com.ixbetra.gofly.game.di.component.DaggerGameComponent
import com.ixbetra.gofly.game.di.module.GameModule
import com.ixbetra.gofly.game.presenter.TicketBookingPresenter
import com.ixbetra.gofly.game.presenter.view.TicketBookingView
import com.ixbetra.gofly.game.ui.adapter.InterestAdapter
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.activity_ticket_booking.*

class TicketBookingActivity : BaseMvpActivity<TicketBookingPresenter>(), TicketBookingView {
    // Set in initView. onGetSportTypeResult fills it and submit reads the selected interests from
    // it, so both must run after initView.
    private lateinit var mAdapter: InterestAdapter

    override fun setLayoutId(): Int {
        return R.layout.activity_ticket_booking
    }

    override fun initView() {
        // Each call links one watched field to isBtnEnable. The number and age fields are not
        // watched, so they can still be empty on submit.
        mSubmitBtn.enable(mMobileTv.getContentEt(), { isBtnEnable() })
        mSubmitBtn.enable(mNameTv.getContentEt(), { isBtnEnable() })
        mSubmitBtn.enable(mVerifyCodeTv.getContentEt(), { isBtnEnable() })
        // The verify button depends only on the mobile field's format.
        mVerifyCodeBtn.enable(mMobileTv.getContentEt(), { isVerifyBtnEnable() })

        mNameTv.setContentStr(AppPrefsUtils.getString("sp_full_name"))
        mMobileTv.setContentStr(AppPrefsUtils.getString("sp_user_mobile"))
        // Any stored gender other than "MAN", including a missing one, checks the female option.
        if (AppPrefsUtils.getString("sp_user_gender") == "MAN") {
            mGenderMaleRb.isChecked = true
        } else {
            mGenderFemaleRb.isChecked = true
        }

        mInterestRv.layoutManager = GridLayoutManager(this, 3)
        val adapter = InterestAdapter()
        mInterestRv.adapter = adapter
        mAdapter = adapter

        // Pressing this first fetches an image code. The verification code itself is requested
        // only from the dialog's confirm in onImageCodeResult.
        mVerifyCodeBtn.clickWithTrigger {
            mPresenter.getImageCode(mMobileTv.getContentStr())
        }
        mSubmitBtn.clickWithTrigger {
            MobclickAgent.onEvent(
                this,
                "game_detail_schedule_commit",
                intent.getStringExtra("game_id")
            )
            // The gender is sent as "MAN" or "WOMAN", the same values read from preferences above.
            // A missing game id is sent as an empty string.
            mPresenter.bookingTicket(
                mMobileTv.getContentStr(),
                mNameTv.getContentStr(),
                mVerifyCodeTv.getContentStr(),
                if (mGenderMaleRb.isChecked) "MAN" else "WOMAN",
                intent.getStringExtra("game_id") ?: "",
                mNumTv.getContentStr(),
                mAdapter.getSelectedInterest(),
                mAgeTv.getContentStr()
            )
        }
        mNumTv.setLEditOnClickListener {
            // This local intent shadows the activity's own intent inside the listener.
            val intent = Intent(this, TicketNumActivity::class.java)
            intent.putExtra("edit_content", mNumTv.getContentStr())
            startActivityForResult(intent, 1)
        }
    }

    override fun loadData() {
        mPresenter.getSportType()
    }

    override fun injectComponent() {
        DaggerGameComponent.builder()
            .activityComponent(mActivityComponent)
            .gameModule(GameModule())
            .build()
            .inject(this)
        // The presenter is given this view only after injection, and it needs it before any result
        // callback can reach the activity.
        mPresenter.mView = this
    }

    override fun onGetSportTypeResult(result: List<SportType>) {
        mAdapter.setNewData(result)
    }

    override fun onTicketBookingResult(result: String) {
        showCustomToast(result, true)
        finish()
    }

    // All three fields must be non-empty, so a field holding only spaces still counts as filled.
    private fun isBtnEnable(): Boolean {
        return mMobileTv.getContentStr().isNotEmpty()
                && mVerifyCodeTv.getContentStr().isNotEmpty()
                && mNameTv.getContentStr().isNotEmpty()
    }

    private fun isVerifyBtnEnable(): Boolean {
        // This only checks the mobile number's format; the server still decides whether a code can
        // be sent.
        return RegexUtils.isMobileSimple(mMobileTv.getContentStr())
    }

    override fun onImageCodeResult(result: ByteArray) {
        val dialog = DialogImageCode.getInstance(result)
        // A reload requests a fresh image for the same mobile number. Confirm passes the entered
        // image text as it.
        dialog.setReloadListener {
            mPresenter.getImageCode(mMobileTv.getContentStr())
        }
        dialog.setOnConfirmListener {
            mPresenter.getVerifyCode("applyticket", mMobileTv.getContentStr(), it)
        }
        dialog.show(supportFragmentManager, "DialogImageCode")
    }

    override fun onVerifyCodeResult(result: String) {
        this.toast(result)

        // The countdown starts only after the presenter reports a result for the code request.
        mVerifyCodeBtn.sendVerifyCode()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This releases whatever the verify button holds for its countdown.
        mVerifyCodeBtn.dispose()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            // Any returned intent under request code 1 replaces the number, whatever the result
            // code.
            if (requestCode == 1) {
                mNumTv.setContentStr(data.getStringExtra("edit_content"))
            }
        }
    }
}
