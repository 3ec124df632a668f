/*
 * Shows flight-time statistics for one sport type, for the current user or for a given user.
 * newInstance puts the sport type id and user id into the arguments, and onCreate reads them back
 * into fields. onViewCreated wires the retry button and starts the load. The presenter answers
 * through onFlyRecordDataResult or onError, which switch the MultiStateView between content and
 * error.
 */
package com.ixbetra.gofly.license.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.fragment.BaseMvpFragment
import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.data.entity.FlyData
import com.ixbetra.gofly.license.di.component.DaggerLicenseComponent
import com.ixbetra.gofly.license.di.module.LicenseModule
import com.ixbetra.gofly.license.presenter.CountDataTypePresenter
import com.ixbetra.gofly.license.presenter.view.CountDataTypeView
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.fragment_count_data_type.view.*

class CountDataTypeFragment :
    BaseMvpFragment<CountDataTypePresenter>(),
    CountDataTypeView {

    // Stays empty until onCreate reads the argument. Both presenter calls receive it.
    private var mSportTypeId: String = ""
    // 0 means no user was given, and loadData then asks for the viewer's own statistics.
    private var mUserId: Long = 0L

    companion object {
        fun newInstance(sportTypeId: String, userId: Long): CountDataTypeFragment {
            val fragment = CountDataTypeFragment()
            val bundle = Bundle().apply {
                // These keys must match the ones read back in onCreate.
                putString("sport_type_id", sportTypeId)
                putLong("sp_user_id", userId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the fields keep empty and 0, so the fragment loads the viewer's own
        // data.
        mSportTypeId = arguments?.getString("sport_type_id") ?: ""
        mUserId = arguments?.getLong("sp_user_id") ?: 0L
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_count_data_type, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        loadData()
    }

    private fun initView() {
        // The retry button sits inside the error state's view. If that view or the button is
        // missing, the safe calls skip it and no retry is wired.
        requireView().mMultiStateView.getView(MultiStateView.ViewState.ERROR)
            ?.findViewById<TextView>(R.id.retry)
            ?.setOnClickListener {
                // Retry repeats the same branch of loadData, because the fields do not change.
                loadData()
            }
    }

    private fun loadData() {
        if (mUserId == 0L) {
            //如果用户id为空表示是查看自己的统计
            mPresenter.getFlyRecordData(mSportTypeId)
        } else {
            //查看学员的统计
            mPresenter.getFlyRecordDataByUserId(mSportTypeId, mUserId)
        }
    }

    override fun injectComponent() {
        DaggerLicenseComponent.builder().activityComponent(mActivityComponent)
            .licenseModule(LicenseModule()).build()
            .inject(this)
        // The presenter reports back through mView, so this must be set before loadData calls it.
        mPresenter.mView = this
    }

    override fun onFlyRecordDataResult(result: FlyData?) {
        // A null result leaves the current view state as it is.
        result ?: return
        requireView().mMultiStateView.viewState = MultiStateView.ViewState.CONTENT
        // Times arrive in seconds and are shown as hours with two decimals. For example, 5400
        // gives "1.50".
        requireView().mTotalHourTv.text = String.format("%.2f", result.totalSpanTime / 3600f)
        requireView().mCountTv.text = "${result.totalCount}次"
        requireView().mMonthHourTv.text = String.format("%.2f", result.monthSpanTime / 3600f)
        requireView().mYearHourTv.text = String.format("%.2f", result.yearSpanTime / 3600f)
        requireView().mNewHourTv.text = String.format("%.2f", result.newSpanTime / 3600f)
        requireView().mOldHourTv.text = String.format("%.2f", result.oldSpanTime / 3600f)
        requireView().mFrontHourTv.text = String.format("%.2f", result.frontFlightHours / 3600f)
        requireView().mBehindHourTv.text = String.format("%.2f", result.backFlightHours / 3600f)
    }

    override fun onError(text: String) {
        toast(text)
        // The error state exposes the retry button wired in initView.
        requireView().mMultiStateView.viewState = MultiStateView.ViewState.ERROR
    }

}
