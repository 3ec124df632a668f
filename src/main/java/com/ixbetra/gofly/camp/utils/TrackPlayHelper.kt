/*
 * Replays a recorded list of PlaneLocation points on an AMap marker, one segment between
 * consecutive points at a time. For each segment, playTrace starts a TranslateAnimation that moves
 * the marker to the next point, together with a ValueAnimator whose LatLngEvaluator writes the
 * interpolated position and time into the shared TrackData, which the update listener reports
 * through onTrackPlaying. When the marker animation ends, a main-thread post advances TrackData
 * and calls playTrace again, so segments chain until the last point triggers onTrackPlayFinish.
 * Each segment lasts its report-time gap divided by the rate, and calling playTrace after a cancel
 * continues from the last interpolated point.
 */
package com.ixbetra.gofly.camp.utils

import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.view.animation.LinearInterpolator
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.animation.Animation
import com.amap.api.maps.model.animation.TranslateAnimation
import com.ixbetra.basiclib.utils.DateUtils
import com.ixbetra.gofly.camp.data.entity.PlaneLocation
import kotlin.math.abs

class TrackPlayHelper(
    private val mMoveMarker: Marker,
    positions: MutableList<PlaneLocation>,
    private val mListener: TracePlayListener
) {
    /**
     * Holds the current segment and the interpolated moving location that the evaluator, the
     * animation listeners and playTrace all read and write.
     */
    private val mTrack: TrackData = TrackData(positions)

    /**
     * Moves playback to the segment that starts at curIndex, and the next playTrace call animates
     * from that point. An index at or past the last point only stores the index, because
     * changeTrack then leaves the segment fields unchanged.
     */
    fun setCurIndex(curIndex: Int) {
        if (mTrack.curIndex == curIndex) {
            return
        }
        mTrack.changeTrack(curIndex)
    }


    /**
     * Divisor for every segment duration, read only when playTrace builds the animators.
     */
    private var mRate = 1// 倍数

    fun getRate(): Int {
        return this.mRate
    }

    private var mMarkerAnimator: TranslateAnimation? = null
    private var mUpdateTimeAnimator: ValueAnimator? = null
    private val mMarkerInterpolator = LinearInterpolator()
    private val mUpdateTimeInterpolator = LinearInterpolator()
    private val mUiHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * With fewer than two points the lateinit segment fields stay unset. With exactly one point,
     * playTrace sees duration 0 and no next point, so it goes straight to the finish event.
     */
    init {
        if (positions.size >= 2) {
            mTrack.changeTrack(0)
        }
    }

    inner class LatLngEvaluator : TypeEvaluator<PlaneLocation> {
        override fun evaluate(
            fraction: Float,
            startValue: PlaneLocation,
            endValue: PlaneLocation
        ): PlaneLocation {
            // Linear interpolation by fraction. For example, a latitude going from 30.0 to 30.4 at
            // fraction 0.25 gives 30.1, and a report-time gap of 40000 gives start plus 10000.
            val mLat =
                startValue.latLng.latitude + fraction * (endValue.latLng.latitude - startValue.latLng.latitude)
            val mLng =
                startValue.latLng.longitude + fraction * (endValue.latLng.longitude - startValue.latLng.longitude)
            val dif: Long =
                DateUtils.stringToLong(endValue.reportTime) - DateUtils.stringToLong(startValue.reportTime)
            val timeStr: String = DateUtils.longToString(
                DateUtils.stringToLong(startValue.reportTime) + (dif * fraction).toLong(),
                DateUtils.datePattern
            )
            // Keeps the interpolated time as a number, so the update listener in playTrace can
            // work out how much of the segment is left.
            mTrack.curMovingLocationTime =
                DateUtils.stringToLong(startValue.reportTime) + (dif * fraction).toLong()
            mTrack.curMovingLocation = startValue.copy()
            mTrack.curMovingLocation.marsLat = mLat
            mTrack.curMovingLocation.marsLng = mLng
            mTrack.curMovingLocation.reportTime = timeStr

            return mTrack.curMovingLocation
        }

    }

    interface TracePlayListener {
        fun onTrackPlayPre(
            angel: Double,
            startLocation: PlaneLocation,
            endLocation: PlaneLocation,
            curIndex: Int
        )

        fun onTrackPlaying(currentLocation: PlaneLocation, currentRealPosition: Int)

        fun onTrackPlayFinish(lastLocation: PlaneLocation, lastRealPosition: Int)
    }

    /**
     * Tracks one segment at a time: curIndex is its start point and nextLocation is its end point.
     */
    private class TrackData(private val mLocations: MutableList<PlaneLocation>) {

        val locations = mLocations

        val lastLocation: PlaneLocation
            get() = locations.last()

        val lastIndex: Int
            get() = locations.lastIndex

        val curStartLocation: PlaneLocation
            get() {
                return locations[curIndex]
            }

        val curEndLocation: PlaneLocation
            get() {
                return nextLocation
            }

        lateinit var nextLocation: PlaneLocation
            private set
        var curIndex: Int = 0
            private set
        var duration: Long = 0

        lateinit var curMovingLocation: PlaneLocation

        var curMovingLocationTime: Long = 0

        /**
         * Returns false and sets only the index when curIndex has no following point. For example,
         * with 5 points, index 4 fails and index 3 sets up the final segment 3 to 4.
         */
        fun changeTrack(curIndex: Int): Boolean {
            this.curIndex = curIndex
            return if (this.curIndex >= locations.size - 1) {
                false
            } else {
                nextLocation = locations[this.curIndex + 1]
                curMovingLocation = locations[curIndex]
                curMovingLocationTime = DateUtils.stringToLong(curMovingLocation.reportTime)
                duration = getTimeDifference(nextLocation, locations[curIndex])
                true
            }
        }

        /**
         * True while curIndex is before the last point, meaning a segment can still start at
         * curIndex.
         */
        fun hasNext(): Boolean {
            return curIndex < mLocations.size - 1
        }

        fun moveToNext(): Boolean {
            return changeTrack(curIndex + 1)
        }

        /**
         * With fewer than two points only the index is rewound, because the segment from point 0
         * to point 1 is read directly.
         */
        fun reset() {
            curIndex = 0
            if (locations.size < 2) {
                return
            }
            nextLocation = locations[curIndex + 1]
            curMovingLocation = locations[curIndex]
            curMovingLocationTime =
                DateUtils.stringToLong(curMovingLocation.reportTime, DateUtils.datePattern)
            duration = getTimeDifference(nextLocation, locations[curIndex])
        }
    }

    fun playTrace() {
        // A segment whose two points share a report time has zero duration. It is skipped by
        // advancing immediately, and the last one ends playback.
        if (mTrack.duration > 0) {
            mUpdateTimeAnimator?.removeAllListeners()
            mUpdateTimeAnimator?.cancel()
            mUpdateTimeAnimator =
                ValueAnimator.ofObject(
                    LatLngEvaluator(),
                    mTrack.curMovingLocation,
                    mTrack.curEndLocation
                )
            // For example, a report-time gap of 30000 played at rate 2 runs for 15000.
            mUpdateTimeAnimator?.duration = mTrack.duration / mRate
            mUpdateTimeAnimator?.interpolator = mUpdateTimeInterpolator
            mUpdateTimeAnimator?.addUpdateListener {
                // Stores the time still remaining to the segment end. After cancelTrace, the next
                // playTrace therefore animates only that remainder, starting from
                // curMovingLocation.
                mTrack.duration =
                    DateUtils.stringToLong(mTrack.curEndLocation.reportTime) - mTrack.curMovingLocationTime
                mListener.onTrackPlaying(mTrack.curMovingLocation, mTrack.curIndex)
            }
            mMarkerAnimator =
                TranslateAnimation(mTrack.nextLocation.latLng)
            mMarkerAnimator?.setDuration(mTrack.duration / mRate)
            mMarkerAnimator?.setInterpolator(mMarkerInterpolator)
            mMarkerAnimator?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart() {
                    // Listener callbacks are posted to the main looper. onTrackPlayPre receives
                    // the bearing of the whole segment, not of the interpolated point.
                    mUiHandler.post(object :
                        Runnable {
                        override fun run() {
                            mListener.onTrackPlayPre(
                                getAngle(
                                    mTrack.curStartLocation.latLng,
                                    mTrack.curEndLocation.latLng
                                ),
                                mTrack.curStartLocation,
                                mTrack.curEndLocation,
                                mTrack.curIndex
                            )
                        }
                    })
                }

                override fun onAnimationEnd() {
                    mUiHandler.post(object :
                        Runnable {
                        override fun run() {
                            // Chains playback: each finished marker animation starts the next
                            // segment until the last point is reached.
                            if (mTrack.hasNext()) {
                                mTrack.moveToNext()
                                playTrace()
                            } else {
                                sendFinishEvent()
                            }
                        }
                    })
                }
            })
            // The marker animation and the value animator start together with the same duration,
            // so the reported location follows the marker.
            mMoveMarker.setAnimation(mMarkerAnimator)
            mMoveMarker.startAnimation()
            mUpdateTimeAnimator?.start()
        } else {
            if (mTrack.hasNext()) {
                mTrack.moveToNext()
                playTrace()
            } else {
                sendFinishEvent()
            }
        }
    }

    private fun sendFinishEvent() {
        // Detaching the listener stops any further callback from the finished marker animation.
        // reset then rewinds to segment 0, so the next playTrace replays from the beginning.
        // lastLocation and lastIndex come from the list and are not affected by the reset.
        mMarkerAnimator?.setAnimationListener(null)
        mTrack.reset()
        mListener.onTrackPlayFinish(mTrack.lastLocation, mTrack.lastIndex)
    }

    /**
     * Returns true only when the rate changes. A running segment keeps its old speed, and the new
     * rate applies from the next playTrace call.
     */
    fun setRate(rate: Int): Boolean {
        if (this.mRate != rate) {
            this.mRate = rate
            return true
        }
        return false
    }

    // Initial bearing from fromPoint to toPoint, in degrees clockwise from north (0..360)
    private fun getAngle(fromPoint: LatLng, toPoint: LatLng): Double {
        val fromLat = Math.toRadians(fromPoint.latitude)
        val toLat = Math.toRadians(toPoint.latitude)
        val deltaLng = Math.toRadians(toPoint.longitude - fromPoint.longitude)
        val angle = Math.toDegrees(
            Math.atan2(
                Math.sin(deltaLng) * Math.cos(toLat),
                Math.cos(fromLat) * Math.sin(toLat) - Math.sin(fromLat) * Math.cos(toLat) * Math.cos(deltaLng)
            )
        )
        // atan2 returns values from -180 to 180, so negative values are shifted. For example, a
        // target due west gives -90, which becomes 270.
        return if (angle < 0) angle + 360.0 else angle
    }

    fun cancelTrace() {
        // The listener is removed before cancelling, so any end callback fired by the cancel
        // cannot advance to the next segment. TrackData keeps the last interpolated point for
        // resuming.
        mMarkerAnimator?.setAnimationListener(null)
        mMarkerAnimator?.glAnimation?.cancel()
        mUpdateTimeAnimator?.cancel()
    }

    fun pauseTrace() {
        // Pausing is a cancel. Calling playTrace again resumes from the stored moving location.
        cancelTrace()
    }

    @Synchronized
    fun removeCallBacks() {
        // Cancels only when a marker animation has been created, meaning playTrace has built at
        // least one segment.
        if (mMarkerAnimator != null) {
            cancelTrace()
        }
    }

    companion object {
        /**
         * The absolute value keeps durations positive even when the end point was reported before
         * the start point.
         */
        fun getTimeDifference(endLocation: PlaneLocation, startLocation: PlaneLocation): Long {
            return abs(
                DateUtils.stringToLong(
                    endLocation.reportTime,
                    DateUtils.datePattern
                ) - DateUtils.stringToLong(
                    startLocation.reportTime,
                    DateUtils.datePattern
                )
            )
        }
    }
}
