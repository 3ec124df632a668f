/*
 * Shows the live position of one vehicle on an AMap map, picked by the "vehicle_code" intent
 * extra. loadData starts a repeating timer that asks the presenter for the latest point. The
 * presenter answers through onTrackPointResult, which fills the info text views and then creates
 * or moves one marker. The map view gets each lifecycle call forwarded from this activity, and the
 * timer's Disposable is kept so onDestroy can stop polling.
 */
package com.ixbetra.gofly.camp.ui.activity

import android.os.Bundle
import android.widget.TextView

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.camp.data.entity.PlaneLocation
import com.ixbetra.gofly.camp.di.component.DaggerCampComponent
import com.ixbetra.gofly.camp.di.module.CampModule
import com.ixbetra.gofly.camp.presenter.TrackMonitorPresenter
import com.ixbetra.gofly.camp.presenter.view.TrackMonitorView

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

class TrackMonitorActivity : BaseMvpActivity<TrackMonitorPresenter>(), TrackMonitorView {

    /**
     * Set in initMap and used by onTrackPointResult, so initView must have run before the first
     * result arrives.
     */
    private lateinit var aMap: AMap
    /**
     * The one vehicle marker: it is created on the first result and only moved afterwards, so
     * repeated polls do not stack markers.
     */
    private var mMarker: Marker? = null
    private var mDisposable: Disposable? = null
    private var mIsFirst: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // AMap's MapView needs onCreate with the saved state before use; the later overrides
        // forward resume, pause, save and destroy the same way.
        findViewById<MapView>(R.id.mMapView).onCreate(savedInstanceState)
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_track_monitor
    }

    override fun initView() {
        initMap()
    }

    private fun initMap() {
        findViewById<MapView>(R.id.mMapView).also {
            aMap = it.map
        }
        aMap.uiSettings.apply {
            isCompassEnabled = false
            isZoomControlsEnabled = false
        }
        aMap.isTrafficEnabled = false
        aMap.uiSettings.apply {
            isRotateGesturesEnabled = false
            isTiltGesturesEnabled = false
        }
    }

    override fun injectComponent() {
        DaggerCampComponent.builder().activityComponent(mActivityComponent)
            .campModule(CampModule())
            .build()
            .inject(this)
        mPresenter.mView = this
    }

    override fun loadData() {
        // Polls the vehicle position every 5 seconds
        mDisposable = Observable.interval(0, 5, TimeUnit.SECONDS).subscribe{
            mPresenter.getTrackMonitorPoint(intent.getStringExtra("vehicle_code") ?: "" )
        }
    }

    override fun onTrackPointResult(result: PlaneLocation) {
        findViewById<TextView>(R.id.mHeightTv).text = "高度：${result.height}m"
        findViewById<TextView>(R.id.mSpeedTv).text = "速度：${result.speed}km/h"
        findViewById<TextView>(R.id.mRotateTv).text = "航向：${result.derivePos}°"
        // "#.00" keeps two decimals with no forced leading zero, e.g. 116.4567 becomes "116.46"
        // and 0.5 becomes ".50". The text uses longit/lat while the marker uses marsLat/marsLng.
        findViewById<TextView>(R.id.mPositionTv).text = "位置：${DecimalFormat("#.00").format(result.longit)}   ${DecimalFormat("#.00").format(result.lat)}"
        findViewById<TextView>(R.id.mNameTv).text = result.vehicleName
        findViewById<TextView>(R.id.mTypeTv).text = result.vehicleTypeName ?: ""

        if (mMarker == null){
            mMarker = addMarker(result)
        }else{
            mMarker?.position = LatLng(result.marsLat, result.marsLng)
            // Only the listed type codes turn the marker to the heading; other types keep the
            // angle they were created with.
            when(result.vehicleType) {
                "1", "2", "6", "9", "11" -> mMarker?.rotateAngle = result.derivePos.toFloat()
            }
        }
        // Centres the camera only on the first result, so later polls do not pull the view back
        // after the user pans.
        if (mIsFirst){
            aMap.moveCamera(CameraUpdateFactory.newLatLng(mMarker?.position))
            mIsFirst = false
        }
    }

    private fun addMarker(position: PlaneLocation): Marker {
        // The icon is picked once from the type code, and unlisted codes get the small-plane icon.
        // Later results only move the marker, so a changed type keeps the old icon.
        val markerOptions = MarkerOptions().icon(BitmapDescriptorFactory.fromResource(
            when (position.vehicleType) {
                "2" -> R.mipmap.ic_marker_plane_model
                "5" -> R.mipmap.ic_marker_gliding
                "6" -> R.mipmap.ic_marker_sport_plane
                "8" -> R.mipmap.ic_marker_fire_balloon
                "9" -> R.mipmap.ic_marker_radio
                "11" -> R.mipmap.ic_marker_helicopter
                "10" -> R.mipmap.ic_marker_jump
                else -> R.mipmap.ic_marker_small_plane
            }
        ))
        when(position.vehicleType) {
            "1", "2", "6", "9", "11" -> markerOptions.rotateAngle(position.derivePos.toFloat())
        }
        markerOptions.position(LatLng(position.marsLat, position.marsLng))
        return aMap.addMarker(markerOptions)
    }

    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.mMapView).onResume()
    }

    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.mMapView).onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        findViewById<MapView>(R.id.mMapView).onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // The map is destroyed first, then the timer is disposed and cleared so no further
        // requests are made.
        findViewById<MapView>(R.id.mMapView).onDestroy()
        super.onDestroy()
        mDisposable?.apply {
            if (!isDisposed){
                mDisposable?.dispose()
                mDisposable = null
            }
        }
    }
}
