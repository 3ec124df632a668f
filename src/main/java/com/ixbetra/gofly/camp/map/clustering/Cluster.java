package com.ixbetra.gofly.camp.map.clustering;

import com.amap.api.maps.model.LatLng;

import java.util.Collection;

/**
 * A collection of markers, that will be represented as one on the map for a certain zoom level.
 */
public interface Cluster<T extends ClusterItem> {
    /**
     * Single map position at which the whole group is drawn.
     */
    public LatLng getPosition();
    public Collection<T> getItems();
    /**
     * Number of grouped items, reported without walking getItems().
     */
    public int getSize();
}
