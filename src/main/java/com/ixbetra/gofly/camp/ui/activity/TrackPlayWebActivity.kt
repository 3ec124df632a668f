/*
 * Loads a web page that replays a vehicle's track between two times taken from the intent extras,
 * and lets that page hand back the summary used for sharing. The page's script calls setShareInfo
 * on the "flyRecord" bridge to fill the five fields. The header's right icon later reads those
 * fields when it builds the share dialog. Until the page has called the bridge, the fields are
 * still empty, so the share text shows blank values.
 */
package com.ixbetra.gofly.camp.ui.activity

import android.webkit.JavascriptInterface
import cn.renneno.share.widget.ShareDialog
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ui.activity.BaseActivity
import com.ixbetra.gofly.R
import kotlinx.android.synthetic.main.activity_track_play_web.*
import java.net.URLEncoder

class TrackPlayWebActivity:BaseActivity() {

    private var name = ""
    private var distance = ""
    private var type = ""
    private var time = ""
    private var speed = ""

    override fun setLayoutId(): Int {
        return R.layout.activity_track_play_web
    }

    override fun initView() {
        val vehicleCode  = intent.getStringExtra("vehicle_code")
        val startTime = intent.getStringExtra("start_time")
        val endTime = intent.getStringExtra("end_time")
        // Both times are URL-encoded so characters such as spaces or colons cannot break the
        // query, while the vehicle code is inserted as it is.
        val url = "https://www.skyclub.example/camp/aerobat?beginTime=${URLEncoder.encode(startTime,"utf-8")}&endTime=${URLEncoder.encode(endTime,"utf-8")}&vehicleCode=${vehicleCode}"
        // 分享
        mHeaderBar.rightIcon.clickWithTrigger {
            val shareDialog = ShareDialog.getInstance()
            shareDialog.setUrl(url.replaceFirst("https://","http://")+"&fromSourceType=")
            shareDialog.setImageUrl("https://www.skyclub.example/pub/app/img/WeChatshare.png")
            // The five fields are read at click time, not here, so the dialog shows whatever the
            // page last sent.
            shareDialog.setText("运动类型：$type\n持续时间：$time\n最大速度：${speed}Km/h\n")
            shareDialog.setTitle("${name}飞行了${distance}公里")
            shareDialog.show(supportFragmentManager,"ShareDialogs")
        }
        mWebView.loadUrl(url)
        // "flyRecord" is the object name the page's script must use to reach setShareInfo.
        mWebView.addJavascriptInterface(MJavascriptInterface(),"flyRecord")
    }

    inner class MJavascriptInterface{
        /**
         * The page's script calls this on the WebView's bridge thread, not the main thread. It
         * overwrites all five share values on each call.
         */
        @JavascriptInterface
        fun setShareInfo(name:String,distance:String,type:String,time:String,speed:String){
            this@TrackPlayWebActivity.name = name
            this@TrackPlayWebActivity.distance = distance
            this@TrackPlayWebActivity.type = type
            this@TrackPlayWebActivity.time = time
            this@TrackPlayWebActivity.speed = speed
        }
    }
}
