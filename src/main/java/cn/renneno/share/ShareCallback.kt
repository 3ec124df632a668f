/*
 * Receives a share's outcome: completion with a result map, cancellation, or failure.
 */
package cn.renneno.share

/**
 * 分享结果回调
 */
interface ShareCallback {
    fun onComplete(name: String, code: Int, map: HashMap<String, Any>)

    fun onCancel(name: String, code: Int)

    fun onError(name: String, code: Int, throwable: Throwable)
}
