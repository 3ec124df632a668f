/*
 * Requests runtime permissions through RxPermissions and reports the outcome on a
 * RequestPermission callback. externalStorage and callPhone fix the permission sets and share
 * requestPermission. requestPermission gathers every per-permission result into one list before
 * deciding, so a single callback covers the whole set rather than one per permission.
 */
package com.ixbetra.basiclib.utils

import android.Manifest
import com.tbruyelle.rxpermissions3.RxPermissions

/**
 * Permission requests: asks for the permissions and reports all granted, some refused, or some
 * refused with "never ask again".
 */
object PermissionUtils {

    interface RequestPermission {
        fun onRequestPermissionSuccess()

        fun onRequestPermissionFailure(permissions: List<String>)

        fun onRequestPermissionFailureWithAskNeverAgain(permissions: List<String>)
    }

    fun externalStorage(request: RequestPermission, rxPermissions: RxPermissions) {
        requestPermission(
            request, rxPermissions,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    fun callPhone(request: RequestPermission, rxPermissions: RxPermissions) {
        requestPermission(request, rxPermissions, Manifest.permission.CALL_PHONE)
    }

    private fun requestPermission(request: RequestPermission, rxPermissions: RxPermissions, vararg permissions: String) {
        // toList waits until every permission has answered, so the decision below sees all results
        // together.
        rxPermissions.requestEach(*permissions).toList().subscribe { results ->
            val refused = results.filter { !it.granted }
            when {
                refused.isEmpty() -> request.onRequestPermissionSuccess()
                // A refused permission whose rationale flag is false counts as never ask again;
                // one such permission is enough to choose this callback over the plain failure.
                // Example: write refused permanently and read refused once sends both names here.
                refused.any { !it.shouldShowRequestPermissionRationale } ->
                    request.onRequestPermissionFailureWithAskNeverAgain(refused.map { it.name })
                else -> request.onRequestPermissionFailure(refused.map { it.name })
            }
        }
    }
}
