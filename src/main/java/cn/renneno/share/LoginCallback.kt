package cn.renneno.share

/**
 * Result of a third-party sign-in; onError with code -1 carries a message in name.
 */
interface LoginCallback {
    fun onComplete(platName: String, id: String, name: String, icon: String, code: Int, tokenMap: HashMap<String, Any>?)

    fun onError(name: String, code: Int, throwable: Throwable?)

    /**
     * Unlike onComplete, platName may be null here.
     */
    fun onCancel(platName: String?, code: Int)
}
