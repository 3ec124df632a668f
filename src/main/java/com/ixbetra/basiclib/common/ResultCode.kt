/*
 * Holds the string constant that result values are compared against for success.
 */
package com.ixbetra.basiclib.common

class ResultCode {

    companion object {
        const val SUCCESS = "success"
    }
}
