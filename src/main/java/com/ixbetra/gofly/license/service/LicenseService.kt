/*
 * Declares the license module's data operations as RxJava 3 Observables, so presenters subscribe
 * and receive either a typed result or an error through the stream. Reads return single entities
 * or plain lists. The four methods that take a page number instead return a Page wrapping a list.
 * Writes take either a request object from the protocol package or bare ids and fields, and report
 * their outcome as a single Boolean. Related pairs share inputs: applyUmLicense and
 * upgradeUmLicense both take ApplyUmReq, applyDelta and applyDeltaUpgrade both take ApplyDeltaReq,
 * and getFlyData and getFlyRecordDataByUserId both yield FlyData.
 */
package com.ixbetra.gofly.license.service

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
import io.reactivex.rxjava3.core.Observable

/**
 * The interface fixes only types, and identifiers are not uniform, so check each signature before
 * passing one along. Fly record and test ids are String and year check ids are Int. For user ids,
 * getDriverInfo takes an Int, getFlyRecordDataByUserId and getUmSignRecordList take a Long, and
 * getStudentFlyRecordList takes a String. getLicenseInfo and getUmTrainingRecord accept a null
 * userId, with its handling left to the implementation, while getUmLicense takes no user at all.
 * updateFlyModel takes eleven non-null Strings by position, so swapping two, such as phone and
 * email, still compiles; named arguments keep such calls readable.
 */
interface LicenseService {
    /**
     * 获取证照信息
     */
    fun getLicenseInfo(userId: String?): Observable<LicenseInfo>

    /**
     * 获取证照二维码地址
     */
    fun getLicenseQrCodeUrl(id: String): Observable<String>

    /**
     * 获取飞模证
     */
    fun getFlyModelLicense(idCard: String): Observable<FlyModelLicense>

    /**
     * 获取教练和考官的学员列表
     */
    fun getStudentList(): Observable<List<Student>>

    /**
     * 获取飞行记录
     */
    fun getFlyRecordList(page: Int): Observable<Page<List<FlyRecord>>>

    /**
     * 获取飞行数据
     */
    fun getFlyData(sportTypeId: String): Observable<FlyData>

    /**
     * 获取指定用户创建飞行记录所需的数据
     */
    fun getFlyRecordDataByUserId(sportTypeId: String, userId: Long): Observable<FlyData>

    /**
     * 上传创建的飞行记录
     */
    fun addFlyRecord(req: SaveFlyRecordReq): Observable<Boolean>

    /**
     * 删除飞行记录
     */
    fun deleteFlyRecord(id: String): Observable<Boolean>

    /**
     * 获取学员的飞行记录
     */
    fun getStudentFlyRecordList(page: Int, userId: String): Observable<Page<List<FlyRecord>>>

    /**
     * 获取飞行记录详情
     */
    fun getFlyRecordDetail(id: String): Observable<FlyRecord>

    /**
     * 更新飞模证信息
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
    ): Observable<Boolean>

    /**
     * 教练签到
     */
    fun coachSignIn(id: Int, status: Int, desc: String): Observable<Boolean>

    /**
     * 获取机构列表
     */
    fun getAgencyList(): Observable<List<Agency>>

    /**
     * 申请教练或考官
     */
    fun applyCoachOrChecker(identity: String): Observable<Boolean>

    /**
     * 申请航空运动证书
     */
    fun applyDelta(req: ApplyDeltaReq): Observable<Boolean>

    /**
     * Takes a String id and, like every other Boolean-returning call here, emits one value for the
     * outcome. Callers should handle both a false result and an error signal on the stream, since
     * either can end the request.
     */
    fun confuseDriver(id: String): Observable<Boolean>

    /**
     * 添加活动记录
     */
    fun addActivityRecord(req: AddActivityRecordReq): Observable<Boolean>

    /**
     * 获取活动记录
     */
    fun getActivityRecordList(): Observable<List<LicenseActivity>>

    /**
     * 获取航空驾驶员证书
     */
    fun getDriverInfo(userId: Int): Observable<DeltaLicense>

    /**
     * 飞手签到列表
     */
    fun getSignRecordList(): Observable<List<DeltaSignRecord>>

    /**
     * 获取实操考核列表
     */
    fun getExaminationList(page: Int): Observable<Page<List<Examination>>>

    /**
     * 无人机执照申请
     */
    fun applyUmLicense(req: ApplyUmReq): Observable<Boolean>

    /**
     * 获取无人机执照，主要用于学员查看自己的执照
     */
    fun getUmLicense(): Observable<UmLicense>

    /**
     * 获取所教学员的无人机执照，主要用于教练和考官查看
     */
    fun getUmLicenseByCoach(): Observable<List<UmLicense>>

    /**
     * 获取无人机执照申请中的教练名单
     */
    fun getUmCoachList(): Observable<List<UmLicense>>

    /**
     * 审核无人机执照申请
     */
    fun auditUmLicense(req: AuditUmLicenseReq): Observable<Boolean>

    /**
     * 获取无人机培训记录
     */
    fun getUmTrainingRecord(userId: String?): Observable<List<UmTrainingRecord>>

    /**
     * 添加培训记录
     */
    fun addUmTrainingRecord(req: AddUmTrainingRecordReq): Observable<Boolean>

    /**
     * 提交实操考试考核分数
     */
    fun saveScore(req: List<SaveScoreReq>): Observable<Boolean>

    /**
     * 提交实操考试
     */
    fun saveExamination(examDate: String, attachList: List<String>): Observable<Boolean>

    /**
     * 获取无人机签到记录
     */
    fun getUmSignRecordList(userId: Long): Observable<List<UmSignRecord>>

    /**
     * 无人机执照升级
     */
    fun upgradeUmLicense(req: ApplyUmReq): Observable<Boolean>

    /**
     * 申请航空运动证换证
     */
    fun applyDeltaUpgrade(req: ApplyDeltaReq): Observable<Boolean>

    /**
     * 教练和考官获取自己的学员的航空运动证信息
     */
    fun getDeltaDriver(agencyId: Int, identityType: String): Observable<List<DeltaDriver>>

    /**
     * 获取年审检查人员列表
     */
    fun getYearCheckManagerList(): Observable<List<YearCheckManager>>

    /**
     * 获取学员年审审核列表
     */
    fun getYearCheckStudentList(applyYear: String): Observable<List<YearCheckStudent>>

    /**
     * 教官保存或者提交年审信息
     */
    fun saveYearCheckScore(req: SaveYearCheckScoreReq): Observable<Boolean>

    /**
     * 添加年审记录
     */
    fun addDeltaYearCheckRecord(req: AddDeltaYearCheckRecordReq): Observable<Boolean>

    /**
     * 获取年审记录
     */
    fun getYearCheckList(): Observable<List<YearCheck>>

    /**
     * 取消年审检查申请
     */
    fun cancelApplyYearCheck(checkerId: Int): Observable<Boolean>

    /**
     * 删除年审记录
     */
    fun deleteYearCheck(id: Int): Observable<Boolean>

    /**
     * 获取年审详情
     */
    fun getYearCheckDetail(id: Int): Observable<YearCheck>

    /**
     * 获取飞行考核列表
     */
    fun getTestList(page: Int): Observable<Page<List<Test>>>

    /**
     * 获取飞行考核详情
     */
    fun getTestDetail(id: String): Observable<TestDetail>

    /**
     * 获取航空运动证信息
     */
    fun getTrainLicense(): Observable<DeltaLicense>
}
