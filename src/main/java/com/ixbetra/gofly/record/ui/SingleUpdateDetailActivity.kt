/*
 * Shows an application to change a single aircraft's record. The intent carries a record id and a
 * JSON copy of the current record, and initView fills the read-only "old" fields from that copy. A
 * nonzero id makes loadData fetch the existing application, and the detail observer then switches
 * the screen by its status. An id of 0 goes straight to edit mode. initEdit makes the new-value
 * fields editable, wires a dialog that adds serials to mXuanNumList, builds mAdapter over that
 * list and wires submit; a successful update returns RESULT_OK and closes the screen.
 */
package com.ixbetra.gofly.record.ui

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.hideKeyboard
import com.ixbetra.basiclib.ext.showCustomToast
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.utils.DialogUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.record.core.BaseVmActivity
import com.ixbetra.gofly.record.entity.SingleRecordApply
import com.ixbetra.gofly.record.entity.SingleUpdate
import com.ixbetra.gofly.record.entity.UpdateSingleReq
import com.ixbetra.gofly.record.viewmodel.SingleUpdateViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import kotlinx.android.synthetic.main.activity_single_update_detail.*
import kotlinx.android.synthetic.main.layout_xuan_num_edit_item.view.*

/**
 * 单机信息变更详情页面
 */
class SingleUpdateDetailActivity : BaseVmActivity<SingleUpdateViewModel>() {

    // Wing serials entered for the change, shared by the input dialog, the tag adapter and submit.
    // Submit joins them with commas, so ["A1","B2"] becomes "A1,B2".
    var mXuanNumList = arrayListOf<String>()
    // Assigned only in initEdit, so reading it before that call throws
    // UninitializedPropertyAccessException.
    lateinit var mAdapter: TagAdapter<String>


    // Null when the "data" extra is missing. Then the old fields stay blank and submit sends
    // nothing, because the request is built only inside let.
    private var mSingleUpdate: SingleRecordApply? = null

    // The value 0 means there is no existing application to fetch, and loadData picks its path on
    // that.
    private var mId = 0

    override fun getLayoutResId(): Int {
        return R.layout.activity_single_update_detail
    }

    override fun initView() {
        mId = intent.getIntExtra("id", 0)
        // Parses the record passed by the caller. It feeds both the old fields here and the
        // unchanged part of the submit request.
        mSingleUpdate = intent.getStringExtra("data")?.let {
            Gson().fromJson<SingleRecordApply>(it, object : TypeToken<SingleRecordApply>() {}.type)
        }

        // Lets the old values wrap over several lines. Unlike the editable fields below, these set
        // no text class.
        mOldCompanyTv.contentEt.inputType = EditorInfo.TYPE_TEXT_FLAG_MULTI_LINE
        mOldCompanyTv.contentEt.isSingleLine = false
        mOldAddressTv.contentEt.inputType = EditorInfo.TYPE_TEXT_FLAG_MULTI_LINE
        mOldAddressTv.contentEt.isSingleLine = false
        mOldFaPersionTv.contentEt.inputType = EditorInfo.TYPE_TEXT_FLAG_MULTI_LINE
        mOldFaPersionTv.contentEt.isSingleLine = false

        // The editable fields combine the text class with the multi-line flag so long company
        // names and addresses wrap.
        mCompanyTv.contentEt.inputType = EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_FLAG_MULTI_LINE
        mCompanyTv.contentEt.isSingleLine = false
        mAddressTv.contentEt.inputType = EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_FLAG_MULTI_LINE
        mAddressTv.contentEt.isSingleLine = false
        mFaPersionTv.contentEt.inputType = EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_FLAG_MULTI_LINE
        mFaPersionTv.contentEt.isSingleLine = false

        mSingleUpdate?.let {
            mRegisterNumTv.setContentStr(it.registerNumber)
            mOldCompanyTv.setContentStr(it.companyName)
            mOldAddressTv.setContentStr(it.address)
            mOldFaPersionTv.setContentStr(it.name)
            mOldPhoneTv.setContentStr(it.contactPhone)
            mOldXuanNumTv.setContentStr(it.wingSerialNumber)
        }
    }

    override fun loadData() {
        // The fetched application reaches initViewObserve, where a REJECT status can still lead to
        // initEdit.
        if (mId != 0) {
            mViewModel.getSingleUpdateDetail(mId)
        } else {
            initEdit()
        }
    }

    override fun initViewObserve() {
        mViewModel.detail.observe(this, Observer {
            // Any status other than the three handled here leaves the screen as initView set it.
            when (it.status) {
                "REJECT" -> {
                    // Hides the form and shows the status panel with a red rejection message and a
                    // confirm button.
                    mRootSl.visibility = View.GONE
                    mStatusLl.visibility = View.VISIBLE
                    mTipTv.text = "未通过"
                    mTipTv.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.drawable.ic_nopass),
                        null, null, null
                    )
                    mMessageTv.text = "您的单机信息变更申请审核未通过！"
                    mMessageTv.setTextColor(Color.parseColor("#FF5557"))
                    mConfirmTv.visibility = View.VISIBLE
                    // Confirm returns to the form, prefilled with the rejected request's new
                    // values, so they can be edited and resubmitted. The tag list replaces the
                    // placeholder text.
                    mConfirmTv.clickWithTrigger { _ ->
                        mRootSl.visibility = View.VISIBLE
                        mStatusLl.visibility = View.GONE

                        initInfo(it)
                        initEdit()
                        mAdapter.notifyDataChanged()
                        mFlowLayout.visibility = View.VISIBLE
                        mXuanNumTv.visibility = View.GONE
                    }
                }

                "AUDIT" -> {
                    // The pending state shows no confirm button, so there is no way into edit mode
                    // from here.
                    mRootSl.visibility = View.GONE
                    mStatusLl.visibility = View.VISIBLE
                    mTipTv.text = "提示"
                    mTipTv.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.drawable.ic_warning),
                        null, null, null
                    )
                    mMessageTv.text = "信息审核中，请耐心等待。";
                }

