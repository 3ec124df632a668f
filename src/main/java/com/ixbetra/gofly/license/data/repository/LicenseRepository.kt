/*
 * Wraps each licence-related remote call in one method that gets a LicenseApi client from
 * RetrofitFactory's shared instance and returns that call's Observable of BaseResp unchanged.
 * Callers pass plain values or ready request objects. Five methods build the request object
 * themselves: SaveExaminationReq, CoachSignInReq, ConfuseDriverReq, ApplyYearCheckReq and
 * UpdateFlyModelReq. Others add fixed query values such as "allData", "page" or 2. The class keeps
 * no fields, so calls are independent and need no order; the only outside state read is the stored
 * user id in getSignRecordList. Nothing here subscribes, so threading, error handling and
 * unwrapping BaseResp are left to the caller.
 */
package com.ixbetra.gofly.license.data.repository

import com.ixbetra.basiclib.data.net.RetrofitFactory
import com.ixbetra.basiclib.data.protocol.BaseResp
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.componentservice.data.entity.Agency
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.license.data.api.LicenseApi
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
import javax.inject.Inject

/**
 * 证照相关
 */
class LicenseRepository @Inject constructor() {

    /**
     * Sends no user id, unlike the two sign-record queries below.
     */
    fun getActivityRecordList(): Observable<BaseResp<List<LicenseActivity>>> {
        return RetrofitFactory.getInstance().create(LicenseApi::class.java).getActivityRecordList()
    }

    fun getSignRecordList(): Observable<BaseResp<List<DeltaSignRecord>>> {
        // The id is read from preferences under the key sp_user_id on every call, so it reflects
        // whatever is stored at call time; the value used when the key is absent depends on
        // AppPrefsUtils.getLong.
        val userId = AppPrefsUtils.getLong("sp_user_id")
        return RetrofitFactory.getInstance().create(LicenseApi::class.java).getSignRecordList(userId)
    }
    /**
     * Unlike getSignRecordList, the caller supplies the user id, so any user's records can be
     * requested.
     */
    fun getUmSignRecordList(userId: Long): Observable<BaseResp<List<UmSignRecord>>> {
        return RetrofitFactory.getInstance().create(LicenseApi::class.java).getUmSignRecordList(userId)
    }

    fun addActivityRecord(req: AddActivityRecordReq): Observable<BaseResp<String>> {
        return RetrofitFactory.getInstance().create(LicenseApi::class.java).addActivityRecord(req)
    }

    /**
     * Returns a BaseResp<String> rather than the saved record, so a caller that needs the new
     * entry has to query it again.
     */
    fun addFlyRecord(req: SaveFlyRecordReq): Observable<BaseResp<String>> {
        return RetrofitFactory.getInstance().create(LicenseApi::class.java).addFlyRecord(req)
    }

    fun deleteFlyRecord(id: String): Observable<BaseResp<String>> {
        return RetrofitFactory.getInstance().create(LicenseApi::class.java).deleteFlyRecord(id)
    }

    /**
     * Pages are requested by number, and the second value is always the literal "allData";
     * getStudentFlyRecordList sends the same literal plus a user id.
     */
    fun getFlyRecordList(page: Int): Observable<BaseResp<Page<List<FlyRecord>>>> {
        return RetrofitFactory.getInstance().create(LicenseApi::class.java).getFlyRecordList(page, "allData")
    }

    fun getFlyRecordDetail(id: String): Observable<BaseResp<FlyRecord>> {
        return RetrofitFactory.getInstance().create(LicenseApi::class.java).getFlyRecordDetail(id)
    }

    fun getFlyData(sportTypeId: String): Observable<BaseResp<FlyData>> {
        return RetrofitFactory.getInstance().create(LicenseApi::class.java).getFlyData(sportTypeId)
    }

    /**
     * Sends the literal "page" with the page number, the same pair that getTestList sends before
     * its extra fixed value.
     */
    fun getExaminationList(page: Int): Observable<BaseResp<Page<List<Examination>>>> {
        return RetrofitFactory.getInstance().create(LicenseApi::class.java).getExaminationList(page, "page")
    }

    /**
     * Packs the date and attachment list into SaveExaminationReq in that order; an empty
     * attachList is passed through as it is.
     */
    fun saveExamination(examDate: String, attachList: List<String>): Observable<BaseResp<String>> {
        return RetrofitFactory.getInstance().create(LicenseApi::class.java).saveExamination(
            SaveExaminationReq(examDate, attachList)
        )
    }

    /**
     * userId may be null and is forwarded unchanged to LicenseApi.
     */
    fun getLicenseInfo(userId: String?): Observable<BaseResp<LicenseInfo>> {
        return RetrofitFactory.getInstance().create(LicenseApi::class.java).getLicenseInfo(userId)
    }


