// Plain stand-in for ShareSDK's WeChat handler (not served by the registry here; WeChat is not rebuilt): only the members this app calls.
package cn.sharesdk.wechat.utils;

/** A message from WeChat and the object it carries. */
public class WXMediaMessage {
    public IMediaObject mediaObject;

    public interface IMediaObject {
    }
}
