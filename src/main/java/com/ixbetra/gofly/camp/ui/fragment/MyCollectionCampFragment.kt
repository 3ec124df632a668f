/*
 * Gets one high-accuracy AMap location fix, keeps its latitude and longitude as strings, and only
 * then asks the presenter for the collected camp list near those coordinates. The results fill a
 * refreshable list or switch to the empty state, and a tap opens the camp detail screen by
 * companyId. The location client is created in initView and released in onDestroyView, so both
 * must run in that order. Later refreshes reuse the last stored coordinates rather than locating
 * again.
 */
package com.ixbetra.gofly.camp.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.ixbetra.basiclib.ui.fragment.BaseMvpFragment
import com.ixbetra.gofly.R
import com.ixbetra.gofly.camp.data.entity.Camp
import com.ixbetra.gofly.camp.di.component.DaggerCampComponent
import com.ixbetra.gofly.camp.di.module.CampModule
import com.ixbetra.gofly.camp.presenter.MyCollectionCampPresenter
import com.ixbetra.gofly.camp.presenter.view.MyCollectionCampView
import com.ixbetra.gofly.camp.ui.activity.CampDetailActivity
import com.ixbetra.gofly.camp.ui.adapter.CampListAdapter
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.fragment_my_collection_camp.*
import org.jetbrains.anko.intentFor

class MyCollectionCampFragment : BaseMvpFragment<MyCollectionCampPresenter>(), MyCollectionCampView, AMapLocationListener {

    override fun injectComponent() {
        DaggerCampComponent.builder()
                .activityComponent(mActivityComponent)
                .campModule(CampModule())
                .build()
                .inject(this)
        mPresenter.setMView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_my_collection_camp, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No request is made here; the first load waits for onLocationChanged to deliver a
        // successful fix.
        initView()
    }

    private fun loadData() {
        // If a refresh happens before any successful fix, the initial mLat and mLng values are
        // sent unchanged.
        mPresenter.getMyCollectionCampList(mLat, mLng)
    }

    private lateinit var mAdapter: CampListAdapter
    private fun initView() {
        initRefresh()
        // This assignment must happen before onDestroyView, which calls onDestroy on this lateinit
        // client.
        mLocationClient = AMapLocationClient(requireContext())
        mLocationClient.setLocationListener(this)

        val mLocationOption = AMapLocationClientOption().apply {
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy//设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            // With a single fix, onLocationChanged reports once per startLocation call, and
            // nothing here calls startLocation again.
            isOnceLocation = true//设置为单次定位
            isNeedAddress = false//不返回地址信息
            isLocationCacheEnable = false//不使用定位缓存
        }
        mLocationClient.setLocationOption(mLocationOption)
        mLocationClient.startLocation()//启动定位
        val adapter = CampListAdapter().apply {
            mRv.adapter = this
            setOnItemClickListener { adapter, _, position ->
                val camp = adapter.data[position] as Camp
                activity?.let {
                    // The camp's companyId, not a camp id field, is passed under "camp_id".
                    startActivity(it.intentFor<CampDetailActivity>("camp_id" to camp.companyId.toString()))
                }
            }
        }
        mAdapter = adapter
    }

    private var mLat = ""
    private var mLng = ""
    private lateinit var mLocationClient: AMapLocationClient
    /**
     * A null location is ignored. An errorCode of 0 means success; any other code is only logged,
     * so no list is requested and the view state stays unchanged.
     */
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        if (amapLocation != null) {
            if (amapLocation.errorCode == 0) {
                // Coordinates are stored with Double.toString; for example, a latitude of 39.9
                // becomes "39.9".
                mLat = amapLocation.latitude.toString()
                mLng = amapLocation.longitude.toString()
                loadData()
            } else {
                //定位失败
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.errorCode + ", errInfo:"
                        + amapLocation.errorInfo)
            }
        }
    }

    private fun initRefresh(){
        mRefreshLayout.setOnRefreshListener {
            loadData()
        }
    }

    override fun onMyCollectionCampListResult(result: List<Camp>) {
        // The refresh indicator stops immediately on both branches. An empty result leaves the old
        // items in the adapter, hidden by the EMPTY state.
        mRefreshLayout.finishRefresh(0)
        if (result.isNotEmpty()) {
            mAdapter.setNewData(result)
            mMultiStateView.viewState = MultiStateView.ViewState.CONTENT
        }else{
            mMultiStateView.viewState = MultiStateView.ViewState.EMPTY
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This releases the location client that initView created, so a callback after the view is
        // gone cannot trigger loadData.
        mLocationClient.onDestroy()
    }
}
