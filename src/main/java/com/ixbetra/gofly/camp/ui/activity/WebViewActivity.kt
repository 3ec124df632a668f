/*
 * Shows a web page given by the "url" extra inside an AgentWeb-based screen, with a title and an
 * optional share button. The share icon appears only when an "image" extra is present, and it
 * builds a share link from the URL plus a source flag. getUrl adds a flag that hides the page's
 * download button. After each page finishes loading, images are scaled to the screen width, and
 * page titles replace the header text. The "imageListener" bridge lets the page open a photo
 * browser, and file links are sent to a file viewer.
 */
package com.ixbetra.gofly.camp.ui.activity

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import cn.renneno.share.widget.ShareDialog
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ui.activity.BaseWebActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.goToFileDisplay
import com.ixbetra.gofly.goToPhotoBrowserActivity
import com.ixbetra.gofly.isFile
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import kotlinx.android.synthetic.main.activity_web_view.*

class WebViewActivity : BaseWebActivity() {

    var mUrl:String? = null
    var title:String? = null
    var imageUrl:String? = null

    override fun setLayoutId(): Int {
        return R.layout.activity_web_view
    }

    override fun getAgentWebParent(): ViewGroup {
        return mContainer as ViewGroup
    }

    override fun initView() {
        mUrl = intent.getStringExtra("url")
        title = intent.getStringExtra("title")
        imageUrl = intent.getStringExtra("image")
        mHeaderBar.titleView.text = title
        mHeaderBar.rightIcon.run {
            visibility = if (imageUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            clickWithTrigger {
                val shareDialog = ShareDialog.getInstance()
                shareDialog.setUrl(mUrl!!.replace("https","http")+if (mUrl!!.contains("?")) "&fromSourceType=" else "?fromSourceType=")
                // The image extra is treated as a path and appended to the site's host.
                shareDialog.setImageUrl("https://www.skyclub.example$imageUrl")
                shareDialog.setText(title!!)
                shareDialog.setTitle(title!!)
                shareDialog.show(supportFragmentManager,"ShareDialogs")
            }
        }
        // mAgentWeb is read with !! right after this call, so it must be set once super.initView()
        // returns.
        super.initView()
        mAgentWeb!!.webCreator.webView.apply {
            addJavascriptInterface(PhotoBrowserJavascriptInterface(this@WebViewActivity),"imageListener")
        }
    }

    // This is the address the base class loads. The share link above uses the plain mUrl without
    // this flag.
    override fun getUrl(): String {
        // Appends with "&" when the URL already has a query, otherwise with "?".
        return "${mUrl}${if (mUrl?.contains("?") == true) "&" else "?"}hide_down_btn=true"
    }

    /**
     * H5下载图片预览处理
     */
    override fun preDownload(url: String) {
        // Only URLs that isFile accepts are opened in the file viewer; any other download request
        // is ignored.
        if (isFile(url)) goToFileDisplay(this,url)
    }

    /**
     * 图片适配屏幕
     */
    override fun getWebViewClient(): WebViewClient? {
        return object : WebViewClient() {

            /**
             * The empty body means no start-of-load work is done and the parent method is not
             * called.
             */
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {}

            override fun onPageFinished(view: WebView?, url: String?) {
                // The script runs after every finished load, including in-page navigations, so
                // each new page gets resized images.
                mAgentWeb?.webCreator?.webView.let { imgReset(it!!) }
            }
        }
    }

    override fun getWebChromeClient(): WebChromeClient? {
        return object :WebChromeClient(){
            /**
             * A title reported by the page replaces the title extra shown at start.
             */
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                mHeaderBar.titleView.text = title
            }
        }
    }

    /**
     * 图片完全适配
     */
    private fun imgReset(webView: WebView) {
        // Each img gets a maximum width of 100% and an automatic height, so wide images shrink to
        // fit while keeping their aspect ratio.
        webView.loadUrl("javascript:(function(){" + "var objs = document.getElementsByTagName('img'); " + "for(var i=0;i<objs.length;i++) " + " {" + "var img = objs[i]; " + "       img.style.maxWidth = '100%'; img.style.height = 'auto';  " + "}" + "})()")
    }

    /**
     * 图片点击预览
     */
    class PhotoBrowserJavascriptInterface(private val context: Context){
        /**
         * The page passes every image URL plus the tapped one, which the photo browser uses as its
         * starting image.
         */
        @JavascriptInterface
        fun openImage(imageUrls:Array<String>, img:String){
            goToPhotoBrowserActivity(context, imageUrls, img)
        }
    }

}
