// Stand-in for SmartRefreshLayout 1.1 (not served by the registry here): only the members this app calls.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    /**
     * The library's enum also has release, cancel and finish states, which this layout never
     * enters.
     */
    None, PullDownToRefresh, PullUpToLoad, Refreshing, Loading
}
