/*
 * Uploads the file at path through the repository and publishes the returned id to uploadSuccess.
 */
package com.ixbetra.gofly.record.viewmodel

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RecordViewModel.uploadImg(path: String) {
    val imgId = repository.uploadImg(File(path))
    // LiveData.value may only be set on the main thread, so the result is posted there.
    withContext(Dispatchers.Main) {
        uploadSuccess.value = imgId
    }
}
