// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by the registry here): only the members this app calls.
package com.chad.library.adapter.base.entity;

import java.util.List;

/** A row that expands into its sub-items; level 0 is the top of the tree. */
public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
