// Stand-in for AgentWeb (not served by the registry here): only the members this app calls.
package com.just.agentweb;

import android.webkit.WebView;

/** Gives access to the WebView an AgentWeb created. */
public class WebCreator {
    private final WebView mWebView;

    WebCreator(WebView webView) { mWebView = webView; }

    public WebView getWebView() { return mWebView; }
}
