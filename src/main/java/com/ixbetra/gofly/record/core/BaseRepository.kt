/*
 * Unwraps BaseResp results for repositories: a status of "success" yields the payload or true, and
 * any other status throws BaseException carrying the status and the message.
 */
package com.ixbetra.gofly.record.core

import com.ixbetra.basiclib.data.protocol.BaseResp
import com.ixbetra.basiclib.rx.BaseException
import kotlinx.coroutines.coroutineScope

/**
 * 描述
 * 1.父类仓库，统一处理数据源返回结果
 * 2.统一处理请求返回接口成功失败
 */
open class BaseRepository {
    /**
     * 处理返回值
     * @param response BaseResp<T>
     * @return T
     */
    suspend fun <T : Any> executeResponse(response: BaseResp<T>): T {
        return coroutineScope {
            // The comparison is exact and case-sensitive, so a status such as "Success" throws.
            if (response.status == "success") {
                response.data
            } else {
                throw BaseException(response.status, response.message)
            }
        }
    }

    /**
     * 处理返回值
     * @param response BaseResp<Any>
     * @return Boolean
     */
    suspend fun executeBooleanResponse(response: BaseResp<Any>): Boolean {
        // Only the status is read here; the data is ignored.
        return coroutineScope {
            if (response.status == "success") {
                true
            } else {
                throw BaseException(response.status, response.message)
            }
        }
    }

}
