/*
 * Uploads a file as a JPEG multipart part through a Retrofit-built API and returns the reply as an
 * Observable; no state is kept between calls.
 */
package com.ixbetra.componentservice.data.repository

import com.ixbetra.basiclib.data.net.RetrofitFactory
import com.ixbetra.componentservice.data.api.CommonApi
import com.ixbetra.componentservice.data.entity.UploadImg
import io.reactivex.rxjava3.core.Observable
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class CommonRepository @Inject constructor() {

    /**
     * 上传图片
     */
    fun uploadImg(file: File): Observable<UploadImg> {
        // A fresh API proxy is created on every call.
        val apiService = RetrofitFactory.getInstance().create(CommonApi::class.java)
        // Labels every file as image/jpeg, whatever its real format.
        val fileBody = RequestBody.create(MediaType.parse("image/jpeg"), file)
        val filePart = MultipartBody.Part.createFormData("filedata", file.name, fileBody)
        return apiService.uploadImg(filePart)
    }
}
