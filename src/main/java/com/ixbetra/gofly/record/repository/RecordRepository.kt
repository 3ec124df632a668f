/*
 * Provides suspend calls for the record screens: lists, details, applications and deletions of
 * model records and yearly checks, the company record, model and type lists, and image upload.
 * Each call awaits the matching RecordService request and hands the response to BaseRepository's
 * executeResponse, or to executeBooleanResponse for apply and delete calls, to get the declared
 * result. Image upload checks its response directly instead. The constructor is private, so all
 * callers share the one instance from getInstance.
 */
package com.ixbetra.gofly.record.repository

import com.ixbetra.basiclib.rx.BaseException
import com.ixbetra.componentservice.data.entity.SimpleData
import com.ixbetra.gofly.record.api.RecordService
import com.ixbetra.gofly.record.core.BaseRepository
import com.ixbetra.gofly.record.core.BaseRetrofitClient
import com.ixbetra.gofly.record.entity.ApplyCompanyRecordReq
import com.ixbetra.gofly.record.entity.ApplyModelRecordReq
import com.ixbetra.gofly.record.entity.ApplyYearCheckRecordReq
import com.ixbetra.gofly.record.entity.CompanyRecord
import com.ixbetra.gofly.record.entity.ModelRecord
import com.ixbetra.gofly.record.entity.YearCheckRecord

import java.io.File

import kotlinx.coroutines.coroutineScope

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class RecordRepository private constructor() : BaseRepository() {
    /**
     * Fetched on first use rather than at construction, then the same service is reused by every
     * later call.
     */
    private val mService: RecordService by lazy {
        BaseRetrofitClient.service
    }

    /**
     * 获取载人备案列表
     */
    suspend fun getModelRecordList(): MutableList<ModelRecord> =
        executeResponse(mService.getModelRecordList())

    /**
     * 获取载人备案详情
     */
    suspend fun getModelRecordDetail(modelRegId: Int): ModelRecord =
        executeResponse(mService.getModelRecordDetail(modelRegId))

    /**
     * 申请载人备案
     */
    suspend fun applyModelRecord(applyModelRecord: ApplyModelRecordReq): Boolean =
        executeBooleanResponse(mService.applyModelRecord(applyModelRecord))

    /**
     * 删除载人备案
     */
    suspend fun deleteModelRecord(modelRegId: Int): Boolean =
        executeBooleanResponse(mService.deleteModelRecord(modelRegId))

    /**
     * 获取企业备案信息
     */
    suspend fun getCompanyRecordDetail(): CompanyRecord =
        executeResponse(mService.getCompanyRecordDetail())

    /**
     * 申请企业备案
     */
    suspend fun applyCompanyRecord(applyCompanyRecord: ApplyCompanyRecordReq): Boolean =
        executeBooleanResponse(mService.applyCompanyRecord(applyCompanyRecord))

    /**
     * 获取载人机型列表
     */
    suspend fun getModelList(): MutableList<ModelRecord> =
        executeResponse(mService.getModelList())

    /**
     * 获取机型种类列表
     */
    suspend fun getTypeList(): MutableList<SimpleData> =
        executeResponse(mService.getTypeList())

    /**
     * 获取载人飞行年审列表
     */
    suspend fun getYearCheckRecordList(): MutableList<YearCheckRecord> =
        executeResponse(mService.getYearCheckRecordList())

    /**
     * 获取载人飞行年审详情
     */
    suspend fun getYearCheckRecordDetail(modelAnnualId: Int): YearCheckRecord =
        executeResponse(mService.getYearCheckRecordDetail(modelAnnualId))

    /**
     * 申请载人飞行年审
     */
    suspend fun applyYearCheckRecord(applyYearCheckRecord: ApplyYearCheckRecordReq): Boolean =
        executeBooleanResponse(mService.applyYearCheckRecord(applyYearCheckRecord))

    /**
     * 删除载人飞行年审
     */
    suspend fun deleteYearCheckRecord(modelAnnualId: Int): Boolean =
        executeBooleanResponse(mService.deleteYearCheckRecord(modelAnnualId))

    /**
     * 上传图片
     * @return 返回图片地址
     */
    suspend fun uploadImg(file: File): String = coroutineScope {
        // The form field is always named filedata and the media type is always image/jpg, whatever
        // the file's real format, while the file's own name is sent as the file name.
        val part = MultipartBody.Part.createFormData(
            "filedata", file.name, RequestBody.create(MediaType.parse("image/jpg"), file)
        )
        var result = ""
        val baseResp = mService.uploadImg(part)
        // Only the exact status string success yields the url; any other status goes to the throw.
        if (baseResp.status == "success") {
            result = baseResp.url
        } else {
            // A failed upload is reported only through this exception, which carries the server
            // status and error message, so callers must catch BaseException.
            throw BaseException(baseResp.status, baseResp.errorMessage)
        }
        result
    }

    companion object {
        /**
         * Volatile makes an instance written under the lock visible to threads that read INSTANCE
         * on the unlocked fast path.
         */
        @Volatile
        private var INSTANCE: RecordRepository? = null

        fun getInstance() =
            INSTANCE
                ?: synchronized(this) {
                    // Checked again inside the lock so that two threads which both saw null before
                    // locking still create only one instance.
                    INSTANCE ?: RecordRepository().also { INSTANCE = it }
                }
    }
}
