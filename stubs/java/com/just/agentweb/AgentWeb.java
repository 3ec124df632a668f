// Stand-in for AgentWeb (not served by the registry here): only the members this app calls.
//
// The chain a web screen uses (each step returns the next object):
//   mAgentWeb = AgentWeb.with(activity)                       // AgentWeb.AgentBuilder
//       .setAgentWebParent(parent, layoutParams)              // layoutParams: of parent's type, e.g. LinearLayout.LayoutParams(-1, -1)
//       .useDefaultIndicator()                                // thin progress bar over the top of the page
//       .setWebViewClient(client)                             // com.just.agentweb.WebViewClient, may be null
//       .setWebChromeClient(chromeClient)                     // com.just.agentweb.WebChromeClient, may be null
//       .createAgentWeb()                                     // AgentWeb.PreAgentWeb: the WebView now sits in parent
//       .ready()
//       .go(url)                                              // AgentWeb: loads url
// Then mAgentWeb.getWebCreator().getWebView() is the android.webkit.WebView (for settings, JS bridges, a
// DownloadListener, onPause/onResume/destroy), mAgentWeb.back() goes back in its history, and
// mAgentWeb.clearWebCache() empties its cache.
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/** Hosts an android.webkit.WebView in a given parent and loads pages in it. */
public class AgentWeb {
    private final WebCreator mWebCreator;

    private AgentWeb(WebCreator webCreator) { mWebCreator = webCreator; }

    public static AgentBuilder with(Activity activity) { return new AgentBuilder(activity); }

    public WebCreator getWebCreator() { return mWebCreator; }

    /** Goes one page back in the WebView's history; false when there is none. */
    public boolean back() {
        WebView webView = mWebCreator.getWebView();
        if (!webView.canGoBack()) return false;
        webView.goBack();
        return true;
    }

    public void clearWebCache() { mWebCreator.getWebView().clearCache(true); }

    public static class AgentBuilder {
        private final Activity mActivity;
        private ViewGroup mParent;
        private ViewGroup.LayoutParams mLayoutParams;
        private boolean mIndicator;
        private WebViewClient mWebViewClient;
        private WebChromeClient mWebChromeClient;

        AgentBuilder(Activity activity) { mActivity = activity; }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            mParent = parent;
            mLayoutParams = layoutParams;
            return this;
        }

        public AgentBuilder useDefaultIndicator() { mIndicator = true; return this; }

        public AgentBuilder setWebViewClient(WebViewClient client) { mWebViewClient = client; return this; }

        public AgentBuilder setWebChromeClient(WebChromeClient client) { mWebChromeClient = client; return this; }

        /** Puts a WebView (and the indicator over it) into the parent. */
        public PreAgentWeb createAgentWeb() {
            FrameLayout frame = new FrameLayout(mActivity);
            WebView webView = new WebView(mActivity);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
            WebChromeClient chrome = mWebChromeClient != null ? mWebChromeClient : new WebChromeClient();
            if (mIndicator) {
                ProgressBar bar = new ProgressBar(mActivity, null, android.R.attr.progressBarStyleHorizontal);
                bar.setMax(100);
                frame.addView(bar, new FrameLayout.LayoutParams(-1, (int) (3 * mActivity.getResources().getDisplayMetrics().density)));
                chrome.mIndicator = bar;
            }
            webView.setWebViewClient(mWebViewClient != null ? mWebViewClient : new WebViewClient());
            webView.setWebChromeClient(chrome);
            if (mLayoutParams != null) mParent.addView(frame, mLayoutParams);
            else mParent.addView(frame, new ViewGroup.LayoutParams(-1, -1));
            return new PreAgentWeb(new AgentWeb(new WebCreator(webView)));
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb mAgentWeb;

        PreAgentWeb(AgentWeb agentWeb) { mAgentWeb = agentWeb; }

        /**
         * In AgentWeb, ready() applies the settings. Here createAgentWeb has already done that, so
         * this does nothing.
         */
        public PreAgentWeb ready() { return this; }

        public AgentWeb go(String url) {
            mAgentWeb.getWebCreator().getWebView().loadUrl(url);
            return mAgentWeb;
        }
    }
}
