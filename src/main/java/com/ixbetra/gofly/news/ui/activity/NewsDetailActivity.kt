/*
 * Shows a news page in an in-app WebView, taking its title, address and share image from a deep
 * link, intent extras or a restored scene. initView gathers these into the title, url and imageUrl
 * fields. It then wires the header, the share button, the progress bar, download handling and a
 * JavaScript bridge before loading the page. A restored scene overwrites the fields and runs
 * initView again. onDestroy releases the WebView before the base class finishes.
 */
package com.ixbetra.gofly.news.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import cn.renneno.share.widget.ShareDialog
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ui.activity.BaseActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.goToFileDisplay
import com.ixbetra.gofly.camp.ui.activity.WebViewActivity
import com.mob.moblink.MobLink
import com.mob.moblink.Scene
import com.mob.moblink.SceneRestorable
import com.tencent.smtt.sdk.DownloadListener
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.activity_news_detail.*
import org.json.JSONObject

class NewsDetailActivity : BaseActivity(), SceneRestorable {
    var title: String? = null
    var url: String? = null
    var imageUrl: String? = null

    override fun setLayoutId(): Int {
        return R.layout.activity_news_detail
    }

    override fun initView() {
        // A deep link with scheme "rong" supplies url from the "url" key of its JSON "extra" query
        // parameter. Links with other schemes are ignored.
        val uri = intent?.data
        if (uri != null) {
            when (uri.scheme) {
                "rong" -> {
                    // 当融云会话通信中携带了指定的html5link时被跳转到此处
                    val extra = uri.getQueryParameter("extra") //得到extra数据，JSON形式的字符串数据
                    if (extra != null) {
                        // optString gives an empty string when the key is absent, so url can end
                        // up empty rather than null.
                        url = JSONObject(extra).optString("url")
                    }
                }
            }
        }
        // Extras replace the deep-link or restored values only when present and non-empty.
        // Otherwise the earlier values stay.
        if (!intent.getStringExtra("news_title").isNullOrEmpty()) {
            title = intent.getStringExtra("news_title")
        }
        if (!intent.getStringExtra("news_url").isNullOrEmpty()) {
            url = intent.getStringExtra("news_url")
        }
        if (!intent.getStringExtra("news_image").isNullOrEmpty()) {
            imageUrl = intent.getStringExtra("news_image")
        }
        mHeaderBar.titleView.text = if (title.isNullOrEmpty()) "" else title
        // The share icon appears only when there is an image path to put on the share card.
        mHeaderBar.rightIcon.visibility = if (imageUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The share link gets "&" if url already has a query and "?" otherwise. For example,
        // "a.html?id=1" becomes "a.html?id=1&fromSourceType=". imageUrl is appended to a fixed
        // host, so it is used as a path.
        mHeaderBar.rightIcon.clickWithTrigger {
            //UMeng 资讯详情-点击分享
            val hashMap = HashMap<String, Any>()
            hashMap["news_title"] = title!!
            MobclickAgent.onEventObject(this, "news_detail_share", hashMap)

            //URL地址中的https替换为http
            //调用三方分享
            ShareDialog.getInstance()
                    .setUrl(url!!.replace("https", "http") + (if (url!!.contains("?")) {
                        "&"
                    } else {
                        "?"
                    }) + "fromSourceType=")
                    .setImageUrl("https://www.app-host.example$imageUrl")
                    .setText(title!!).setTitle(title!!).show(supportFragmentManager, "ShareDialogs")
        }
        mWebView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                progressBar.visibility = View.GONE
            }
        }
        mWebView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                progressBar.progress = newProgress
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                // Once the page reports its own title, that title replaces the one taken from the
                // extras.
                mHeaderBar.titleView.text = title
            }
        }

        mWebView.setDownloadListener(object : DownloadListener {
            override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
                // Downloads are passed to goToFileDisplay instead of being handled by the WebView.
                goToFileDisplay(this@NewsDetailActivity, url!!)
            }
        })
        // The same separator rule applies here. For example, "a.html" loads as
        // "a.html?hide_down_btn=true".
        mWebView.loadUrl("$url" + (if (url?.contains("?") == true) "&" else "?") + "hide_down_btn=true")
        mWebView.addJavascriptInterface(WebViewActivity.PhotoBrowserJavascriptInterface(this), "imageListener")
    }

    override fun onDestroy() {
        if (mWebView != null) {
            mWebView.destroy()
        }
        super.onDestroy()
    }

    override fun onReturnSceneData(scene: Scene?) {
        // Missing scene params become empty strings. initView then rebuilds the page, and
        // non-empty intent extras still take precedence.
        title = scene?.params?.get("title")?.toString() ?: ""
        url = scene?.params?.get("url")?.toString() ?: ""
        imageUrl = scene?.params?.get("imageUrl")?.toString() ?: ""
        initView()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Storing the new intent makes later getIntent calls return it, including the one passed
        // to the scene update below.
        setIntent(intent)
        MobLink.updateNewIntent(getIntent(), this)
    }
}
