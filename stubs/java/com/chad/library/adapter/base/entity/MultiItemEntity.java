// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by the registry here): only the members this app calls.
package com.chad.library.adapter.base.entity;

/** A row of a BaseMultiItemQuickAdapter; its type picks the layout given to addItemType. */
public interface MultiItemEntity {
    int getItemType();
}
