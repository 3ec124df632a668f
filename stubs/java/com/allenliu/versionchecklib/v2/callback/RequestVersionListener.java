// Stand-in for CheckVersionLib (com.allenliu.versionchecklib, not served by the registry here): only the members this app calls.
package com.allenliu.versionchecklib.v2.callback;

import com.allenliu.versionchecklib.v2.builder.UIData;

/** Gets the version check's response body (main thread); a returned UIData offers that update, null none. */
public interface RequestVersionListener {
    UIData onRequestVersionSuccess(String result);

    void onRequestVersionFailure(String message);
}
