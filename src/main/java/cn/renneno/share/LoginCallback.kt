package cn.renneno.share

/**
 * 第三方授权登录回调；onError with code -1 carries a message in name.
 */
interface LoginCallback {
    fun onComplete(platName: String, id: String, name: String, icon: String, code: Int, tokenMap: HashMap<String, Any>?)

    fun onError(name: String, code: Int, throwable: Throwable?)

    fun onCancel(platName: String?, code: Int)
}
