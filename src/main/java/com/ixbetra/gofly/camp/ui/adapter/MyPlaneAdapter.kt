/*
 * Shows the user's owned air vehicles as swipeable rows with name, code, online status and a place
 * name looked up from the stored coordinates. Each bind starts a lookup on an IO thread and writes
 * the result back on the main thread. The row's tag is used to check that the row still shows the
 * same item. Taps on the row and on the delete button go to the one registered listener.
 */
package com.ixbetra.gofly.camp.ui.adapter

import android.content.Context
import android.widget.RelativeLayout
import android.widget.TextView
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.ixbetra.gofly.R
import com.ixbetra.gofly.camp.data.entity.MyPlane
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 拥有空中载具适配器
 */
class MyPlaneAdapter(context: Context) :
    BaseQuickAdapter<MyPlane, BaseViewHolder>(R.layout.layout_my_plane_item) {

    /**
     * One geocoder, built from the constructor's context, is shared by every row's lookup.
     */
    private val geocoderSearch = GeocodeSearch(context)

    private var listener: OnDeleteItemListener? = null

    override fun convert(holder: BaseViewHolder, item: MyPlane) {
        val locationTv = holder.getView<TextView>(R.id.mPlaneLocationTv)
        // Marks which item this row now shows, so a late lookup result for an earlier item can be
        // ignored.
        locationTv.tag = item
        Flowable.just(item)
            .map { plane ->
                var address = ""
                if (!plane.marsLat.isNullOrEmpty() && !plane.marsLng.isNullOrEmpty()) {
                    val query = RegeocodeQuery(
                        LatLonPoint(
                            plane.marsLat!!.toDouble(),
                            plane.marsLng!!.toDouble()
                        ),
                        200f,
                        GeocodeSearch.AMAP
                    )
                    // Runs on the IO thread chosen by subscribeOn. A null result becomes an empty
                    // address.
                    val result = geocoderSearch.getFromLocation(query)
                    address = result?.formatAddress ?: ""
                }
                address
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The holder may be rebound to another item before this runs, so the text is only
                // set while the row still shows this item.
                if (locationTv.tag === item) {
                    holder.setText(R.id.mPlaneLocationTv, it)
                }
            }, {
                if (locationTv.tag === item) {
                    holder.setText(R.id.mPlaneLocationTv, "")
                }
            })

        // Only the exact status "offline" shows the offline label; any other value, including
        // null, shows the online label.
        holder.setText(R.id.mPlaneNameTv, item.vehicleName)
            .setText(R.id.mPlaneCodeTv, item.vehicleCode)
            .setText(R.id.mPlaneStatusTv, when (item.statusString) {
                "offline" -> "离线"
                else -> "在线"
            })

        holder.getView<RelativeLayout>(R.id.content).setOnClickListener {
            listener?.onClickPlaneItem(item)
        }
        holder.getView<TextView>(R.id.mBtnDelete).setOnClickListener {
            listener?.onDeletePlaneItem(item)
            // The swipe menu is closed after the delete callback, so the row is not left open when
            // it is reused.
            holder.getView<SwipeMenuLayout>(R.id.mSwipeMenuLayout).quickClose()
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnOnDeleteItemListener(listener: OnDeleteItemListener) {
        this.listener = listener
    }

    interface OnDeleteItemListener {
        fun onClickPlaneItem(myPlane: MyPlane)
        fun onDeletePlaneItem(myPlane: MyPlane)
    }
}