                "ADOPT" -> {
                    // An approved application is shown as its new values. initEdit is not called,
                    // so the fields are not made editable, and the serials appear as the raw
                    // comma-separated string.
                    initInfo(it)
                    mXuanNumTv.text = it.wingSerialNumberNew
                }

            }

        })
        // Every emission counts as success and closes the screen with RESULT_OK for the caller.
        mViewModel.updateSuccess.observe(this, Observer {
            showCustomToast("申请成功", true)
            setResult(Activity.RESULT_OK)
            finish()
        })
    }


    // Each call registers the click listeners again and builds a fresh adapter over whichever list
    // object mXuanNumList holds at that moment.
    fun initEdit() {
        mSubmitBtn.visibility = View.VISIBLE
        nXuanNumIv.visibility = View.VISIBLE
        mCompanyTv.isedit = true
        mCompanyTv.showNext = true
        mAddressTv.isedit = true
        mAddressTv.showNext = true
        mFaPersionTv.isedit = true
        mFaPersionTv.showNext = true
        mPhoneTv.isedit = true
        mPhoneTv.showNext = true

        mXuanNumLl.clickWithTrigger {
            DialogUtils.createInputDialog(
                "悬挂翼序列号", "请输入悬挂翼序列号",
                { cotent, _ ->
                    if (cotent.isEmpty()) {
                        toast("请输入悬挂翼序列号")
                        false
                    } else {
                        // Duplicates are not checked, so the same serial can be added twice.
                        mXuanNumList.add(cotent)
                        mAdapter.notifyDataChanged()
                        mFlowLayout.visibility = View.VISIBLE
                        mXuanNumTv.visibility = View.GONE
                        hideKeyboard()
                        true
                    }
                }).configInput {
                // Input in the dialog is capped at 20 characters.
                it.maxLengthType = 1
                it.maxLen = 20
            }.show(supportFragmentManager)
        }
        mAdapter = object : TagAdapter<String>(mXuanNumList) {
            override fun getView(parent: FlowLayout?, position: Int, s: String): View {
                val view: View = layoutInflater.inflate(
                    R.layout.layout_xuan_num_edit_item,
                    mFlowLayout,
                    false
                )
                (view.mLabelTv as TextView).text = s
                view.mDeleteIv.clickWithTrigger {
                    // remove(s) drops the first entry equal to this tag's text. When a serial
                    // appears twice, the earlier copy goes, not necessarily this position. Once
                    // the list is empty, the placeholder text comes back.
                    mXuanNumList.remove(s)
                    mAdapter.notifyDataChanged()
                    if (mXuanNumList.isEmpty()) {
                        mFlowLayout.visibility = View.GONE
                        mXuanNumTv.visibility = View.VISIBLE
                    }

                }
                return view
            }
        }
        mFlowLayout.adapter = mAdapter
        // The request carries every old field from mSingleUpdate followed by the five new values.
        // An empty serial list joins to an empty string.
        mSubmitBtn.clickWithTrigger {
            mSingleUpdate?.let {
                mViewModel.updateSingle(
                    UpdateSingleReq(
                        it.id,
                        it.registerNumber,
                        it.companyName,
                        it.address,
                        it.name,
                        it.contactPhone,
                        it.brandName,
                        it.brandNo,
                        it.wingSerialNumber,
                        it.engineSerialNumber,
                        it.equipmentPhoto,
                        it.brandType,
                        mCompanyTv.getContentStr(),
                        mAddressTv.getContentStr(),
                        mFaPersionTv.getContentStr(),
                        mPhoneTv.getContentStr(),
                        mXuanNumList.joinToString(",")
                    )
                )

            }
        }

    }

    // Copies the "New" values of a fetched application into the editable fields and the serial
    // list.
    fun initInfo(it: SingleUpdate) {
        // Replaces the list object rather than clearing it, so this must run before initEdit
        // builds mAdapter over mXuanNumList. The REJECT handler keeps that order, and the adapter
        // then shows these requested serials. An empty wingSerialNumberNew splits into one empty
        // entry, so it shows as one blank tag.
        mXuanNumList = ArrayList(it.wingSerialNumberNew.split(","))
        mCompanyTv.setContentStr(it.companyNameNew)
        mAddressTv.setContentStr(it.addressNew)
        mFaPersionTv.setContentStr(it.nameNew)
        mPhoneTv.setContentStr(it.contactPhoneNew)
    }


}
