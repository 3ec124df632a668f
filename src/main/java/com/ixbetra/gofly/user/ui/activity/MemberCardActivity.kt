/*
 * Adds or edits one member card. The type and number rows are filled by child screens through
 * startActivityForResult, and the two dates come from a shared time picker. A card passed in by
 * the opener switches the screen to edit mode and preloads every row and field. The header's right
 * view runs MemberCardSubmitClick, which validates the form and then confirms through
 * MemberCardSubmitConfirm. That calls the presenter's add or edit, and onMemberCardResult closes
 * the screen with RESULT_OK.
 */
package com.ixbetra.gofly.user.ui.activity

import android.content.Intent
import com.allen.library.SuperTextView
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.DateUtils
import com.ixbetra.basiclib.utils.PickerViewUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.user.data.entity.MemberCardInfo
import com.ixbetra.gofly.user.di.component.DaggerUserComponent
import com.ixbetra.gofly.user.di.module.UserModule
import com.ixbetra.gofly.user.presenter.MemberCardPresenter
import com.ixbetra.gofly.user.presenter.view.MemberCardView
import kotlinx.android.synthetic.main.activity_member_card.*

/**
 * Adds or edits a member card: type, number, start date and end date.
 * Extras: "sport_type_id" (the project's dicTypeId) and, when editing, "user_member_card_info".
 */
class MemberCardActivity : BaseMvpActivity<MemberCardPresenter>(), MemberCardView {

    /** Dates in DateUtils.FORMAT_SHORT; empty until picked. */
    var mStartTime = ""
    var mEndTime = ""
    // Server id of the chosen type; 0 until a type is picked or a card is loaded.
    var mTypeId = 0L
    // Passed unchanged to the type picker and to the add and edit calls.
    var mDicTypeId = ""
    /** The card being edited; null when adding a new one. */
    var mCardInfo: MemberCardInfo? = null

    private lateinit var pvTime: TimePickerView

    override fun setLayoutId(): Int = R.layout.activity_member_card

    override fun injectComponent() {
        DaggerUserComponent.builder()
            .activityComponent(mActivityComponent)
            .userModule(UserModule())
            .build()
            .inject(this)
        mPresenter.mView = this
    }

    override fun initView() {
        mDicTypeId = intent.getStringExtra("sport_type_id") ?: ""
        // A missing extra gives null here, which keeps the screen in add mode.
        mCardInfo = intent.getSerializableExtra("user_member_card_info") as MemberCardInfo?
        mCardInfo?.let {
            mTypeId = it.motionTypeId
            mStartTime = DateUtils.convertTime(it.startTime, DateUtils.FORMAT_SHORT, DateUtils.FORMAT_SHORT)
            mEndTime = DateUtils.convertTime(it.endTime, DateUtils.FORMAT_SHORT, DateUtils.FORMAT_SHORT)
            mTypeTv.rightString = it.motionTypeName
            mNumTv.rightString = it.licenseNo
            // Rows and fields get the same strings, so an unchanged card submits its stored dates.
            mStartTimeTv.rightString = mStartTime
            mEndTimeTv.rightString = mEndTime
        }

        // One picker serves both date rows. The row passed to show() comes back as v and decides
        // which field is set; any row other than the start row sets the end date.
        pvTime = PickerViewUtils.createTimePickerView(this, OnTimeSelectListener { date, v ->
            val time = DateUtils.dateToString(date, DateUtils.FORMAT_SHORT)
            (v as SuperTextView).rightString = time
            if (v.id == R.id.mStartTimeTv) mStartTime = time else mEndTime = time
        })

        mTypeTv.setOnSuperTextViewClickListener {
            val intent = Intent(this, MemberCardTypeActivity::class.java)
            // The type row is preselected by its id, not by its label.
            intent.putExtra("edit_content", mTypeId)
            intent.putExtra("sport_type_id", mDicTypeId)
            startActivityForResult(intent, REQUEST_TYPE)
        }
        mNumTv.setOnSuperTextViewClickListener {
            val intent = Intent(this, UserEditActivity::class.java)
            intent.putExtra("edit_title", "编号")
            intent.putExtra("edit_type", "LETTER")
            intent.putExtra("edit_content", mNumTv.rightString)
            startActivityForResult(intent, REQUEST_NUM)
        }
        mStartTimeTv.setOnSuperTextViewClickListener { pvTime.show(mStartTimeTv) }
        mEndTimeTv.setOnSuperTextViewClickListener { pvTime.show(mEndTimeTv) }

        mHeaderBar.rightView.clickWithTrigger(block = MemberCardSubmitClick(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) return
        // A missing id extra falls back to 0.
        if (requestCode == REQUEST_TYPE && resultCode == 2) {
            mTypeId = data.getLongExtra("user_member_card_type_id", 0L)
            mTypeTv.rightString = data.getStringExtra("user_member_card_type_name") ?: ""
        }
        if (requestCode == REQUEST_NUM && resultCode == 1000) {
            mNumTv.rightString = data.getStringExtra("edit_content") ?: ""
        }
    }

    // Reached after either an add or an edit succeeds; the toast shows the presenter's message.
    override fun onMemberCardResult(result: String) {
        toast(result)
        setResult(RESULT_OK)
        finish()
    }

    companion object {
        /**
         * Distinct codes let onActivityResult tell the type answer (result code 2) from the number
         * answer (result code 1000).
         */
        private const val REQUEST_TYPE = 1
        private const val REQUEST_NUM = 2
    }
}
