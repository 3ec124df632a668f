/*
 * Declares the HTTP endpoints for user, team, member, licence, exam and third-party binding
 * features as a Retrofit service interface. Retrofit builds the implementation and resolves each
 * relative path against the client's base URL, except sendScanData, which takes its URL per call.
 * Every method returns a cold RxJava Observable, so no request is sent until a subscriber
 * attaches, and each subscription sends its own request. All responses except the image stream are
 * decoded into BaseResp wrappers by the converter the client is built with. The interface holds no
 * state, and the shown code sets no order between calls.
 */
package com.ixbetra.gofly.user.data.api

import com.ixbetra.basiclib.data.protocol.BaseResp
import com.ixbetra.componentservice.data.entity.GameItemCheck
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.componentservice.data.entity.SimpleData
import com.ixbetra.componentservice.data.entity.SportType
import com.ixbetra.componentservice.data.entity.Team
import com.ixbetra.componentservice.data.entity.TestGrade
import com.ixbetra.componentservice.data.protocol.GameItemCheckReq
import com.ixbetra.gofly.user.data.entity.Area
import com.ixbetra.gofly.user.data.entity.AuthInfo
import com.ixbetra.gofly.user.data.entity.Exam
import com.ixbetra.gofly.user.data.entity.Isoc
import com.ixbetra.gofly.user.data.entity.ManagerMatch
import com.ixbetra.gofly.user.data.entity.Member
import com.ixbetra.gofly.user.data.entity.MemberCardInfo
import com.ixbetra.gofly.user.data.entity.MemberCardType
import com.ixbetra.gofly.user.data.entity.MemberInfoDetail
import com.ixbetra.gofly.user.data.entity.MemberType
import com.ixbetra.gofly.user.data.entity.PersonalMemberApplyResp
import com.ixbetra.gofly.user.data.entity.Project
import com.ixbetra.gofly.user.data.entity.RongCloudConfig
import com.ixbetra.gofly.user.data.entity.UserInfo
import com.ixbetra.gofly.user.data.entity.UserResp
import com.ixbetra.gofly.user.data.entity.VipMember
import com.ixbetra.gofly.user.data.protocol.ApplyPayReq
import com.ixbetra.gofly.user.data.protocol.AuthUserReq
import com.ixbetra.gofly.user.data.protocol.BindFSOnlinePhoneReq
import com.ixbetra.gofly.user.data.protocol.BindFSOnlineReq
import com.ixbetra.gofly.user.data.protocol.BindPhoneReq
import com.ixbetra.gofly.user.data.protocol.BindThirdPartReq
import com.ixbetra.gofly.user.data.protocol.EditTeamReq
import com.ixbetra.gofly.user.data.protocol.EditUserReq
import com.ixbetra.gofly.user.data.protocol.ForgetPwdReq
import com.ixbetra.gofly.user.data.protocol.LoginReq
import com.ixbetra.gofly.user.data.protocol.MemberCardAddReq
import com.ixbetra.gofly.user.data.protocol.MemberCardEditReq
import com.ixbetra.gofly.user.data.protocol.MemberInfoEditReq
import com.ixbetra.gofly.user.data.protocol.PersonalMemberApply
import com.ixbetra.gofly.user.data.protocol.RegisterReq
import com.ixbetra.gofly.user.data.protocol.ResetPwdReq
import com.ixbetra.gofly.user.data.protocol.UpdatePwdReq

