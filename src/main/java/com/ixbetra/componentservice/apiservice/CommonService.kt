/*
 * Declares an image-file upload whose String result arrives through an Observable.
 */
package com.ixbetra.componentservice.apiservice

import io.reactivex.rxjava3.core.Observable

import java.io.File

/**
 * 通用服务
 */
interface CommonService {

    fun uploadImg(file: File): Observable<String>
}
