package com.ixbetra.gofly.camp.map.clustering;

import android.view.View;

import com.amap.api.maps.model.LatLng;

/**
 * ClusterItem represents a marker on the map.
 */
public interface ClusterItem {
    /**
     * The position of this marker.
     */
    LatLng getPosition();
    /**
     * View used to render this item's marker on the map.
     */
    View getView();
}
