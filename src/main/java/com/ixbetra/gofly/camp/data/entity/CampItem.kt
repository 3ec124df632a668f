/*
 * Adapts a camp and its map position to the clustering interface, which reads the position and
 * asks for a marker view labelled with the camp's company name.
 */
package com.ixbetra.gofly.camp.data.entity

import android.content.Context
import android.view.View
import android.widget.TextView

import com.amap.api.maps.model.LatLng
import com.ixbetra.gofly.R
import com.ixbetra.gofly.camp.map.clustering.ClusterItem

data class CampItem(
    val latLng: LatLng,
    val camp: Camp,
    val context: Context
) : ClusterItem {

    override fun getPosition(): LatLng = latLng

    override fun getView(): View {
            // A new view is inflated on every call, and none is cached.
            val view = View.inflate(context, R.layout.layout_camp_custom_marker, null)
            val campNameTv = view.findViewById<TextView>(R.id.mCampNameTv)
            campNameTv.text = camp.companyName
            return view
        }
}
