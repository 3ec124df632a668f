/*
 * Base for screens that show a web page through AgentWeb. initView builds the AgentWeb inside the
 * parent view the subclass supplies. It loads the subclass's address after passing it through
 * ServerRedirect.rewrite, and it sends download links to preDownload. The pause, resume and
 * destroy overrides forward the activity lifecycle to the WebView before calling super.
 */
package com.ixbetra.basiclib.ui.activity

import android.view.ViewGroup
import com.ixbetra.basiclib.data.net.ServerRedirect
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient

/**
 * Base activity of web pages: initView puts an AgentWeb into getAgentWebParent() and loads
 * getUrl().
 */
abstract class BaseWebActivity : BaseActivity() {

    /**
     * Null until initView runs, so the lifecycle overrides use safe calls.
     */
    var mAgentWeb: AgentWeb? = null

    /**
     * 指定 webView 添加父布局
     */
    abstract fun getAgentWebParent(): ViewGroup

    /**
     * 指定链接
     */
    abstract fun getUrl(): String

    open fun getWebViewClient(): WebViewClient? = null

    open fun getWebChromeClient(): WebChromeClient? = null

    /**
     * 页面中的下载链接
     */
    open fun preDownload(url: String) {
    }

    override fun initView() {
        // Layout params of -1 are MATCH_PARENT, so the web view fills its parent in both
        // directions.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(getAgentWebParent(), ViewGroup.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .setWebViewClient(getWebViewClient())
            .setWebChromeClient(getWebChromeClient())
            .createAgentWeb()
            .ready()
            .go(ServerRedirect.rewrite(getUrl()))
        // Only the download address is passed on; user agent, content disposition, MIME type and
        // length are dropped.
        mAgentWeb?.webCreator?.webView?.setDownloadListener { url, _, _, _, _ -> preDownload(url) }
    }

    override fun onPause() {
        mAgentWeb?.webCreator?.webView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb?.webCreator?.webView?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy so its resources are released while the
        // activity still exists.
        mAgentWeb?.webCreator?.webView?.destroy()
        super.onDestroy()
    }
}
