// Stand-in for AgentWeb (not served by the registry here): only the members this app calls.
package com.just.agentweb;

/** The page client an AgentWeb sets on its WebView; keeps navigation inside the WebView. */
public class WebViewClient extends android.webkit.WebViewClient {
}
