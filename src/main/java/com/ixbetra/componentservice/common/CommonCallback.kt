/*
 * Declares a two-outcome callback: onSuccess carries no data, while onError receives a string
 * error code.
 */
package com.ixbetra.componentservice.common

interface CommonCallback {

    fun onSuccess()

    fun onError(errorCode: String)
}