    /**
     * The identity string is forwarded as given; this method checks nothing about which values are
     * accepted.
     */
    fun applyCoachOrChecker(identity: String): Observable<BaseResp<String>> {
        return RetrofitFactory.getInstance().create(LicenseApi::class.java).applyCoachOrChecker(identity)
    }

    fun getStudentList(): Observable<BaseResp<List<Student>>> {
        return RetrofitFactory.getInstance().create(LicenseApi::class.java).getStudentList()
    }

    fun getStudentFlyRecordList(page: Int, userId: String): Observable<BaseResp<Page<List<FlyRecord>>>> {
        return RetrofitFactory.getInstance().create(LicenseApi::class.java).getStudentFlyRecordList(page, "allData", userId)
    }

    /**
     * Arguments go into CoachSignInReq by position as id, status, desc; swapping id and status
     * would still compile because both are Int.
     */
    fun coachSignIn(id: Int, status: Int, desc: String): Observable<BaseResp<String>> {
        return RetrofitFactory.getInstance().create(LicenseApi::class.java)
            .coachSignIn(CoachSignInReq(id, status, desc))
    }


    /**
     * Works like getFlyData but for a given user; here userId is a Long, while other user queries
     * in this class take a String or an Int.
     */
    fun getFlyRecordDataByUserId(sportTypeId: String, userId: Long): Observable<BaseResp<FlyData>> {
        return RetrofitFactory.getInstance().create(LicenseApi::class.java).getFlyRecordDataByUserId(sportTypeId, userId)
    }

    /**
     * Besides the page number and "page", the fixed third argument 2 is always sent; changing it
     * changes the results for every caller.
     */
    fun getTestList(page: Int): Observable<BaseResp<Page<List<Test>>>> {
        return RetrofitFactory.getInstance().create(LicenseApi::class.java).getTestList(page, "page", 2)
    }

    fun getTestDetail(id: String): Observable<BaseResp<TestDetail>> {
        return RetrofitFactory.getInstance().create(LicenseApi::class.java).getTestDetail(id)
    }

    /**
     * The whole list goes in one request, so one BaseResp covers all scores; an empty list is
     * still sent.
     */
    fun saveScore(req: List<SaveScoreReq>): Observable<BaseResp<String>> {
        return RetrofitFactory.getInstance().create(LicenseApi::class.java).saveScore(req)
    }


    fun getYearCheckManagerList(): Observable<BaseResp<List<YearCheckManager>>> {
        return RetrofitFactory.getInstance().create(LicenseApi::class.java).getYearCheckManagerList()
    }

    /**
     * applyYear is forwarded exactly as the caller formats it.
     */
    fun getYearCheckStudentList(applyYear: String): Observable<BaseResp<List<YearCheckStudent>>> {
        return RetrofitFactory.getInstance().create(LicenseApi::class.java).getYearCheckStudentList(applyYear)
    }

    /**
     * Wraps the id in ConfuseDriverReq, so it is sent as a request object rather than as a bare
     * parameter.
     */
    fun confuseDriver(id: String): Observable<BaseResp<String>> {
        return RetrofitFactory.getInstance().create(LicenseApi::class.java)
            .confuseDriver(ConfuseDriverReq(id))
    }

    /**
     * Takes an Int user id, while getLicenseInfo takes a nullable String, so callers must convert
     * to match.
     */
    fun getDriverInfo(userId: Int): Observable<BaseResp<DeltaLicense>> {
        return RetrofitFactory.getInstance().create(LicenseApi::class.java).getDriverInfo(userId)
    }

    fun saveYearCheckScore(req: SaveYearCheckScoreReq): Observable<BaseResp<String>> {
        return RetrofitFactory.getInstance().create(LicenseApi::class.java).saveYearCheckScore(req)
    }

    fun getYearCheckList(): Observable<BaseResp<List<YearCheck>>> {
        return RetrofitFactory.getInstance().create(LicenseApi::class.java).getYearCheckList()
    }

    /**
     * Year-check ids are Int here and in deleteYearCheck, unlike the String ids used for fly
     * records.
     */
    fun getYearCheckDetail(id: Int): Observable<BaseResp<YearCheck>> {
        return RetrofitFactory.getInstance().create(LicenseApi::class.java).getYearCheckDetail(id)
    }

    fun deleteYearCheck(id: Int): Observable<BaseResp<String>> {
        return RetrofitFactory.getInstance().create(LicenseApi::class.java).deleteYearCheck(id)
    }

    fun addDeltaYearCheckRecord(req: AddDeltaYearCheckRecordReq) : Observable<BaseResp<String>> {
        return RetrofitFactory.getInstance().create(LicenseApi::class.java).addDeltaYearCheckRecord(req)
    }

    /**
     * Cancelling reuses ApplyYearCheckReq, built with only checkerId.
     */
    fun cancelApplyYearCheck(checkerId: Int): Observable<BaseResp<String>> {
        return RetrofitFactory.getInstance().create(LicenseApi::class.java).cancelApplyYearCheck(
            ApplyYearCheckReq(checkerId)
        )
    }

