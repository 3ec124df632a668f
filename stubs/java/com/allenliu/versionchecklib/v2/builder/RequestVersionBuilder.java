// Stand-in for CheckVersionLib (com.allenliu.versionchecklib, not served by the registry here): only the members this app calls.
package com.allenliu.versionchecklib.v2.builder;

import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

/** The version check request: a GET of the request url. */
public class RequestVersionBuilder {
    String requestUrl;
    RequestVersionListener listener;

    public RequestVersionBuilder setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
        return this;
    }

    public DownloadBuilder request(RequestVersionListener listener) {
        this.listener = listener;
        return new DownloadBuilder(this);
    }
}
