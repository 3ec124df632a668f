// Stand-in for SmartRefreshLayout 1.1 (not served by the registry here): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

/** The refresh layout as its listeners see it. */
public interface RefreshLayout {
    void finishRefresh();

    void finishLoadMore();
}
