// Plain stand-in boundary for the Mob ShareSDK share and third-party sign-in service, which is not
// rebuilt here (no SDK, app keys or platform clients): it lets the code run, shares and signs in
// nothing, and reports through the callbacks that the platform is unavailable.
package cn.renneno.share

/**
 * Sharing and third-party sign-in (platform names as in ShareSDK: Wechat, WechatMoments, QQ, QZone,
 * SinaWeibo).
 */
object ShareManager {

    private const val CODE_UNAVAILABLE = 0

    fun shareWechat(title: String, text: String, imageUrl: String, url: String, callback: ShareCallback) {
        unavailable("Wechat", callback)
    }

    fun shareWechatMoments(title: String, text: String, imageUrl: String, url: String, callback: ShareCallback) {
        unavailable("WechatMoments", callback)
    }

    fun shareQQ(title: String, text: String, imageUrl: String, url: String, callback: ShareCallback) {
        unavailable("QQ", callback)
    }

    fun shareQzone(title: String, text: String, imageUrl: String, url: String, callback: ShareCallback) {
        unavailable("QZone", callback)
    }

    fun shareSinaWeiBo(text: String, imageUrl: String, url: String, callback: ShareCallback) {
        unavailable("SinaWeibo", callback)
    }

    /**
     * Third-party sign-in.
     */
    fun Login(platform: String, callback: LoginCallback) {
        callback.onError("${platform}授权登录不可用", -1, null)
    }

    /**
     * The user's answer to the privacy agreement (the service keeps nothing here).
     */
    fun submitPrivacyGrantResult(granted: Boolean) {
    }

    private fun unavailable(platform: String, callback: ShareCallback) {
        callback.onError(platform, CODE_UNAVAILABLE, UnsupportedOperationException("$platform share service unavailable"))
    }
}