    /**
     * Looks the licence up by ID card number rather than by user id.
     */
    fun getFlyModelLicense(idCard: String): Observable<BaseResp<FlyModelLicense>> {
        return RetrofitFactory.getInstance().create(LicenseApi::class.java).getFlyModelLicense(idCard)
    }


    /**
     * The photo argument ends up in the header field of UpdateFlyModelReq.
     */
    fun updateFlyModel(
        oldId: String,
        photo: String,
        phone: String,
        sexType: String,
        country: String,
        birthday: String,
        email: String,
        ethnicityCode: String,
        address: String,
        scholarshipAndAwards: String,
        resume: String
    ): Observable<BaseResp<String>> {
        // All eleven values are Strings passed by position, so this order must match
        // UpdateFlyModelReq's constructor exactly; a mismatch still compiles and sends values
        // under the wrong field names.
        return RetrofitFactory.getInstance().create(LicenseApi::class.java).updateFlyModel(
            UpdateFlyModelReq(
                oldId,
                photo,
                phone,
                sexType,
                country,
                birthday,
                email,
                ethnicityCode,
                address,
                scholarshipAndAwards,
                resume
            )
        )
    }

    fun getTrainLicense(): Observable<BaseResp<DeltaLicense>> {
        return RetrofitFactory.getInstance().create(LicenseApi::class.java).getTrainLicense()
    }

    fun getAgencyList(): Observable<BaseResp<List<Agency>>> {
        return RetrofitFactory.getInstance().create(LicenseApi::class.java).getAgencyList()
    }

    /**
     * Filters drivers by agency id and an identity type string, both forwarded unchanged.
     */
    fun getDeltaDriver(agencyId: Int, identityType: String): Observable<BaseResp<List<DeltaDriver>>> {
        return RetrofitFactory.getInstance().create(LicenseApi::class.java).getDeltaDriver(agencyId, identityType)
    }

    /**
     * applyDelta and applyDeltaUpgrade take the same ApplyDeltaReq and differ only in the
     * LicenseApi method they call.
     */
    fun applyDelta(req: ApplyDeltaReq): Observable<BaseResp<String>> {
        return RetrofitFactory.getInstance().create(LicenseApi::class.java).applyDelta(req)
    }

    fun applyDeltaUpgrade(req: ApplyDeltaReq): Observable<BaseResp<String>> {
        return RetrofitFactory.getInstance().create(LicenseApi::class.java).applyDeltaUpgrade(req)
    }

    fun getUmLicense(): Observable<BaseResp<UmLicense>> {
        return RetrofitFactory.getInstance().create(LicenseApi::class.java).getUmLicense()
    }

    /**
     * applyUmLicense and upgradeUmLicense share ApplyUmReq and differ only in the endpoint method
     * called.
     */
    fun applyUmLicense(req: ApplyUmReq): Observable<BaseResp<String>> {
        return RetrofitFactory.getInstance().create(LicenseApi::class.java).applyUmLicense(req)
    }

    fun upgradeUmLicense(req: ApplyUmReq): Observable<BaseResp<String>> {
        return RetrofitFactory.getInstance().create(LicenseApi::class.java).upgradeUmLicense(req)
    }

    /**
     * getUmCoachList and getUmLicenseByCoach both take no arguments and return List<UmLicense>;
     * they differ only in the LicenseApi method used.
     */
    fun getUmCoachList(): Observable<BaseResp<List<UmLicense>>> {
        return RetrofitFactory.getInstance().create(LicenseApi::class.java).getUmCoachList()
    }

    fun getUmLicenseByCoach(): Observable<BaseResp<List<UmLicense>>> {
        return RetrofitFactory.getInstance().create(LicenseApi::class.java).getUmLicenseByCoach()
    }

    fun auditUmLicense(req: AuditUmLicenseReq): Observable<BaseResp<String>> {
        return RetrofitFactory.getInstance().create(LicenseApi::class.java).auditUmLicense(req)
    }

    /**
     * For the given licence id, the QR code URL comes back as the String inside BaseResp.
     */
    fun getLicenseQrCodeUrl(id:String): Observable<BaseResp<String>> {
        return RetrofitFactory.getInstance().create(LicenseApi::class.java).getLicenseQrCodeUrl(id)
    }

    /**
     * userId may be null and is forwarded unchanged, as in getLicenseInfo.
     */
    fun getUmTrainingRecord(userId: String?): Observable<BaseResp<List<UmTrainingRecord>>> {
        return RetrofitFactory.getInstance().create(LicenseApi::class.java).getUmTrainingRecord(userId)
    }

    fun addUmTrainingRecord(req: AddUmTrainingRecordReq): Observable<BaseResp<String>> {
        return RetrofitFactory.getInstance().create(LicenseApi::class.java).addUmTrainingRecord(req)
    }

}
