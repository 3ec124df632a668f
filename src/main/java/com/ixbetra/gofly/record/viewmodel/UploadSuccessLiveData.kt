/*
 * Each invocation creates a new, empty MutableLiveData carrying a String.
 */
package com.ixbetra.gofly.record.viewmodel

import androidx.lifecycle.MutableLiveData

internal object UploadSuccessLiveData : () -> MutableLiveData<String> {
    override fun invoke() = MutableLiveData<String>()
}
