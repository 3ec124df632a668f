/*
 * Declares the Retrofit suspend endpoints behind the record screens: single machine records with
 * their change, regular-check and flight entries, annual inspections, brand (model) records and
 * the company record, plus area, dictionary and image-upload lookups. Most record kinds follow a
 * list, detail, save and delete pattern, and their results come wrapped in BaseResp, the type
 * whose status BaseRepository checks before handing out data. Child lists take the parent
 * machineRecordId, while detail and delete calls take the entry's own id. Save calls send the
 * request object as the JSON body and get back a BaseResp of String.
 */
package com.ixbetra.gofly.record.api

import com.ixbetra.basiclib.data.protocol.BaseResp
import com.ixbetra.componentservice.data.entity.SimpleData
import com.ixbetra.componentservice.data.entity.UploadImg
import com.ixbetra.gofly.record.entity.ApplyCompanyRecordReq
import com.ixbetra.gofly.record.entity.ApplyModelRecordReq
import com.ixbetra.gofly.record.entity.ApplySingleCheckReq
import com.ixbetra.gofly.record.entity.ApplySingleFlyRecordReq
import com.ixbetra.gofly.record.entity.ApplySingleReq
import com.ixbetra.gofly.record.entity.ApplyYearCheckRecordReq
import com.ixbetra.gofly.record.entity.CompanyRecord
import com.ixbetra.gofly.record.entity.ModelRecord
import com.ixbetra.gofly.record.entity.SingleCheck
import com.ixbetra.gofly.record.entity.SingleFlyRecord
import com.ixbetra.gofly.record.entity.SingleRecordApply
import com.ixbetra.gofly.record.entity.SingleUpdate
import com.ixbetra.gofly.record.entity.UpdateSingleReq
import com.ixbetra.gofly.record.entity.YearCheckRecord
import com.ixbetra.gofly.user.data.entity.Area
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * 描述	      api 实现
 */
interface RecordService {

    /**
     * Takes no parameters, so the request itself carries nothing to pick which records come back.
     */
    @GET("member/machineRecord/customer/list")
    suspend fun getSingleApplyList(): BaseResp<List<SingleRecordApply>>

    @GET("member/machineRecord/customer/detail")
    suspend fun getSingleApplyDetail(@Query("id") id: Int): BaseResp<SingleRecordApply>

    @POST("member/machineRecord/customer/save")
    suspend fun applySingle(@Body req: ApplySingleReq): BaseResp<String>

    /**
     * Deletion here is a GET with the id as a query parameter, not an HTTP DELETE.
     */
    @GET("member/machineRecord/delete")
    suspend fun deleteSingle(@Query("id") id: Int): BaseResp<String>

    /**
     * Filters by the parent machine record id rather than by a change entry's own id; the check
     * and flight-record lists below work the same way.
     */
    @GET("member/machineRecordChange/customer/list")
    suspend fun getSingeUpdateList(@Query("machineRecordId") machineRecordId: Int): BaseResp<List<SingleUpdate>>

    @GET("member/machineRecordChange/customer/detail")
    suspend fun getSingeUpdateDetail(@Query("id") id: Int): BaseResp<SingleUpdate>

    @POST("member/machineRecordChange/customer/save")
    suspend fun updateSingle(@Body req: UpdateSingleReq): BaseResp<String>

    @GET("member/machineRecordChange/delete")
    suspend fun deleteSingeUpdate(@Query("id") id: Int): BaseResp<String>

    @GET("member/regularChecking/customer/list")
    suspend fun getSingeCheckList(@Query("machineRecordId") machineRecordId: Int): BaseResp<List<SingleCheck>>

    @GET("member/regularChecking/customer/detail")
    suspend fun getSingeCheckDetail(@Query("id") id: Int): BaseResp<SingleCheck>

    @POST("member/regularChecking/customer/save")
    suspend fun applySingleCheck(@Body req: ApplySingleCheckReq): BaseResp<String>

    @GET("member/regularChecking/delete")
    suspend fun deleteSingeCheck(@Query("id") id: Int): BaseResp<String>

    @GET("member/machineFlightRecord/customer/list")
    suspend fun getSingeFlyRecordList(@Query("machineRecordId") machineRecordId: Int): BaseResp<List<SingleFlyRecord>>

    @GET("member/machineFlightRecord/customer/detail")
    suspend fun getSingeFlyRecordDetail(@Query("id") id: Int): BaseResp<SingleFlyRecord>

    @POST("member/machineFlightRecord/customer/save")
    suspend fun applySingleFlyRecord(@Body req: ApplySingleFlyRecordReq): BaseResp<String>

    @GET("member/machineFlightRecord/delete")
    suspend fun deleteSingleFlyRecord(@Query("id") id: Int): BaseResp<String>

    /**
     * Declared as MutableList so callers can add or remove items in place without copying.
     */
    @GET("member/annualInspection/customer/list")
    suspend fun getYearCheckRecordList(): BaseResp<MutableList<YearCheckRecord>>

    @GET("member/annualInspection/customer/detail")
    suspend fun getYearCheckRecordDetail(@Query("id") id: Int): BaseResp<YearCheckRecord>

    @POST("member/annualInspection/customer/save")
    suspend fun applyYearCheckRecord(@Body req: ApplyYearCheckRecordReq): BaseResp<String>

    @GET("member/annualInspection/delete")
    suspend fun deleteYearCheckRecord(@Query("id") id: Int): BaseResp<String>

    @GET("member/brandRecord/customer/list")
    suspend fun getModelRecordList(): BaseResp<MutableList<ModelRecord>>

    @GET("member/brandRecord/customer/detail")
    suspend fun getModelRecordDetail(@Query("id") id: Int): BaseResp<ModelRecord>

    @POST("member/brandRecord/customer/save")
    suspend fun applyModelRecord(@Body req: ApplyModelRecordReq): BaseResp<String>

    /**
     * Unlike the other deletes, this one goes out as an HTTP DELETE, still with the id as a query
     * parameter.
     */
    @DELETE("member/brandRecord/delete")
    suspend fun deleteModelRecord(@Query("id") id: Int): BaseResp<String>

    /**
     * Takes no id, unlike every other detail call in this interface.
     */
    @GET("member/companyRecord/customer/detail")
    suspend fun getCompanyRecordDetail(): BaseResp<CompanyRecord>

    @POST("member/companyRecord/customer/save")
    suspend fun applyCompanyRecord(@Body req: ApplyCompanyRecordReq): BaseResp<String>

    /**
     * Both the code and the area level are sent as query strings.
     */
    @GET("user/area/byCodeAndAreaLevel")
    suspend fun getCity(@Query("code") code: String, @Query("areaLevel") areaLevel: String): BaseResp<List<Area>>

    /**
     * The parentCode query is fixed in the path, so the call takes no arguments and returns the
     * dictionary entries under that parent.
     */
    @GET("member/dic/open/byParentCode?parentCode=brand_type")
    suspend fun getTypeList(): BaseResp<MutableList<SimpleData>>

    /**
     * An open path that lists all brand records, separate from the customer list returned by
     * getModelRecordList.
     */
    @GET("member/open/brandRecord/all")
    suspend fun getModelList(): BaseResp<MutableList<ModelRecord>>

    /**
     * Sends one multipart part; the absolute URL overrides Retrofit's base URL, and the result is
     * a bare UploadImg rather than a BaseResp, so executeResponse cannot unwrap it.
     */
    @Multipart
    @POST("https://upload.example/api/imageUpload/0/upload")
    suspend fun uploadImg(@Part file: MultipartBody.Part): UploadImg
}
