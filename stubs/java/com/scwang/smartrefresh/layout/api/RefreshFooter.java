// Stand-in for SmartRefreshLayout 1.1 (not served by the registry here): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

/** A view shown below the content while pulling to load more. */
public interface RefreshFooter {
}
