/*
 * Shows training records grouped under their training date, with pull-to-refresh and a retry
 * button. The user id comes from the Intent and may be null; it is passed to the presenter as it
 * is. When it is null, an add icon opens the add screen under request code 1, and a RESULT_OK
 * return from that screen reloads the list. onGetUmTrainingRecord and onError both end the refresh
 * and set the content, empty or error state.
 */
package com.ixbetra.gofly.license.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.data.entity.UmTrainingRecord
import com.ixbetra.gofly.license.data.entity.UmTrainingRecordSection
import com.ixbetra.gofly.license.di.component.DaggerLicenseComponent
import com.ixbetra.gofly.license.di.module.LicenseModule
import com.ixbetra.gofly.license.presenter.UmTrainingRecordPresenter
import com.ixbetra.gofly.license.presenter.view.UmTrainingRecordView
import com.ixbetra.gofly.license.ui.adapter.UmTrainingRecordAdapter
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.activity_um_training_record.*
import org.jetbrains.anko.intentFor

/**
 * des:培训记录
 */
class UmTrainingRecordActivity : BaseMvpActivity<UmTrainingRecordPresenter>(), UmTrainingRecordView {

    /**
     * Null when the Intent has no sp_user_id extra; it decides whether the add icon shows and is
     * the argument to every presenter query.
     */
    private var mUserId: String? = null

    private lateinit var mAdapter: UmTrainingRecordAdapter



    override fun injectComponent() {
        DaggerLicenseComponent.builder().activityComponent(mActivityComponent)
                .licenseModule(LicenseModule())
                .build()
                .inject(this)
        mPresenter.setMView(this)
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_um_training_record
    }

    override fun initView() {
        mUserId = intent.getStringExtra("sp_user_id")
        // The add icon is visible only when there is no user id; the click handler below is still
        // attached, but a GONE view receives no taps.
        mHeaderBar.rightIcon.visibility = if (null == mUserId) View.VISIBLE else View.GONE
        mHeaderBar.rightIcon.clickWithTrigger { startActivityForResult(intentFor<UmTrainingRecordAddActivity>(), 1) }
        mMultiStateView.getView(MultiStateView.ViewState.ERROR)
            ?.findViewById<TextView>(R.id.retry)?.setOnClickListener { loadData() }
        initRefresh()

        mUmTrainingRecordRv.layoutManager = LinearLayoutManager(this)
        mAdapter = UmTrainingRecordAdapter(mutableListOf())
        mUmTrainingRecordRv.adapter = mAdapter
    }

    private fun initRefresh() {
        mRefreshLayout.setOnRefreshListener {
            loadData()
        }
    }

    override fun loadData() {
        mPresenter.getUmTrainingRecord(mUserId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            //添加记录返回
            loadData()
        }
    }

    override fun onGetUmTrainingRecord(result: List<UmTrainingRecord>) {
        mRefreshLayout.finishRefresh()
        if (result.isNotEmpty()) {
            val dataList = mutableListOf<UmTrainingRecordSection>()
            // Records are grouped by the raw trainDate string, so two spellings of the same day
            // would form separate headers. Keys keep their first-appearance order: records dated
            // A, B, A give header A with both A records, then header B.
            val map: Map<String, List<UmTrainingRecord>> =
                result.groupBy {
                    it.trainDate
                }
            for ((k, v) in map) {
                // Each date's header section comes before that date's record sections, so the
                // adapter gets one flat list.
                dataList.add(UmTrainingRecordSection(true, k))
                dataList.addAll(v.map { umTrainingRecord ->
                    UmTrainingRecordSection(umTrainingRecord)
                })
            }
            mAdapter.setNewData(dataList)
            mMultiStateView.viewState = MultiStateView.ViewState.CONTENT
        } else {
            // The adapter keeps its previous rows; only the visible state changes to empty.
            mMultiStateView.viewState = MultiStateView.ViewState.EMPTY
        }
    }

    override fun onError(text: String) {
        super.onError(text)
        mRefreshLayout.finishRefresh()
        mMultiStateView.viewState = MultiStateView.ViewState.ERROR
    }
}
