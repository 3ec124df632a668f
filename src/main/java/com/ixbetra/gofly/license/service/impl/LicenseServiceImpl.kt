/*
 * Implements LicenseService as a thin pass-through to an injected LicenseRepository. Each method
 * forwards its arguments unchanged to the repository method of the same name and passes the
 * returned stream through one of two extension functions. Methods returning Observable<Boolean>
 * use convertBoolean, and every other result type, including lists, pages and a plain String, uses
 * convert. The class holds no state besides the repository reference and does not check, default
 * or cache any argument, so validation and error handling rest with the repository and those
 * extensions. The repository must be injected before any method is called.
 */
package com.ixbetra.gofly.license.service.impl

import com.ixbetra.basiclib.ext.convert
import com.ixbetra.basiclib.ext.convertBoolean
import com.ixbetra.componentservice.data.entity.Agency
import com.ixbetra.componentservice.data.entity.Page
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
import com.ixbetra.gofly.license.data.protocol.AuditUmLicenseReq
import com.ixbetra.gofly.license.data.protocol.SaveFlyRecordReq
import com.ixbetra.gofly.license.data.protocol.SaveScoreReq
import com.ixbetra.gofly.license.data.protocol.SaveYearCheckScoreReq
import com.ixbetra.gofly.license.data.repository.LicenseRepository
import com.ixbetra.gofly.license.service.LicenseService
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/** 飞手执照相关接口。 */
class LicenseServiceImpl @Inject constructor(): LicenseService{

    @Inject lateinit var repository: LicenseRepository

    /**
     * Read calls like this one pass the repository stream through convert; write calls, starting
     * with addActivityRecord, use convertBoolean instead.
     */
    override fun getActivityRecordList(): Observable<List<LicenseActivity>> {
        return repository.getActivityRecordList().convert()
    }

    override fun getSignRecordList(): Observable<List<DeltaSignRecord>> {
        return repository.getSignRecordList().convert()
    }

    override fun getUmSignRecordList(userId: Long): Observable<List<UmSignRecord>> {
        return repository.getUmSignRecordList(userId).convert()
    }

    /**
     * The request object goes to the repository as is, and the caller receives the outcome as
     * Observable<Boolean> by way of convertBoolean.
     */
    override fun addActivityRecord(req: AddActivityRecordReq): Observable<Boolean> {
        return repository.addActivityRecord(req).convertBoolean()
    }

    override fun addFlyRecord(req: SaveFlyRecordReq): Observable<Boolean> {
        return repository.addFlyRecord(req).convertBoolean()
    }

    /**
     * page is forwarded without a range check, so a zero or negative value reaches the repository
     * unchanged; the other paged lists behave the same way.
     */
    override fun getFlyRecordList(page: Int): Observable<Page<List<FlyRecord>>> {
        return repository.getFlyRecordList(page).convert()
    }

    /**
     * Fly records are addressed by String ids, while the year-check methods use Int ids; callers
     * must match each method's id type.
     */
    override fun deleteFlyRecord(id: String): Observable<Boolean> {
        return repository.deleteFlyRecord(id).convertBoolean()
    }

    override fun getFlyRecordDetail(id: String): Observable<FlyRecord> {
        return repository.getFlyRecordDetail(id).convert()
    }

    /** 获取飞行统计信息 */
    override fun getFlyData(sportTypeId: String): Observable<FlyData> {
        // Takes no user id, unlike getFlyRecordDataByUserId, which returns the same FlyData type
        // for an explicit Long userId.
        return repository.getFlyData(sportTypeId).convert()
    }

    override fun getExaminationList(page: Int): Observable<Page<List<Examination>>> {
        return repository.getExaminationList(page).convert()
    }

    /**
     * attachList is forwarded whole, so an empty list reaches the repository without being
     * rejected here.
     */
    override fun saveExamination(examDate: String, attachList: List<String>): Observable<Boolean> {
        return repository.saveExamination(examDate, attachList).convertBoolean()
    }

    /**
     * A null userId is forwarded as null rather than replaced with a default; getUmTrainingRecord
     * treats its nullable userId the same way.
     */
    override fun getLicenseInfo(userId: String?): Observable<LicenseInfo> {
        return repository.getLicenseInfo(userId).convert()
    }

    override fun applyCoachOrChecker(identity: String): Observable<Boolean> {
        return repository.applyCoachOrChecker(identity).convertBoolean()
    }

    override fun getStudentList(): Observable<List<Student>> {
        return repository.getStudentList().convert()
    }

    override fun getStudentFlyRecordList(
        page: Int,
        userId: String
    ): Observable<Page<List<FlyRecord>>> {
        // userId is a String here, whereas getUmSignRecordList and getFlyRecordDataByUserId take a
        // Long and getDriverInfo takes an Int.
        return repository.getStudentFlyRecordList(page, userId).convert()
    }

    override fun coachSignIn(id: Int, status: Int, desc: String): Observable<Boolean> {
        return repository.coachSignIn(id, status, desc).convertBoolean()
    }

    override fun getFlyRecordDataByUserId(sportTypeId: String, userId: Long): Observable<FlyData> {
        return repository.getFlyRecordDataByUserId(sportTypeId, userId).convert()
    }

