// Plain stand-in for ShareSDK's WeChat handler (not served by the registry here; WeChat is not rebuilt): only the members this app calls.
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.os.Bundle;

/**
 * The activity WeChat calls back. Without the WeChat app and SDK there is no request to read, so it
 * closes at once; subclasses override the two request handlers.
 */
public class WechatHandlerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    public void onGetMessageFromWXReq(WXMediaMessage msg) { }

    public void onShowMessageFromWXReq(WXMediaMessage msg) { }
}
