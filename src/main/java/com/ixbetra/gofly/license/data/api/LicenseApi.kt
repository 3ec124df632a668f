/*
 * Declares the Retrofit HTTP endpoints for the license area: training records, license
 * applications, upgrades and coach audits, endorsement lists, annual checks, physical exams, fly
 * records, exams and scores, model-airplane membership and activity records. Each method maps to
 * one relative path, resolved against the base URL of whichever Retrofit instance builds the
 * proxy. Each returns an RxJava 3 Observable of BaseResp wrapping the payload. With Retrofit's
 * RxJava adapter nothing is sent until the Observable is subscribed, and every subscription issues
 * its own request. GET methods put their arguments in the query string, and POST methods serialize
 * a request object as the body.
 */
package com.ixbetra.gofly.license.data.api

import com.ixbetra.basiclib.data.protocol.BaseResp
import com.ixbetra.componentservice.data.entity.Agency
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.license.data.entity.ConfuseDriverReq
import com.ixbetra.gofly.license.data.entity.DeltaDriver
import com.ixbetra.gofly.license.data.entity.DeltaLicense
import com.ixbetra.gofly.license.data.entity.DeltaSignRecord
import com.ixbetra.gofly.license.data.entity.Examination
import com.ixbetra.gofly.license.data.entity.FlyData
import com.ixbetra.gofly.license.data.entity.FlyModelLicense
import com.ixbetra.gofly.license.data.entity.FlyRecord
import com.ixbetra.gofly.license.data.entity.LicenseActivity
import com.ixbetra.gofly.license.data.entity.LicenseInfo
import com.ixbetra.gofly.license.data.entity.Student
import com.ixbetra.gofly.license.data.entity.Test
import com.ixbetra.gofly.license.data.entity.TestDetail
import com.ixbetra.gofly.license.data.entity.UmLicense
import com.ixbetra.gofly.license.data.entity.UmSignRecord
import com.ixbetra.gofly.license.data.entity.UmTrainingRecord
import com.ixbetra.gofly.license.data.entity.YearCheck
import com.ixbetra.gofly.license.data.entity.YearCheckManager
import com.ixbetra.gofly.license.data.entity.YearCheckStudent
import com.ixbetra.gofly.license.data.protocol.AddActivityRecordReq
import com.ixbetra.gofly.license.data.protocol.AddDeltaYearCheckRecordReq
import com.ixbetra.gofly.license.data.protocol.AddUmTrainingRecordReq
import com.ixbetra.gofly.license.data.protocol.ApplyDeltaReq
import com.ixbetra.gofly.license.data.protocol.ApplyUmReq
import com.ixbetra.gofly.license.data.protocol.ApplyYearCheckReq
import com.ixbetra.gofly.license.data.protocol.AuditUmLicenseReq
import com.ixbetra.gofly.license.data.protocol.CoachSignInReq
import com.ixbetra.gofly.license.data.protocol.SaveExaminationReq
import com.ixbetra.gofly.license.data.protocol.SaveFlyRecordReq
import com.ixbetra.gofly.license.data.protocol.SaveScoreReq
import com.ixbetra.gofly.license.data.protocol.SaveYearCheckScoreReq
import com.ixbetra.gofly.license.data.protocol.UpdateFlyModelReq

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LicenseApi {

    /**
     * A null userId makes Retrofit drop the query parameter entirely, so the request goes out with
     * no userId key rather than an empty one.
     */
    @GET("train/parasailTrainRecord/list")
    fun getUmTrainingRecord(
        @Query("userId") userId: String?
    ): Observable<BaseResp<List<UmTrainingRecord>>>

    /**
     * Returns a BaseResp of String, as every POST here does, so the payload carries no structured
     * result.
     */
    @POST("train/parasailTrainRecord/save")
    fun addUmTrainingRecord(
        @Body req: AddUmTrainingRecordReq
    ): Observable<BaseResp<String>>

    @GET("train/parasailLicense/customerInfo")
    fun getUmLicense(): Observable<BaseResp<UmLicense>>

    @GET("train/parasailLicense/allCoach")
    fun getUmCoachList(): Observable<BaseResp<List<UmLicense>>>

    @GET("train/parasailLicenseRecord/allForCoach")
    fun getUmLicenseByCoach(): Observable<BaseResp<List<UmLicense>>>

    /**
     * Shares ApplyUmReq with upgradeUmLicense; only the path separates a first application from a
     * level upgrade.
     */
    @POST("train/parasailLicense/customerApply")
    fun applyUmLicense(
        @Body req: ApplyUmReq
    ): Observable<BaseResp<String>>

    @POST("train/parasailLicense/customerUpgradeLevelApply")
    fun upgradeUmLicense(
        @Body req: ApplyUmReq
    ): Observable<BaseResp<String>>

    @POST("train/parasailLicenseRecord/auditByCoach")
    fun auditUmLicense(
        @Body req: AuditUmLicenseReq
    ): Observable<BaseResp<String>>


    /**
     * Unlike the nullable userId queries, id is non-null here, so Kotlin rejects a null at the
     * call site.
     */
    @GET("train/parasailLicense/createH5Path")
    fun getLicenseQrCodeUrl(
        @Query("id") id: String
    ): Observable<BaseResp<String>>


    /**
     * userId is a Long here, whereas getDriverInfo takes an Int and getLicenseInfo a nullable
     * String; callers convert to each method's own type.
     */
    @GET("train/parasailEndorsement/list")
    fun getUmSignRecordList(
        @Query("userId") userId: Long
    ): Observable<BaseResp<List<UmSignRecord>>>


    @GET("train/trainAgency/authority")
    fun getAgencyList(): Observable<BaseResp<List<Agency>>>

    /**
     * Both query parameters are required and sent together as agencyId and identityType.
     */
    @GET("train/trainDriver/findByIdentityAndAgencyId")
    fun getDeltaDriver(
        @Query("agencyId") agencyId: Int,
        @Query("identityType") identityType: String
    ): Observable<BaseResp<List<DeltaDriver>>>

    @GET("train/trainDriver/getLicenseInfoByUserId")
    fun getDriverInfo(
        @Query("userId") userId: Int
    ): Observable<BaseResp<DeltaLicense>>

    @GET(" train/trainLicenseApply/customerInfo")
    fun getTrainLicense(): Observable<BaseResp<DeltaLicense>>

    @POST("train/trainLicenseApply/customerApply")
    fun applyDelta(
        @Body req: ApplyDeltaReq
    ): Observable<BaseResp<String>>

    /**
     * Same body type as applyDelta; the two differ only in the path they post to.
     */
    @POST("train/trainLicenseApply/customerUpgradeLevelApply")
    fun applyDeltaUpgrade(
        @Body req: ApplyDeltaReq
    ): Observable<BaseResp<String>>


    /**
     * Unlike the other application calls this is a GET, with the identity sent as a query
     * parameter instead of a body.
     */
    @GET("train/trainLicenseApply/customerUpgradeIdentityApply")
    fun applyCoachOrChecker(
        @Query("identity") identity: String
    ): Observable<BaseResp<String>>


    @GET("train/trainLicenseEndorsement/list")
    fun getSignRecordList(
        @Query("userId") id: Long
    ): Observable<BaseResp<List<DeltaSignRecord>>>

    @POST("train/trainAnnualCheckApply/customer/save")
    fun addDeltaYearCheckRecord(
        @Body req: AddDeltaYearCheckRecordReq
    ): Observable<BaseResp<String>>

    @GET("train/trainAnnualCheckApply/customer/list")
    fun getYearCheckList(): Observable<BaseResp<List<YearCheck>>>

    @GET("train/trainAnnualCheckApply/mylist")
    fun getYearCheckManagerList(): Observable<BaseResp<List<YearCheckManager>>>

    @GET("train/trainAnnualCheckApply/customer/detail")
    fun getYearCheckDetail(
        @Query("id") id: Int
    ): Observable<BaseResp<YearCheck>>

    /**
     * Cancellation is a POST carrying an ApplyYearCheckReq body, while deleteYearCheck below
     * removes a record through a GET with only its id.
     */
    @POST("train/trainAnnualCheckApply/cancelApply")
    fun cancelApplyYearCheck(
        @Body req: ApplyYearCheckReq
    ): Observable<BaseResp<String>>

    @POST("train/trainAnnualCheckApply/deny")
    fun confuseDriver(
        @Body req: ConfuseDriverReq
    ): Observable<BaseResp<String>>

    @GET("train/trainAnnualCheckApply/applyUserList")
    fun getYearCheckStudentList(
        @Query("applyYear") applyYear: String
    ): Observable<BaseResp<List<YearCheckStudent>>>

    @GET("train/trainAnnualCheckApply/delete")
    fun deleteYearCheck(
        @Query("id") id: Int
    ): Observable<BaseResp<String>>

    @POST("train/trainAnnualCheckApply/saveScore")
    fun saveYearCheckScore(
        @Body req: SaveYearCheckScoreReq
    ): Observable<BaseResp<String>>

    /**
     * Paged lists nest the items inside Page inside BaseResp, so callers unwrap two layers; page
     * and type are both sent on every call.
     */
    @GET("train/trainPhysicalExam/mylist")
    fun getExaminationList(
        @Query("page") page: Int,
        @Query("type") type: String
    ): Observable<BaseResp<Page<List<Examination>>>>

    @POST("train/trainPhysicalExam/save")
    fun saveExamination(
        @Body req: SaveExaminationReq
    ): Observable<BaseResp<String>>

    /**
     * saveOrUpdateFlyRecord and addFlyRecord take the same SaveFlyRecordReq and differ only in
     * path.
     */
    @POST("train/trainFlyRecord/saveOrUpdate")
    fun saveOrUpdateFlyRecord(
        @Body req: SaveFlyRecordReq
    ): Observable<BaseResp<String>>

    @POST("train/trainFlyRecord/customer/save")
    fun addFlyRecord(
        @Body req: SaveFlyRecordReq
    ): Observable<BaseResp<String>>

    @GET("train/trainFlyRecord/customer/detail")
    fun getFlyRecordDetail(
        @Query("id") id: String
    ): Observable<BaseResp<FlyRecord>>

    @GET("train/trainFlyRecord/customer/list")
    fun getFlyRecordList(
        @Query("page") page: Int,
        @Query("type") type: String
    ): Observable<BaseResp<Page<List<FlyRecord>>>>

    /**
     * userId is a String here, while getFlyRecordDataByUserId sends its userId as a Long.
     */
    @GET("train/trainFlyRecord/listByUserId")
    fun getStudentFlyRecordList(
        @Query("page") page: Int,
        @Query("type") type: String,
        @Query("userId") userId: String
    ): Observable<BaseResp<Page<List<FlyRecord>>>>

    @GET("train/trainFlyRecord/findPersonForCoach")
    fun getStudentList(
    ): Observable<BaseResp<List<Student>>>

    /**
     * The argument is named id in Kotlin but goes out as sportTypeId.
     */
    @GET("train/trainFlyRecord/appStat")
    fun getFlyData(
        @Query("sportTypeId") id: String
    ): Observable<BaseResp<FlyData>>

    @GET("train/trainFlyRecord/appStatByUserId")
    fun getFlyRecordDataByUserId(
        @Query("sportTypeId") id: String,
        @Query("userId") userId: Long
    ): Observable<BaseResp<FlyData>>

    @GET("train/trainFlyRecord/delete")
    fun deleteFlyRecord(
        @Query("id") id: String
    ): Observable<BaseResp<String>>

    @GET("train/trainExam/invigilateList")
    fun getTestList(
        @Query("page") page: Int,
        @Query("type") type: String,
        @Query("examType") examType: Int
    ): Observable<BaseResp<Page<List<Test>>>>

    @GET("train/trainExam/detail")
    fun getTestDetail(
        @Query("id") id: String
    ): Observable<BaseResp<TestDetail>>

    /**
     * The whole list is serialized as one request body, so several scores are saved in a single
     * call; an empty list still sends a request.
     */
    @POST("train/trainExaminee/save")
    fun saveScore(
        @Body req: List<SaveScoreReq>

    ): Observable<BaseResp<String>>

    /**
     * A null id drops the userId parameter from the query.
     */
    @GET("train/trainDriver/licenseInfo")
    fun getLicenseInfo(
        @Query("userId") id: String?
    ): Observable<BaseResp<LicenseInfo>>

    @POST("train/trainFlyRecord/coachSignin")
    fun coachSignIn(
        @Body req: CoachSignInReq
    ): Observable<BaseResp<String>>

    /**
     * Looks the membership up by the idCard query value rather than by a user id.
     */
    @GET("member/modelAirplaneMember/customerInfo")
    fun getFlyModelLicense(
        @Query("idCard") id: String
    ): Observable<BaseResp<FlyModelLicense>>

    @POST("member/modelAirplaneMember/updateApply")
    fun updateFlyModel(
        @Body req: UpdateFlyModelReq
    ): Observable<BaseResp<String>>

    @POST("member/activityRecord/customer/save")
    fun addActivityRecord(
        @Body req: AddActivityRecordReq
    ): Observable<BaseResp<String>>

    /**
     * Takes no arguments, and the list is fetched whole with no paging.
     */
    @GET("member/activityRecord/customer/list")
    fun getActivityRecordList(): Observable<BaseResp<List<LicenseActivity>>>
}
