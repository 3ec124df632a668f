// Plain stand-in for ShareSDK's WeChat handler (not served by the registry here; WeChat is not rebuilt): only the members this app calls.
package cn.sharesdk.wechat.utils;

/** App data sent through WeChat. */
public class WXAppExtendObject implements WXMediaMessage.IMediaObject {
    public String extInfo;
}