import io.reactivex.rxjava3.core.Observable

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface UserApi {
    @GET("files/user/imageValidateCode/loadImage")
    @Streaming
    fun getImageCode(@Query("mobile") mobile: String): Observable<ResponseBody>

    /**
     * Retrofit URL-encodes each of the three query values, and as non-null Kotlin strings none of
     * them can be left out of the request.
     */
    @GET("user/smsvcode/sendSmsCode")
    fun getVerifyCode(
        @Query("type") type: String,
        @Query("mobile") mobile: String,
        @Query("verificationCode") verificationCode: String
    ): Observable<BaseResp<String>>

    /**
     * The Kotlin parameter names differ from the wire names: type is sent as codeType and code as
     * verificationCode, so renaming these parameters changes nothing on the wire.
     */
    @GET("user/user/verifyUserMobile")
    fun verfifyMobile(
        @Query("codeType") type: String,
        @Query("mobile") mobile: String,
        @Query("verificationCode") code: String
    ): Observable<BaseResp<String>>

    /**
     * Despite its name, this posts to user/user/resetPassword, which is a different endpoint from
     * resetPwd below, which posts to userCenter/resetPwd.
     */
    @POST("user/user/resetPassword")
    fun forgetPwd(@Body req: ForgetPwdReq): Observable<BaseResp<Any>>

    @POST("user/user/updatePassword")
    fun updatePwd(@Body req: UpdatePwdReq): Observable<BaseResp<Any>>

    @POST("user/user/register")
    fun register(@Body req: RegisterReq): Observable<BaseResp<String>>

    @POST("userCenter/resetPwd")
    fun resetPwd(@Body req: ResetPwdReq): Observable<BaseResp<String>>

    /**
     * Takes the same request type as thirdPartLogin but uses a different path, and both decode a
     * UserResp.
     */
    @POST("user/user/login")
    fun login(@Body req: LoginReq): Observable<BaseResp<UserResp>>

    /**
     * Obtains a UserResp from a user id alone via GET, with no password or code in the request.
     */
    @GET("user/user/getTokenById")
    fun loginByUserId(@Query("userId") userId: String): Observable<BaseResp<UserResp>>

    /**
     * Changes the mobile through a GET request, so mobile and code travel in the query string.
     */
    @GET("user/user/updateUserMobile")
    fun updateMobile(@Query("mobile") mobile: String, @Query("code") code: String): Observable<BaseResp<String>>

    @GET("user/customeUser/onloadInfo")
    fun getUserInfo(): Observable<BaseResp<UserInfo>>

    @GET("match/diction/sportType/docList")
    fun getExtraInfoSportTypeList(): Observable<BaseResp<List<SportType>>>

    /**
     * Uses the same path as getChargeGame, and the two methods decode one response into different
     * element types: SportType here and ManagerMatch there.
     */
    @GET("match/diction/app/sporttype/list")
    fun getSportType(): Observable<BaseResp<List<SportType>>>

    /**
     * Decoded as a map from string keys to lists of MemberType.
     */
    @GET("member/dic/groupByType")
    fun getMemberTypeList(): Observable<BaseResp<Map<String, List<MemberType>>>>

    @GET("member/members/createH5Path")
    fun getMemberQrCodeUrl(@Query("id") id: String): Observable<BaseResp<String>>

    @GET("user/country/all")
    fun getAllCountry(): Observable<BaseResp<List<SimpleData>>>

    /**
     * Both deletes send the id as a query parameter rather than a body, and they target different
     * services: member/members and user/groupMembers.
     */
    @DELETE("member/members/delete")
    fun deleteVipMember(@Query("id") id: String): Observable<BaseResp<String>>

    @DELETE("user/groupMembers/delete")
    fun deleteMember(@Query("id") id: String): Observable<BaseResp<String>>

    @POST("member/payApplication/forAppAdd")
    fun applyPay(@Body req: ApplyPayReq): Observable<BaseResp<String>>

    @GET("match/diction/app/sporttype/list")
    fun getChargeGame(): Observable<BaseResp<List<ManagerMatch>>>

    @POST("user/customeUser/perfectInformation")
    fun editUser(@Body req: EditUserReq): Observable<BaseResp<String>>

    /**
     * page is sent as an Int query value, and the list comes back inside a Page wrapper.
     */
    @GET("user/userGroup/list")
    fun getMyTeamList(@Query("page") page: Int, @Query("type") type: String): Observable<BaseResp<Page<List<Team>>>>

    @POST("user/userGroup/save")
    fun editTeam(@Body req: EditTeamReq): Observable<BaseResp<Team>>

    @GET("user/userGroup/detail")
    fun getTeamInfo(@Query("id") id: String): Observable<BaseResp<Team>>

    /**
     * The Kotlin id is sent as groupId, and limit is passed through as given.
     */
    @GET("user/groupMembers/list")
    fun getMemberList(
        @Query("groupId") id: String, @Query("type") type: String,
        @Query("limit") limit: Int
    ): Observable<BaseResp<Page<List<Member>>>>

    /**
     * addMember and editMember share MemberInfoEditReq and differ only in path, save versus
     * update.
     */
    @POST("user/groupMembers/save")
    fun addMember(@Body req: MemberInfoEditReq): Observable<BaseResp<String>>

    /**
     * The companyType and isIdentified filters are fixed in the relative URL, so callers cannot
     * change them.
     */
    @GET("user/company/allIsoc?companyType=ISOC&isIdentified=true")
    fun getLocalISOC(): Observable<BaseResp<List<Isoc>>>

    @POST("user/groupMembers/update")
    fun editMember(@Body req: MemberInfoEditReq): Observable<BaseResp<String>>

    /**
     * Unlike getMemberInfoCardList, this result is wrapped in a Page.
     */
    @GET("match/diction/app/list")
    fun getMemberCardTypeList(@Query("pkDicType") pkDicType: String, @Query("type") type: String): Observable<BaseResp<Page<List<MemberCardType>>>>

    /**
     * memberCardAdd and memberCardEdit use different request types for save and update.
     */
    @POST("user/sportsLicense/save")
    fun memberCardAdd(@Body req: MemberCardAddReq): Observable<BaseResp<String>>

    @POST("user/sportsLicense/update")
    fun memberCardEdit(@Body req: MemberCardEditReq): Observable<BaseResp<String>>

    @GET("user/sportsLicense/list")
    fun getMemberInfoCardList(@Query("dictypeId") dictypeId: String): Observable<BaseResp<List<MemberCardInfo>>>

    @POST("user/userIdentityAuth/identity")
    fun authUser(@Body req: AuthUserReq): Observable<BaseResp<String>>

    @GET("user/userIdentityAuth/detail")
    fun getAuthInfo(): Observable<BaseResp<AuthInfo>>

    @POST("member/memberApplication/addPerson")
    fun personalMemberApply(@Body req: PersonalMemberApply): Observable<BaseResp<PersonalMemberApplyResp>>

    @GET("user/area/byCodeAndAreaLevel")
    fun getCity(@Query("code") code: String, @Query("areaLevel") areaLevel: String): Observable<BaseResp<List<Area>>>

    /**
     * Decodes the nested UserInfo.User type, not a full UserInfo.
     */
    @GET("user/thirdPart/checkMobile")
    fun checkMobile(@Query("mobile") mobile: String): Observable<BaseResp<UserInfo.User>>

    /**
     * Shares its path with bindFSOnlineMobile, the two differ only in body type, and both decode a
     * UserResp.
     */
    @POST("user/thirdPart/bindPhone")
    fun bindMobile(@Body req: BindPhoneReq): Observable<BaseResp<UserResp>>

    /**
     * Shares its path with bindFSOnline, which sends a BindFSOnlineReq and decodes BaseResp<Any>
     * instead of BaseResp<String>.
     */
    @POST("user/thirdPart/bind")
    fun bindThirdPart(@Body req: BindThirdPartReq): Observable<BaseResp<String>>

    /**
     * Unbinding is a GET, with the bind type carried in the query string.
     */
    @GET("user/thirdPart/unbind")
    fun unbindThirdPart(@Query("bindType") bindType: String): Observable<BaseResp<String>>

    @GET("member/members/appQueryByCredentialsNumber")
    fun getVipMemberList(@Query("credentialsNumber") credentialsNumber: String): Observable<BaseResp<List<VipMember>>>

    @GET("member/members/detailById")
    fun getVipMemberDetail(@Query("id") id: String): Observable<BaseResp<MemberInfoDetail>>

    @GET("user/appVersions/getSysConfig")
    fun getRongCloudConfig(): Observable<BaseResp<RongCloudConfig>>

    @GET("member/members/checkForNew")
    fun checkForNew(
        @Query("credentialsNumber") credentialsNumber: String,
        @Query("memberType") memberType: String
    ): Observable<BaseResp<String>>

    @GET
    @JvmSuppressWildcards
    fun sendScanData(
        @Url url: String,
        @Query("user_id") userId: String
    ): Observable<BaseResp<Any>>

    @POST("user/thirdPart/bind")
    fun bindFSOnline(@Body req: BindFSOnlineReq): Observable<BaseResp<Any>>

    @POST("user/thirdPart/login")
    fun thirdPartLogin(@Body req: LoginReq): Observable<BaseResp<UserResp>>

    @POST("user/thirdPart/bindPhone")
    fun bindFSOnlineMobile(@Body req: BindFSOnlinePhoneReq): Observable<BaseResp<UserResp>>

    /**
     * The Kotlin userId is sent under the query name id.
     */
    @GET("testonline/testUser/detail")
    fun myTestGrade(@Query("id") userId: String): Observable<BaseResp<TestGrade>>

    @GET("train/trainExaminee/myExamList")
    fun myExamList(@Query("page") page: Int): Observable<BaseResp<Page<List<Exam>>>>

    /**
     * Posts a GameItemCheckReq and decodes a list of GameItemCheck entries.
     */
    @POST("match/item/check")
    fun checkGameItem(@Body req: GameItemCheckReq): Observable<BaseResp<List<GameItemCheck>>>

    /**
     * The member-api prefix differs from the member prefix used elsewhere, and without a leading
     * slash it is still resolved relative to the base URL's path.
     */
    @GET("member-api/dic/open/byParentCode")
    fun getProjectList(@Query("parentCode") parentCode: String): Observable<BaseResp<List<Project>>>
}
