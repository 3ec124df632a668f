/*
 * Collects a payment application: the user picks unpaid years from a grid, can ask for an invoice,
 * and fills text rows, which are then checked and sent to the presenter as an ApplyPayReq. Each
 * editable row opens UserEditActivity with request code 1, and mSelectedView records which row
 * should receive the returned text. The presenter calls back onPayApplyResult, which opens the
 * success screen and closes this form.
 */
package com.ixbetra.gofly.user.ui.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.allen.library.SuperTextView
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.user.data.entity.UnCheckYearBean
import com.ixbetra.gofly.user.data.protocol.ApplyPayReq
import com.ixbetra.gofly.user.di.component.DaggerUserComponent
import com.ixbetra.gofly.user.di.module.UserModule
import com.ixbetra.gofly.user.presenter.PayApplyPresenter
import com.ixbetra.gofly.user.presenter.view.PayApplyView
import com.ixbetra.gofly.user.ui.adapter.UnPayYearAdapter
import kotlinx.android.synthetic.main.activity_pay_apply.*

/**
 * @Description 缴费申请
 */
class PayApplyActivity : BaseMvpActivity<PayApplyPresenter>(), PayApplyView,SuperTextView.OnSuperTextViewClickListener {
    // Built in initView; the submit handler reads the checked years from it.
    private lateinit var mAdapter:UnPayYearAdapter
    override fun setLayoutId(): Int {
        return R.layout.activity_pay_apply
    }

    override fun initView() {
        // Missing extras become an empty list and empty string, so the grid can be empty and
        // submit then only shows the year prompt.
        val unPayYearList = intent.getStringArrayListExtra("un_pay_year_list")?: arrayListOf()
        val memberId = intent.getStringExtra("member_id")?:""

        // Hiding the invoice section keeps its row values, and they are still sent.
        mTicketRg.setOnCheckedChangeListener { _, checkedId ->
            mTicketLl.visibility = if(checkedId == R.id.mYesRb)View.VISIBLE else View.GONE
        }
        mTicketHeaderTv.setOnSuperTextViewClickListener(this)
        mTaxTv.setOnSuperTextViewClickListener(this)
        mBankTv.setOnSuperTextViewClickListener(this)
        mBankCardTv.setOnSuperTextViewClickListener(this)
        mBankNameTv.setOnSuperTextViewClickListener(this)

        // Lays out four years per row.
        mUnPayYearRv.layoutManager = GridLayoutManager(this,4)
        val list = unPayYearList.map { UnCheckYearBean(it,false) }
        mAdapter = UnPayYearAdapter(list).also {
            mUnPayYearRv.adapter = it
        }
        mSubmitBtn.clickWithTrigger {
            // Checks run in order: a year must be checked first, then title and tax number only
            // when an invoice is requested.
            if(mAdapter.getCheckedData().isEmpty()){
                toast("请选择缴费年份")
            }
            else{
                val ticketHeader = mTicketHeaderTv.rightString
                val tax = mTaxTv.rightString
                if(mYesRb.isChecked){
                    if(ticketHeader.isEmpty()){
                        toast("发票抬头不能为空")
                        return@clickWithTrigger
                    }
                    if(tax.isEmpty()){
                        toast("税号不能为空")
                        return@clickWithTrigger
                    }
                }
                // Checked years "2019" and "2020" give yearString "2019,2020"; invoice is 1 for
                // yes, otherwise 0, while title and tax are sent either way.
                mPresenter.applyPay(ApplyPayReq(
                    credentialsNumber = AppPrefsUtils.getString("sp_user_id_card"),
                    yearString = mAdapter.getCheckedData().joinToString(separator = ","),
                    invoice = if(mYesRb.isChecked)1 else 0,
                    memberNo = memberId,
                    invoiceTitle = ticketHeader,
                    dutyParagraph = tax,
                    bankOfDeposit = mBankTv.rightString,
                    cardNo = mBankCardTv.rightString,
                    named = mBankNameTv.rightString
                ))
            }
        }

    }
    // Set before each edit screen opens and read when it returns; it keeps pointing at the last
    // row edited.
    private var mSelectedView:SuperTextView?=null
    override fun onClickListener(view: SuperTextView) {
        when(view.id){
            R.id.mTicketHeaderTv->{
                startActivityToEdit(mTicketHeaderTv)
            }
            R.id.mTaxTv->{
                startActivityToEdit(mTaxTv)
            }
            R.id.mBankTv->{
                startActivityToEdit(mBankTv)
            }
            R.id.mBankCardTv->{
                startActivityToEdit(mBankCardTv)
            }
            R.id.mBankNameTv->{
                startActivityToEdit(mBankNameTv)
            }

        }
    }

    private fun startActivityToEdit(view: SuperTextView) {
        mSelectedView = view
        val intent = Intent(this, UserEditActivity::class.java)
        // Sends the row's current value and label so the edit screen can show them.
        intent.putExtra("edit_content", view.rightString)
        intent.putExtra("edit_title", view.leftString)
        // Request code 1 is the one onActivityResult checks.
        startActivityForResult(intent, 1)
    }
    override fun injectComponent() {
        DaggerUserComponent.builder().activityComponent(mActivityComponent).userModule(
            UserModule()
        ).build().inject(this)
        // Wires the presenter back to this view after injection, so it can report the result.
        mPresenter.mView = this
    }

    override fun onPayApplyResult() {
        startActivity(Intent(this,PayApplySuccessActivity::class.java))
        // Closing the form means going back from the success screen does not return to it.
        finish()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so any returned intent overwrites the row, even with a null
        // extra.
        if (data != null && requestCode == 1) {
            val stringExtra = data.getStringExtra("edit_content")
            mSelectedView?.setRightString(stringExtra)
        }
    }
}
