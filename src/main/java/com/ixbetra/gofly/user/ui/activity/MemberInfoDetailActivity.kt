/*
 * Shows one member's profile and payment records, and lets the user start a fee payment
 * application from the header's right button. initView reads the member id and number from the
 * launching intent and wires the click handlers. loadData asks the presenter for the detail by id,
 * and the presenter answers through onGetMemberInfoResult. That callback fills every row and
 * computes the unpaid-year list and the current-year flag. The header click handler later reads
 * both of these fields, so what it does depends on whether the result has arrived yet.
 */
package com.ixbetra.gofly.user.ui.activity

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.load
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.DateUtils
import com.ixbetra.basiclib.utils.DialogUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.user.data.entity.MemberInfoDetail
import com.ixbetra.gofly.user.di.component.DaggerUserComponent
import com.ixbetra.gofly.user.di.module.UserModule
import com.ixbetra.gofly.user.presenter.MemberInfoDetailPresenter
import com.ixbetra.gofly.user.presenter.view.MemberInfoDetailView
import com.ixbetra.gofly.user.ui.adapter.PayRecordAdapter
import kotlinx.android.synthetic.main.activity_member_info_detail.*
import java.util.ArrayList
import java.util.Calendar

/**
 * 功能：会员基本信息详情页
 */
