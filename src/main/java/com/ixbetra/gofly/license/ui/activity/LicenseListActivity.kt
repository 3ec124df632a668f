/*
 * Shows the user's licences and apply entries from one request keyed by the stored ID card number.
 * The presenter answers through separate callbacks for the model-aircraft, delta and UM licences,
 * plus onGetAllLicenseResult, which toggles the empty hint and switches to content. Each licence
 * callback decides whether its card or its apply entry is visible. Apply screens are started with
 * request code 1, and a RESULT_OK reply reloads everything.
 */
package com.ixbetra.gofly.license.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.data.entity.DeltaLicense
import com.ixbetra.gofly.license.data.entity.FlyModelLicense
import com.ixbetra.gofly.license.data.entity.UmLicense
import com.ixbetra.gofly.license.di.component.DaggerLicenseComponent
import com.ixbetra.gofly.license.di.module.LicenseModule
import com.ixbetra.gofly.license.presenter.LicenseListPresenter
import com.ixbetra.gofly.license.presenter.view.LicenseListView
import com.ixbetra.gofly.license.ui.adapter.FlyModelLicenseAdapter
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.activity_license_list.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

/**
 * 我的执照：航空运动飞行员执照、滑翔伞（UM）执照和遥控航空模型执照（飞行员/委任技术代表/裁判员三种卡片）。
 * 没有已通过的执照时显示申请入口。
 */
class LicenseListActivity : BaseMvpActivity<LicenseListPresenter>(), LicenseListView {

    private lateinit var mFlyModelAdapter: FlyModelLicenseAdapter
    /**
     * Stored even when the application has not passed. Only its id is used, by the QR code button.
     */
    private var mUmLicense: UmLicense? = null

    override fun setLayoutId(): Int = R.layout.activity_license_list

    override fun injectComponent() {
        DaggerLicenseComponent.builder().activityComponent(mActivityComponent)
            .licenseModule(LicenseModule())
            .build()
            .inject(this)
        mPresenter.mView = this
    }

    override fun initView() {
        // Retry repeats the single request that fills every section.
        mMultiStateView.getView(MultiStateView.ViewState.ERROR)?.findViewById<TextView>(R.id.retry)?.setOnClickListener {
            loadData()
        }
        mFlyModelRv.layoutManager = LinearLayoutManager(this)
        mFlyModelAdapter = FlyModelLicenseAdapter()
        mFlyModelRv.adapter = mFlyModelAdapter
        // The card kind decides the detail type: 1 pilot, 2 technical delegate, 3 judge.
        mFlyModelAdapter.setOnItemClickListener { _, _, position ->
            val item = mFlyModelAdapter.data[position]
            startActivity<FlyModelLicenseDetailActivity>(
                "type" to when {
                    // isJudge is tested first. The cards built in onGetFlyModelLicenseResult carry
                    // at most one of the two flags, so each card maps to exactly one type.
                    item.isJudge -> 3
                    item.isTechnicalDelegate -> 2
                    else -> 1
                }
            )
        }
        mDeltaLl.clickWithTrigger {
            startActivity<DeltaLicenseDetailActivity>()
        }
        mUmLl.clickWithTrigger {
            startActivity<UmLicenseDetailActivity>()
        }
        mUmQrCodeTv.clickWithTrigger {
            startActivity<LicenseQrCodeActivity>("license_id" to mUmLicense?.id.toString())
        }
        // The apply screens show the status of a pending application themselves.
        mApplyDeltaTv.clickWithTrigger {
            startActivityForResult<ApplyDeltaLicenseActivity>(1)
        }
        mApplyUmTv.clickWithTrigger {
            startActivityForResult<ApplyUmLicenseActivity>(1)
        }
    }

    override fun loadData() {
        // The ID card number is read from preferences on each load.
        mPresenter.getLicense(AppPrefsUtils.getString("sp_user_id_card"))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            loadData()
        }
    }

    override fun onError(text: String) {
        super.onError(text)
        // Any failure shows the error view, even over sections that are already filled.
        mMultiStateView.viewState = MultiStateView.ViewState.ERROR
    }

    override fun onGetFlyModelLicenseResult(result: FlyModelLicense?) {
        val cards = mutableListOf<FlyModelLicense>()
        // One licence becomes up to three cards. There is always a pilot card with both role flags
        // cleared, plus a delegate card and a judge card when those flags are set, each with the
        // other flag cleared; a licence that is both yields pilot, delegate and judge cards. A
        // null result or a null id gives an empty list.
        if (result?.id != null) {
            cards.add(result.copy(isTechnicalDelegate = false, isJudge = false))
            if (result.isTechnicalDelegate) cards.add(result.copy(isJudge = false))
            if (result.isJudge) cards.add(result.copy(isTechnicalDelegate = false))
        }
        mFlyModelAdapter.setNewData(cards)
    }

    override fun onGetTrainLicenseResult(result: DeltaLicense?) {
        // Only a passed application (auditStatus 2) is a licence; otherwise the apply entry shows.
        val passed = result?.id != null && result.auditStatus == 2
        mDeltaLl.visibility = if (passed) View.VISIBLE else View.GONE
        mApplyDeltaTv.visibility = if (passed) View.GONE else View.VISIBLE
        if (result != null && passed) {
            mDeltaNameTv.text = "姓名：${result.studentName}"
            mDeltaNoTv.text = "执照号：${result.licenseNo}"
            mDeltaLevelTv.text = "等级：${result.levelName}"
            mDeltaStatusTv.text = "状态：${result.licenseStatusName}"
            mDeltaValidTv.text = "有效期至：${result.expireDateOfLicense}"
        }
    }

    override fun onGetUmLicenseResult(result: UmLicense?) {
        mUmLicense = result
        // The UM licence uses a text status: only "ADOPT" counts as passed, unlike the numeric 2
        // checked for the delta licence.
        val passed = result?.id != null && result.auditStatus == "ADOPT"
        mUmLl.visibility = if (passed) View.VISIBLE else View.GONE
        mApplyUmTv.visibility = if (passed) View.GONE else View.VISIBLE
        if (result != null && passed) {
            mUmNameTv.text = "姓名：${result.fullName}"
            mUmNoTv.text = "执照号：${result.licenseNo}"
            mUmLevelTv.text = "等级：${result.level}级"
            mUmStatusTv.text = "状态：${result.licenseStatusName}"
            mUmValidTv.text = "有效期至：${result.licenseValidEnd}"
        }
    }

    override fun onGetAllLicenseResult(result: Boolean) {
        // false means no licence was found, so the empty hint shows. The apply entries are handled
        // separately by each licence callback.
        mEmptyTv.visibility = if (result) View.GONE else View.VISIBLE
        mMultiStateView.viewState = MultiStateView.ViewState.CONTENT
    }
}
