/*
 * Uploads an image file through the repository and maps each response to either its URL or an
 * error.
 */
package com.ixbetra.componentservice.apiservice.impl

import com.ixbetra.basiclib.rx.BaseException
import com.ixbetra.componentservice.apiservice.CommonService
import com.ixbetra.componentservice.data.repository.CommonRepository

import io.reactivex.rxjava3.core.Observable

import java.io.File

import javax.inject.Inject

/**
 * 通用服务实现
 */
class CommonServiceImpl @Inject constructor() : CommonService{


    /**
     * Filled by field injection after construction, so uploadImg must not run before injection.
     */
    @Inject
    lateinit var repository: CommonRepository

    override fun uploadImg(file: File): Observable<String> {
        return repository.uploadImg(file).flatMap {
            // Only a status exactly equal to "success" yields the URL. Any other status ends the
            // stream with a BaseException carrying the status and errorMessage.
            if (it.status != "success"){
                Observable.error(BaseException(it.status, it.errorMessage))
            }else{
                Observable.just(it.url)
            }
        }
    }
}
