/*
 * Plays back a recorded track on an AMap map, with play/pause, a speed button and a seek bar.
 * loadData asks the presenter for points using the vehicle code and time range from the intent.
 * onTrackPointsResult then draws the route and markers and creates a TrackPlayHelper, which moves
 * the marker and reports back through the TracePlayListener callbacks. Playback callbacks and seek
 * bar drags both end in setInfo. The isPlaying and isTouch flags keep the play button, speed
 * button and seek bar in step with the helper.
 */
package com.ixbetra.gofly.camp.ui.activity

import android.os.Bundle
import android.widget.SeekBar

import androidx.core.content.ContextCompat

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.camp.data.entity.PlaneLocation
import com.ixbetra.gofly.camp.di.component.DaggerCampComponent
import com.ixbetra.gofly.camp.di.module.CampModule
import com.ixbetra.gofly.camp.presenter.TrackPlayPresenter
import com.ixbetra.gofly.camp.presenter.view.TrackPlayView
import com.ixbetra.gofly.camp.utils.TrackPlayHelper
import kotlinx.android.synthetic.main.activity_track_play.*

import java.text.DecimalFormat

class TrackPlayActivity : BaseMvpActivity<TrackPlayPresenter>(), TrackPlayView,
    SeekBar.OnSeekBarChangeListener,
    TrackPlayHelper.TracePlayListener {

    /**
     * Projected coordinates of every received point, in the same order as mResult; used for the
     * polyline and the moving marker's first position.
     */
    private val mLatLngList = ArrayList<LatLng>()
    /**
     * Seek bar progress is used directly as an index into this list.
     */
    private val mResult = ArrayList<PlaneLocation>()
    private lateinit var aMap: AMap
    private var mTraceHelper: TrackPlayHelper? = null

    private var isPlaying = false
    /**
     * True only while the user is dragging the seek bar; it decides whether a progress change is
     * pushed back into the helper.
     */
    private var isTouch = false

    private lateinit var mMoveMarker: Marker
    private var mType = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // MapView needs the saved state forwarded here before the map can be used; the other
        // lifecycle overrides forward in the same way.
        mMapView.onCreate(savedInstanceState)
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_track_play
    }

    override fun initView() {
        initMap()

        mPlayBtn.clickWithTrigger {
            if (!isPlaying) {
                // Pressing play at the end rewinds first. Once data is loaded, setting progress to
                // 0 triggers onProgressChanged, which moves the marker back to the first point.
                if (mSeekBar.progress == mSeekBar.max) {
                    mSeekBar.progress = 0
                }
                startMove()
            } else {
                pauseMove()
            }
            // Read after startMove or pauseMove, because startMove leaves isPlaying false when
            // there is no data.
            mPlayBtn.isActivated = isPlaying
        }

        mRateTv.clickWithTrigger {
            if (mTraceHelper == null) {
                toast("暂无数据")
                return@clickWithTrigger
            }
            val curRate = mTraceHelper?.getRate() ?: 0
            // Speed cycles x1 -> x10 -> x20 ... -> x60 -> x1
            val nextRate = when (curRate) {
                1 -> 10
                60 -> 1
                else -> 10 + curRate
            }
            mRateTv.text = "x$nextRate"
            // A rate change takes effect during playback only by cancelling and restarting the
            // trace. For example, x20 becomes x30 and the trace restarts; when paused, only the
            // stored rate changes.
            if (mTraceHelper?.setRate(nextRate) == true && isPlaying) {
                mTraceHelper?.cancelTrace()
                mTraceHelper?.playTrace()
            }
        }
        mPlayBtn.isActivated = isPlaying
    }

    private fun initMap() {
        aMap = mMapView.map
        val settings = aMap.uiSettings
        settings.isCompassEnabled = false
        settings.isZoomControlsEnabled = false
        aMap.isTrafficEnabled = false
        settings.isRotateGesturesEnabled = false
        settings.isTiltGesturesEnabled = false
    }

    private fun startMove() {
        if (mTraceHelper == null) {
            toast("暂无数据")
            isPlaying = false
            return
        }
        isPlaying = true
        mTraceHelper?.playTrace()
    }

    private fun pauseMove() {
        mTraceHelper?.pauseTrace()
        isPlaying = false
    }

    private fun cancelMove() {
        mTraceHelper?.cancelTrace()
    }

    override fun onResume() {
        super.onResume()
        mMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mMapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mMapView.onSaveInstanceState(outState)
    }

    override fun loadData() {
        val vehicleCode = intent.getStringExtra("vehicle_code") ?: ""
        val startTime = intent.getStringExtra("start_time") ?: ""
        val endTime = intent.getStringExtra("end_time") ?: ""
        mPresenter.getTrackPoints(vehicleCode, startTime, endTime)
    }

    override fun injectComponent() {
        DaggerCampComponent.builder().activityComponent(mActivityComponent)
            .campModule(CampModule())
            .build()
            .inject(this)
        mPresenter.mView = this
    }

    override fun onTrackPointsResult(result: List<PlaneLocation>) {
        // Points are kept even when the list is empty, but the seek bar listener is attached only
        // past the check. That means onProgressChanged never indexes an empty mResult.
        mResult.addAll(result)
        if (result.isEmpty()) {
            return
        }
        val startPoint = result[0]
        val endPoint = result[result.size - 1]
        // The maximum is the last index. With 120 points the bar runs from 0 to 119, mMaxTv shows
        // 120 and mProgressTv shows progress + 1.
        mSeekBar.max = result.size - 1
        mSeekBar.setOnSeekBarChangeListener(this)
        mMaxTv.text = result.size.toString()

        setInfo(startPoint, 0)

        addMarker(startPoint.marsLat, startPoint.marsLng, R.drawable.ic_start)
        addMarker(endPoint.marsLat, endPoint.marsLng, R.drawable.ic_end)
        val boundsBuilder = LatLngBounds.Builder()
        // Each point is added to the bounds while it is mapped, so one pass builds both the line
        // and the camera area.
        val latLngList = result.asSequence()
            .map {
                LatLng(it.marsLat, it.marsLng)
            }
            .onEach {
                boundsBuilder.include(it)
            }.toList()
        mLatLngList.addAll(latLngList)
        drawLine(mLatLngList)
        // The first point's vehicle type is used for the whole track. It picks the icon here and
        // decides rotation in onTrackPlayPre.
        mType = result[0].vehicleType

        mMoveMarker = aMap.addMarker(
            MarkerOptions().icon(
                BitmapDescriptorFactory.fromResource(
                    when (mType) {
                        "2" -> R.mipmap.ic_marker_plane_model
                        "5" -> R.mipmap.ic_marker_gliding
                        "6" -> R.mipmap.ic_marker_sport_plane
                        "8" -> R.mipmap.ic_marker_fire_balloon
                        "9" -> R.mipmap.ic_marker_radio
                        "10" -> R.mipmap.ic_marker_jump
                        "11" -> R.mipmap.ic_marker_helicopter
                        else -> R.mipmap.ic_marker_small_plane
                    }
                )
            ).anchor(0.5f, 0.5f).position(mLatLngList[0]).setFlat(true)
        )
        mTraceHelper = TrackPlayHelper(mMoveMarker, result.toMutableList(), this)
        // Frames the whole route with 100 pixels of padding.
        aMap.moveCamera(
            CameraUpdateFactory.newLatLngBounds(
                boundsBuilder.build(),
                100
            )
        )
    }

    private fun setInfo(curLocation: PlaneLocation, currentPosition: Int) {
        mHeightTv.text = curLocation.height
        mSpeedTv.text = curLocation.speed.toString()
        mRotateTv.text = curLocation.derivePos
        // Shows two decimals, for example 116.4 becomes "116.40".
        mLngTv.text = DecimalFormat("#.00").format(curLocation.longit)
        mLatTv.text = DecimalFormat("#.00").format(curLocation.lat)
        mCodeTv.text = curLocation.vehicleName
        mTimeTv.text = curLocation.reportTime
        // The listener is removed while progress is set from code. Otherwise onProgressChanged
        // would fire and call setInfo again for the same point.
        mSeekBar.setOnSeekBarChangeListener(null)
        mSeekBar.progress = currentPosition
        mSeekBar.setOnSeekBarChangeListener(this)
        mProgressTv.text = "${currentPosition + 1}"
    }

    private fun addMarker(latitude: Double, longitude: Double, resId: Int): Marker {
        return aMap.addMarker(
            MarkerOptions().icon(
                BitmapDescriptorFactory.fromResource(resId)
            ).position(LatLng(latitude, longitude))
        )
    }

    private fun drawLine(points: List<LatLng>) {
        aMap.addPolyline(
            PolylineOptions().color(ContextCompat.getColor(this, R.color.common_blue))
                .addAll(points)
                .width(8f)
        )
    }

    override fun onTrackPlayPre(
        angel: Double,
        startLocation: PlaneLocation,
        endLocation: PlaneLocation,
        curIndex: Int
    ) {
        // Only these vehicle types turn the marker along the heading
        if (mType == "1" || mType == "2" || mType == "6" || mType == "9" || mType == "11") {
            // Other types keep the icon's fixed orientation.
            mMoveMarker.rotateAngle = angel.toFloat()
        }
        setInfo(startLocation, curIndex)
    }

    override fun onTrackPlaying(currentLocation: PlaneLocation, currentRealPosition: Int) {
        setInfo(currentLocation, currentRealPosition)
    }

    override fun onTrackPlayFinish(lastLocation: PlaneLocation, lastRealPosition: Int) {
        setInfo(lastLocation, lastRealPosition)
        // Finishing resets the speed to x1 and shows the play button as stopped. The next press
        // then replays from the start at normal speed.
        mTraceHelper?.setRate(1)
        mRateTv.text = "x${mTraceHelper?.getRate()}"
        isPlaying = false
        mPlayBtn.isActivated = isPlaying
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Runs on user drags and on the rewind in the play handler. Changes made inside setInfo do
        // not reach here because the listener is detached there.
        mMoveMarker.position = mResult[progress].latLng
        val result = mResult[progress]
        setInfo(result, progress)
        if (isTouch) {
            mTraceHelper?.setCurIndex(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        isTouch = true
        // The trace is cancelled but isPlaying stays true. That is how onStopTrackingTouch knows
        // to resume.
        if (isPlaying) {
            cancelMove()
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        isTouch = false
        // The helper continues from wherever the thumb was released.
        mTraceHelper?.setCurIndex(seekBar.progress)
        if (isPlaying) {
            startMove()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mMapView.onDestroy()
        // Stops the helper's pending playback steps so no callback reaches this finished activity.
        mTraceHelper?.removeCallBacks()
    }
}
