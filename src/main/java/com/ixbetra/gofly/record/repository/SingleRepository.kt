/*
 * Wraps the record module's remote calls in one shared repository instance for ledger
 * applications, body maintenance, airworthiness checks, flight records, city lookup and image
 * upload. Each suspend method calls the matching RecordService method and hands its result to a
 * BaseRepository helper. Reads (lists, details, models, types, cities) go through executeResponse,
 * while apply, update and delete calls go through executeBooleanResponse. Image upload is the
 * exception: it checks the reply itself and returns the uploaded url.
 */
package com.ixbetra.gofly.record.repository

import com.ixbetra.basiclib.rx.BaseException
import com.ixbetra.gofly.record.api.RecordService
import com.ixbetra.gofly.record.core.BaseRepository
import com.ixbetra.gofly.record.core.BaseRetrofitClient
import com.ixbetra.gofly.record.entity.ApplySingleCheckReq
import com.ixbetra.gofly.record.entity.ApplySingleFlyRecordReq
import com.ixbetra.gofly.record.entity.ApplySingleReq
import com.ixbetra.gofly.record.entity.UpdateSingleReq
import java.io.File
import kotlinx.coroutines.coroutineScope
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class SingleRepository private constructor() : BaseRepository() {
    /**
     * Built on first use, so the Retrofit service is not fetched until some method of this
     * repository is called.
     */
    private val mService: RecordService by lazy {
        BaseRetrofitClient.getService()
    }

    companion object {

        // For Singleton instantiation
        @Volatile
        private var INSTANCE: SingleRepository? = null

        /**
         * Double-checked locking: the volatile read skips the lock once created, and the second
         * null check inside synchronized stops two racing threads from each building an instance.
         */
        fun getInstance(): SingleRepository {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: SingleRepository().also { INSTANCE = it }
            }
        }
    }

    //台账申请
    suspend fun getSingleApplyList() = executeResponse(mService.getSingleApplyList())

    suspend fun getSingleApplyDetail(id: Int) = executeResponse(mService.getSingleApplyDetail(id))

    suspend fun applySingle(req: ApplySingleReq) = executeBooleanResponse(mService.applySingle(req))

    suspend fun deleteSingle(id: Int) = executeBooleanResponse(mService.deleteSingle(id))

    suspend fun getModelList() = executeResponse(mService.getModelList())

    suspend fun getTypeList() = executeResponse(mService.getTypeList())

    //机体维护
    suspend fun getSingeUpdateList(machineRecordId: Int) = executeResponse(mService.getSingeUpdateList(machineRecordId))

    suspend fun getSingeUpdateDetail(id: Int) = executeResponse(mService.getSingeUpdateDetail(id))

    suspend fun updateSingle(req: UpdateSingleReq) = executeBooleanResponse(mService.updateSingle(req))

    suspend fun deleteSingeUpdate(id: Int) = executeBooleanResponse(mService.deleteSingeUpdate(id))

    //适航
    suspend fun getSingeCheckList(machineRecordId: Int) = executeResponse(mService.getSingeCheckList(machineRecordId))

    suspend fun getSingeCheckDetail(id: Int) = executeResponse(mService.getSingeCheckDetail(id))

    suspend fun applySingleCheck(req: ApplySingleCheckReq) = executeBooleanResponse(mService.applySingleCheck(req))

    suspend fun deleteSingeCheck(id: Int) = executeBooleanResponse(mService.deleteSingeCheck(id))

    //飞行记录
    suspend fun getSingeFlyRecordList(machineRecordId: Int) = executeResponse(mService.getSingeFlyRecordList(machineRecordId))

    suspend fun getSingeFlyRecordDetail(id: Int) = executeResponse(mService.getSingeFlyRecordDetail(id))

    suspend fun applySingleFlyRecord(req: ApplySingleFlyRecordReq) = executeBooleanResponse(mService.applySingleFlyRecord(req))

    suspend fun deleteSingleFlyRecord(id: Int) = executeBooleanResponse(mService.deleteSingleFlyRecord(id))

    suspend fun getCity(code: String, level: String) = executeResponse(mService.getCity(code, level))


    //上传图片
    suspend fun uploadImg(file: File) = coroutineScope {
        // Sends the file under the form field "filedata" with its own name, declaring the content
        // as image/jpg for any file passed in.
        val body = MultipartBody.Part.createFormData("filedata", file.name, RequestBody.create(MediaType.parse("image/jpg"), file))
        val result = mService.uploadImg(body)
        // Only the exact status "success" yields the url; any other status throws BaseException
        // carrying that status and the server's error message.
        if (result.status == "success") {
            result.url
        } else {
            throw BaseException(result.status, result.errorMessage)
        }
    }


}
