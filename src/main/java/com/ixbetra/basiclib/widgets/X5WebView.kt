/*
 * Sets up a WebView from the com.tencent.smtt SDK when it is inflated from XML. The init block
 * installs a client, applies the settings, and syncs cookies. After that, every page that finishes
 * loading gets a script that scales its images to the view width.
 */
package com.ixbetra.basiclib.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet

import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.CookieSyncManager
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class X5WebView(context: Context, attr: AttributeSet) : WebView(context, attr) {

    /**
     * Held in a field and set once in init. onPageFinished runs imgReset before super, so the
     * resize script is sent as soon as each page reports it has finished.
     */
    private val client: WebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            imgReset(view)
            super.onPageFinished(view, url)
        }

        override fun onReceivedSslError(p0: WebView?, p1: SslErrorHandler?, p2: SslError?) {
            //证书错误时中止加载
            p1?.cancel()
        }
    }

    init {
        setWebViewClient(client)
        initWebViewSettings()
        view.isClickable = true
    }

    /**
     * Runs a javascript: URL in the page, which needs the JavaScript setting that
     * initWebViewSettings turns on. The script loops over every img element and sets max-width to
     * 100% and height to auto, so wide images shrink to the view width and keep their aspect
     * ratio.
     */
    private fun imgReset(webView: WebView) {
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];       " +
                "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()")
    }


    @SuppressLint("ObsoleteSdkInt", "SetJavaScriptEnabled")
    private fun initWebViewSettings() {
        val webSetting = this.settings
        // Appends a fixed suffix straight onto the existing user agent, with no separating space.
        webSetting.setUserAgent(webSetting.userAgentString + "57fly")
        webSetting.javaScriptEnabled = true
        webSetting.javaScriptCanOpenWindowsAutomatically = true
        webSetting.allowFileAccess = true
        webSetting.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        webSetting.setSupportZoom(true)
        webSetting.builtInZoomControls = true
        webSetting.useWideViewPort = true
        webSetting.setSupportMultipleWindows(false)
        webSetting.loadWithOverviewMode = true
        webSetting.setAppCacheEnabled(true)
        webSetting.domStorageEnabled = true
        webSetting.setGeolocationEnabled(true)
        // Sets the app cache cap to the largest long value.
        webSetting.setAppCacheMaxSize(java.lang.Long.MAX_VALUE)
        // getDir creates each directory if it is missing and keeps it private to the app. The
        // paths are then handed to the app cache, database and geolocation settings.
        val appCachePath = this.context.getDir("appcache", android.content.Context.MODE_PRIVATE).path
        webSetting.setAppCachePath(appCachePath)
        webSetting.setDatabasePath(this.context.getDir("databases", android.content.Context.MODE_PRIVATE).path)
        webSetting.setGeolocationDatabasePath(this.context.getDir("geolocation", android.content.Context.MODE_PRIVATE)
                .path)
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND)
        webSetting.cacheMode = android.webkit.WebSettings.LOAD_NO_CACHE
        // The mixed-content setting is applied only on API 21 and above.
        if (Build.VERSION.SDK_INT >= 21) {
            webSetting.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        // The extension may be null; in that case the safe call skips the fading setting, and both
        // scrollbars are hidden either way.
        x5WebViewExtension?.setScrollBarFadingEnabled(false)
        isHorizontalScrollBarEnabled = false
        isVerticalScrollBarEnabled = false

        // createInstance comes first so that getInstance has an instance to return, and sync then
        // runs on it.
        CookieSyncManager.createInstance(context)
        CookieSyncManager.getInstance().sync()
    }
}
