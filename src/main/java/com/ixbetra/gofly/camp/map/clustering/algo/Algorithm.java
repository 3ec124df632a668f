/*
 * Contract for a clustering strategy that keeps a changeable set of map items and groups them into
 * clusters for a given zoom level.
 */
package com.ixbetra.gofly.camp.map.clustering.algo;

import com.ixbetra.gofly.camp.map.clustering.Cluster;
import com.ixbetra.gofly.camp.map.clustering.ClusterItem;

import java.util.Collection;
import java.util.Set;

/**
 * Logic for computing clusters
 */
public interface Algorithm<T extends ClusterItem> {
    void addItem(T item);

    void addItems(Collection<T> items);

    void clearItems();

    void removeItem(T item);

    Set<? extends Cluster<T>> getClusters(double zoom);

    Collection<T> getItems();
}
