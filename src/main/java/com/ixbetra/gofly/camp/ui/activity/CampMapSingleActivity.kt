/*
 * Shows one camp's area on an AMap map: the camp passed in the launching intent is drawn either as
 * a circle or as a polygon, and then a labelled marker is placed at its point with the camera
 * centred on it. initView reads the camp, configures the map and draws the shape before the
 * marker. The two shape helpers sit in the companion object and take the map and a context as
 * arguments, so they can be called without this activity. Each lifecycle callback forwards to
 * mMapView, which the map view needs in order to create, render, pause and release its map.
 */
package com.ixbetra.gofly.camp.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BaseOverlay
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolygonOptions
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ui.activity.BaseActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.camp.data.entity.Camp
import kotlinx.android.synthetic.main.activity_camp_map.*

/**
 * 露营地区域展示地图
 */
class CampMapSingleActivity : BaseActivity() {
    private lateinit var mCamp: Camp
    private lateinit var mAMap: AMap

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The map view must receive onCreate with the saved state before initView reads
        // mMapView.map.
        mMapView.onCreate(savedInstanceState)
    }

    override fun initView() {
        // If the "camp" extra is missing, the cast throws.
        mCamp = intent.getSerializableExtra("camp") as Camp

        mAMap = mMapView.map
        initAMap()

        mBackIv.clickWithTrigger {
            finish()
        }

        // A circle is built from marPoint and radius; any other camp is built from the marPoints
        // list.
        if (mCamp.isCircle()) {
            drawCircle(this, mAMap, mCamp)
        } else {
            drawPolygons(this, mAMap, mCamp)
        }
        drawMarker(mCamp)
    }

    // Coordinates are stored longitude first, so "116.4,39.9" gives LatLng(39.9, 116.4). The label
    // view shows companyName and is rendered to a bitmap for the marker icon. The camera is then
    // moved to that same point at zoom level 13.
    private fun drawMarker(camp: Camp) {
        // marPoint is "longitude,latitude"
        val ss = camp.marPoint.split(",").toTypedArray()
        val markerView = View.inflate(this, R.layout.layout_camp_custom_marker, null)
        val mCampNameTv: TextView = markerView.findViewById(R.id.mCampNameTv)
        mCampNameTv.text = camp.companyName

        mAMap.addMarker(
            MarkerOptions().icon(BitmapDescriptorFactory.fromView(markerView))
                .position(LatLng(ss[1].toDouble(), ss[0].toDouble()))
        )
        mAMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    ss[1].toDouble(),
                    ss[0].toDouble()
                ),
                13f
            )
        )
    }

    // The map is drawn without compass, zoom buttons, rotation or tilt, but with a scale bar,
    // buildings and map labels.
    private fun initAMap() {
        with(mAMap.uiSettings) {
            isCompassEnabled = false
            isZoomControlsEnabled = false
            isScaleControlsEnabled = true
            logoPosition = 2
            isRotateGesturesEnabled = false
            isTiltGesturesEnabled = false
        }
        mAMap.isTrafficEnabled = false
        mAMap.showBuildings(true)
        mAMap.showMapText(true)
    }

    // The next four callbacks pass each lifecycle event on to mMapView.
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
        mMapView.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mMapView.onSaveInstanceState(outState)
    }

    override fun setLayoutId() = R.layout.activity_camp_map

    companion object {
        /**
         * Returns the added overlay so the caller keeps a handle to it.
         */
        fun drawPolygons(context: Context, mAMap: AMap, camp: Camp): BaseOverlay {
            // points are separated by ';', each one "longitude,latitude"
            val marPoints = camp.marPoints?.split(";")
            // A trailing ';' leaves an empty last entry, which is dropped here: "1,2;3,4;" becomes
            // the two points (2,1) and (4,3).
            val points = marPoints?.dropLastWhile { it.isEmpty() }
                ?.map {
                    val ss = it.split(",").toTypedArray()
                    LatLng(ss[1].toDouble(), ss[0].toDouble())
                }
            return mAMap.addPolygon(
                PolygonOptions().addAll(points).strokeWidth(2f)
                    .strokeColor(ContextCompat.getColor(context, R.color.common_yellow_dark))
                    .fillColor(ContextCompat.getColor(context, R.color.common_yellow30))
            )
        }

        /**
         * The circle is centred on marPoint, parsed longitude first as in drawMarker, and its
         * radius is camp.radius converted to Double.
         */
        fun drawCircle(context: Context, mAMap: AMap, camp: Camp): BaseOverlay {
            val ss = camp.marPoint.split(",")
            return mAMap.addCircle(
                CircleOptions()
                    .center(
                        LatLng(
                            ss[1].toDouble(),
                            ss[0].toDouble()
                        )
                    )
                    .radius(camp.radius.toDouble())
                    .strokeWidth(2f)
                    .strokeColor(ContextCompat.getColor(context, R.color.common_yellow_dark))
                    .fillColor(ContextCompat.getColor(context, R.color.common_yellow30))
            )
        }
    }
}