    override fun getTestList(page: Int): Observable<Page<List<Test>>> {
        return repository.getTestList(page).convert()
    }

    override fun getTestDetail(id: String): Observable<TestDetail> {
        return repository.getTestDetail(id).convert()
    }

    override fun saveScore(req: List<SaveScoreReq>): Observable<Boolean> {
        // All score entries go to the repository in one call and come back as a single Boolean, so
        // one result stands for the whole batch; an empty list is passed on unchecked.
        return repository.saveScore(req).convertBoolean()
    }

    override fun getYearCheckManagerList(): Observable<List<YearCheckManager>> {
        return repository.getYearCheckManagerList().convert()
    }

    override fun getYearCheckStudentList(applyYear: String): Observable<List<YearCheckStudent>> {
        return repository.getYearCheckStudentList(applyYear).convert()
    }

    override fun confuseDriver(id: String): Observable<Boolean> {
        return repository.confuseDriver(id).convertBoolean()
    }

    override fun getDriverInfo(userId: Int): Observable<DeltaLicense> {
        // Yields the same DeltaLicense type that getTrainLicense returns without any arguments.
        return repository.getDriverInfo(userId).convert()
    }

    override fun saveYearCheckScore(req: SaveYearCheckScoreReq): Observable<Boolean> {
        return repository.saveYearCheckScore(req).convertBoolean()
    }

    override fun getYearCheckList(): Observable<List<YearCheck>> {
        return repository.getYearCheckList().convert()
    }

    override fun getYearCheckDetail(id: Int): Observable<YearCheck> {
        return repository.getYearCheckDetail(id).convert()
    }

    /**
     * Year-check records use Int ids, unlike the String ids of fly records.
     */
    override fun deleteYearCheck(id: Int): Observable<Boolean> {
        return repository.deleteYearCheck(id).convertBoolean()
    }

    override fun addDeltaYearCheckRecord(req: AddDeltaYearCheckRecordReq): Observable<Boolean> {
        return repository.addDeltaYearCheckRecord(req).convertBoolean()
    }

    override fun cancelApplyYearCheck(checkerId: Int): Observable<Boolean> {
        return repository.cancelApplyYearCheck(checkerId).convertBoolean()
    }

    override fun getFlyModelLicense(idCard: String): Observable<FlyModelLicense> {
        return repository.getFlyModelLicense(idCard).convert()
    }

    override fun updateFlyModel(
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
    ): Observable<Boolean> {
        // The eleven arguments are passed by position and all are String, so the compiler cannot
        // catch a swapped pair; this order must match the repository's parameter order exactly.
        return repository.updateFlyModel(
            oldId, photo, phone, sexType, country, birthday, email, ethnicityCode, address,
            scholarshipAndAwards, resume).convertBoolean()
    }

    override fun getTrainLicense(): Observable<DeltaLicense> {
        return repository.getTrainLicense().convert()
    }

    override fun getAgencyList(): Observable<List<Agency>> {
        return repository.getAgencyList().convert()
    }

    override fun getDeltaDriver(agencyId: Int, identityType: String): Observable<List<DeltaDriver>> {
        // Both values are forwarded unchanged; identityType is a free String and is not checked
        // against any set of allowed values here.
        return repository.getDeltaDriver(agencyId, identityType).convert()
    }

    override fun applyDelta(req: ApplyDeltaReq): Observable<Boolean> {
        return repository.applyDelta(req).convertBoolean()
    }

    override fun applyDeltaUpgrade(req: ApplyDeltaReq): Observable<Boolean> {
        // Takes the same ApplyDeltaReq as applyDelta and differs only in the repository method it
        // calls.
        return repository.applyDeltaUpgrade(req).convertBoolean()
    }

    override fun getUmLicense(): Observable<UmLicense> {
        return repository.getUmLicense().convert()
    }

    override fun applyUmLicense(req: ApplyUmReq): Observable<Boolean> {
        return repository.applyUmLicense(req).convertBoolean()
    }

    override fun upgradeUmLicense(req: ApplyUmReq): Observable<Boolean> {
        // Shares ApplyUmReq with applyUmLicense and differs only in the repository method it
        // calls.
        return repository.upgradeUmLicense(req).convertBoolean()
    }

    override fun getUmCoachList(): Observable<List<UmLicense>> {
        return repository.getUmCoachList().convert()
    }

    override fun getUmLicenseByCoach(): Observable<List<UmLicense>> {
        return repository.getUmLicenseByCoach().convert()
    }

    override fun auditUmLicense(req: AuditUmLicenseReq): Observable<Boolean> {
        return repository.auditUmLicense(req).convertBoolean()
    }

    override fun getLicenseQrCodeUrl(id: String): Observable<String> {
        // The only String-valued result in this class; like the other non-Boolean results, it goes
        // through convert.
        return repository.getLicenseQrCodeUrl(id).convert()
    }

    override fun getUmTrainingRecord(userId: String?): Observable<List<UmTrainingRecord>> {
        return repository.getUmTrainingRecord(userId).convert()
    }

    override fun addUmTrainingRecord(req: AddUmTrainingRecordReq): Observable<Boolean> {
        // Follows the same convertBoolean path as the other write operations; the request is not
        // inspected before it is forwarded.
        return repository.addUmTrainingRecord(req).convertBoolean()
    }


}
