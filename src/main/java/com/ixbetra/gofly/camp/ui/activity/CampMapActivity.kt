/*
 * Shows camps on an AMap map: each camp becomes a marker, plus a circle or polygon drawn by
 * CampMapSingleActivity's helpers, and tapping a marker opens that camp's details. loadData asks
 * the presenter for camps straight away with an empty position and starts a one-shot location
 * request. When the fix arrives, the camera moves there and the camps are requested again with the
 * coordinates. Each result clears the map and redraws everything, so the later answer replaces the
 * earlier one.
 */
package com.ixbetra.gofly.camp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.camp.data.entity.Camp
import com.ixbetra.gofly.camp.data.entity.CampItem
import com.ixbetra.gofly.camp.di.component.DaggerCampComponent
import com.ixbetra.gofly.camp.di.module.CampModule
import com.ixbetra.gofly.camp.presenter.CampMapPresenter
import com.ixbetra.gofly.camp.presenter.view.CampMapView
import kotlinx.android.synthetic.main.activity_camp_map.*

/**
 * 营地地图：定位后显示附近营地的范围与名称，点击名称进入营地详情
 */
class CampMapActivity : BaseMvpActivity<CampMapPresenter>(), CampMapView, AMapLocationListener {
    private lateinit var mAMap: AMap
    private lateinit var mLocationClient: AMapLocationClient
    // Stay empty until a location fix arrives
    private var mLat = ""
    private var mLon = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The MapView needs onCreate with the saved state; onResume, onPause, onDestroy and
        // onSaveInstanceState below forward the rest of its lifecycle.
        mMapView.onCreate(savedInstanceState)
    }

    override fun injectComponent() {
        DaggerCampComponent.builder().activityComponent(mActivityComponent).campModule(CampModule()).build().inject(this)
        mPresenter.mView = this
    }

    override fun initView() {
        mAMap = mMapView.map
        with(mAMap.uiSettings) {
            isCompassEnabled = false
            isZoomControlsEnabled = false
            isScaleControlsEnabled = true
            isRotateGesturesEnabled = false
            isTiltGesturesEnabled = false
        }
        mAMap.setOnMarkerClickListener { marker ->
            val camp = marker.`object` as? Camp
            if (camp != null) {
                startActivity(Intent(this, CampDetailActivity::class.java).putExtra("camp_id", camp.companyId.toString()))
            }
            true
        }
        mBackIv.clickWithTrigger { finish() }
    }

    /**
     * Runs after injection: the camps are requested at once and again when the location fix
     * arrives.
     */
    override fun loadData() {
        mPresenter.getMapCampList(mLat, mLon)
        mLocationClient = AMapLocationClient(applicationContext)
        mLocationClient.setLocationListener(this)
        mLocationClient.setLocationOption(AMapLocationClientOption().apply {
            // High-accuracy, one-shot request without address lookup; the answer arrives in
            // onLocationChanged.
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            isOnceLocation = true
            isNeedAddress = false
        })
        mLocationClient.startLocation()
    }

    override fun onLocationChanged(amapLocation: AMapLocation?) {
        // errorCode 0 is the SDK's success code; on failure only a log entry is written and the
        // map keeps what the first request drew.
        if (amapLocation != null && amapLocation.errorCode == 0) {
            mLat = amapLocation.latitude.toString()
            mLon = amapLocation.longitude.toString()
            // Zoom level 8 matches the zoom used when centring on the first camp.
            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(amapLocation.latitude, amapLocation.longitude), 8f))
            mPresenter.getMapCampList(mLat, mLon)
        } else {
            Log.e("AmapError", "location Error, ErrCode:" + amapLocation?.errorCode + ", errInfo:" + amapLocation?.errorInfo)
        }
    }

    override fun onMapCampListResult(result: List<Camp>?) {
        // Clearing first removes the markers, circles and polygons of the previous result.
        mAMap.clear()
        // Without a location fix the camera goes to the first camp.
        val first = result?.firstOrNull()?.marPoint?.split(",")
        // first holds longitude then latitude, so "120.1,30.2" centres on LatLng(30.2, 120.1).
        if (mLat.isEmpty() && first != null && first.size > 1) {
            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(first[1].toDouble(), first[0].toDouble()), 8f))
        }
        result?.forEach { camp ->
            // marPoint is "longitude,latitude" (gcj02)
            val ss = camp.marPoint.split(",")
            // Camps whose marPoint has fewer than two parts get no shape and no marker.
            if (ss.size < 2) return@forEach
            // A camp that is neither a circle nor has marPoints gets only its marker.
            if (camp.isCircle()) {
                CampMapSingleActivity.drawCircle(this, mAMap, camp)
            } else if (camp.marPoints != null) {
                CampMapSingleActivity.drawPolygons(this, mAMap, camp)
            }
            // CampItem supplies the marker's view and position; the view becomes the icon, and the
            // camp is stored on the marker for the click listener.
            val item = CampItem(LatLng(ss[1].toDouble(), ss[0].toDouble()), camp, this)
            mAMap.addMarker(MarkerOptions().icon(BitmapDescriptorFactory.fromView(item.getView())).position(item.getPosition()))
                    .`object` = camp
        }
    }

    override fun setLayoutId(): Int = R.layout.activity_camp_map

    override fun onResume() {
        super.onResume()
        mMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mMapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // mLocationClient is only created in loadData, so it may not exist yet when the activity
        // is destroyed.
        if (::mLocationClient.isInitialized) mLocationClient.onDestroy()
        mMapView.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mMapView.onSaveInstanceState(outState)
    }
}