class MemberInfoDetailActivity : BaseMvpActivity<MemberInfoDetailPresenter>(),
    MemberInfoDetailView {

    override fun injectComponent() {
        DaggerUserComponent.builder().activityComponent(mActivityComponent).userModule(UserModule()).build().inject(this)
                // Runs after inject because mPresenter is only assigned by the component; setting
                // mView lets the presenter deliver onGetMemberInfoResult back to this screen.
                mPresenter.mView = this
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_member_info_detail
    }

    private lateinit var mAdapter : PayRecordAdapter
    /**
     * True when the payment record list contains the current year; it picks the tip shown when no
     * unpaid year is left.
     */
    private var mIsCurYear = false
    /**
     * 会员ID
     */
    private var mId = ""
    /**
     * 会员编号
     */
    private var mMemberNo = ""
    /**
     * Years from the join year to the current year that have no payment application yet; it stays
     * empty until the detail result arrives.
     */
    private var mUnPayYearList = ArrayList<String>()

    override fun initView() {
        mId = intent.getStringExtra("member_id") ?: ""
        mMemberNo = intent.getStringExtra("member_no") ?: ""
        // The payment button is shown only when the intent carried a member number.
        mHeaderBar.rightView.visibility = if(mMemberNo.isNotEmpty()) View.VISIBLE else View.GONE
        mHeaderBar.rightView.setTextColor(ContextCompat.getColor(this, R.color.common_colorPrimary))
        mHeaderBar.rightView.clickWithTrigger {
            // With no unpaid year left, a tip is shown: either that everything is paid, or that
            // this year's application is awaiting review.
            if (mUnPayYearList.isEmpty()) {
                DialogUtils.createTip(this
                    , if(mIsCurYear) "您已全部缴费" else "${Calendar.getInstance().get(Calendar.YEAR)}年的缴费申请已提交，请耐心等待审核结果")
                    .show(supportFragmentManager)
                return@clickWithTrigger
            }
            val intent = Intent(this, PayApplyActivity::class.java)
            intent.putExtra("un_pay_year_list", mUnPayYearList)
            // The member number, not mId, is sent under the "member_id" key.
            intent.putExtra("member_id", mMemberNo)
            startActivity(intent)
        }

        mMemberNoticeFl.clickWithTrigger {
            startActivity(Intent(this, MemberNoticeActivity::class.java))
        }
    }

    override fun loadData() {
        mPresenter.getMemberInfoDetail(mId)
    }

    override fun onGetMemberInfoResult(result: MemberInfoDetail) {
        //计算是否能申请缴费
        if (!result.comeIndate.isNullOrEmpty()) {
            // Requires comeIndate to begin with a four-digit year; a shorter or non-numeric prefix
            // throws.
            var comInDateYear = result.comeIndate.substring(0, 4).toInt()
            val curYear = Calendar.getInstance().get(Calendar.YEAR)
            // The range is inclusive at both ends: joining in year Y with the current year Y+2
            // gives 3 and adds Y, Y+1 and Y+2.
            val totalYear = curYear - comInDateYear  + 1
            for (i in 0 until totalYear) {
                mUnPayYearList.add(comInDateYear.toString())
                comInDateYear++
            }
            // Years that already appear in payApplicationList are removed, so only years without
            // an application remain.
            mUnPayYearList.removeAll(result.payApplicationList)
            mIsCurYear = result.paymentRecordlist.contains(curYear.toString())
        }
        val member = result.member
        // Only member type "H" shows the special section, and it shows just one number row, chosen
        // by the project name.
        val isHmlp = member.memberType == "H"
        if (isHmlp) {
            mSpecialLl.visibility = View.VISIBLE
            mSpecialNumTv.visibility = if (result.projectName == "滑翔伞") View.VISIBLE else View.GONE
            mHangingNumTv.visibility = if (result.projectName == "悬挂滑翔") View.VISIBLE else View.GONE
            mSpecialNumTv.rightString = member.paragliderNumber ?: ""
            mHangingNumTv.rightString = member.hangingNumber ?: ""
        }
        // When there is no photo, an empty string is passed instead of the prefixed path, along
        // with the default header drawable.
        mAvatarIv.load(if(member.photo.isNullOrEmpty()) "" else "https://upload.example${member.photo}", 0, R.drawable.ic_default_header)
        mTypeTv.rightString = member.memberTypeName
        mRegisterDateTv.rightString = DateUtils.convertTime(member.comeInDate, DateUtils.FORMAT_SHORT)
        // Flag 2 shows the expired text, flag 3 shows the range from comeInDate to endDate, and
        // any other value leaves the row blank.
        mValidDateTv.rightString = when(member.ckeckFlag) {
            2 -> "已过期"
            3 -> "${DateUtils.convertTime(member.comeInDate, DateUtils.FORMAT_SHORT)} - ${DateUtils.convertTime(member.endDate, DateUtils.FORMAT_SHORT)}"
            else -> ""
        }
        mNameTv.rightString = member.name
        mPhoneTv.rightString = member.contactPhone
        mCardTypeTv.rightString = when(member.credentialsType) {
            "ID_CARD" -> "身份证"
            "HMLP" -> "港澳通行证"
            "MTPS" -> "台胞证"
            "PASSPORT" -> "护照"
            "OFFICERS_CARD" -> "军官证(士兵证)"
            else -> "其他"
        }
        mCardNumTv.rightString = member.credentialsNumber
        mGenderTv.rightString = if(member.sex == "M") "男" else "女"
        mAreaTv.rightString = member.areaName
        mAddressTv.rightString = member.address
        mBirthDayTv.rightString = member.birthDay ?: ""
        mEmailTv.rightString = result.contactEmail ?: ""
        mNationTv.rightString = member.nationality ?: "无"
        mJobTv.rightString = member.career ?: "无"
        mLocalTypeTv.rightString = member.companyName ?: ""
        mProjectTv.rightString = member.projectName
        mDescTv.text = member.resume ?: "无"
        val ticketHeader = member.invoiceTitle
        val dutyPhone = member.dutyParagraph
        // The invoice tip is shown if either invoice field is present, and the refund tip below if
        // any of the three bank fields is present.
        mTicketTipTv.visibility = if (!ticketHeader.isNullOrEmpty() || !dutyPhone.isNullOrEmpty()) View.VISIBLE else View.GONE
        val bankAdr = member.bankOfDeposit
        val bankNo = member.cardNo
        val name = member.named
        mTuiTipTv.visibility = if (!bankAdr.isNullOrEmpty() || !bankNo.isNullOrEmpty() || !name.isNullOrEmpty()) View.VISIBLE else View.GONE
        // Each optional row is made visible only when its value is non-empty; otherwise its
        // visibility is left as the layout set it.
        if (!ticketHeader.isNullOrEmpty()) {
            mTicketHeaderTv.visibility = View.VISIBLE
            mTicketHeaderTv.rightString = member.invoiceTitle
        }
        if (!dutyPhone.isNullOrEmpty()) {
            mTaxTv.visibility = View.VISIBLE
            mTaxTv.rightString = member.dutyParagraph
        }
        if (!bankAdr.isNullOrEmpty()) {
            mBankTv.visibility = View.VISIBLE
            mBankTv.rightString = member.bankOfDeposit
        }
        if (!bankNo.isNullOrEmpty()) {
            mBankCardTv.visibility = View.VISIBLE
            mBankCardTv.rightString = member.cardNo
        }
        if (!name.isNullOrEmpty()) {
            mBankNameTv.visibility = View.VISIBLE
            mBankNameTv.rightString = member.named
        }
        // Records are sorted by numeric year with the newest first; an entry that is not an
        // integer throws here.
        mAdapter = PayRecordAdapter(result.paymentRecordlist.sortedByDescending { it.toInt() })

        mRecordRv.adapter = mAdapter
    }

}
