package com.ixbetra.basiclib.rx

/**
 * A response the server did not mark as success, with its status and message.
 */
class BaseException(val status: String?, val msg: String?) : Exception(msg)
