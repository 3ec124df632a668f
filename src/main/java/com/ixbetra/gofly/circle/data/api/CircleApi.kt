/*
 * Declares the circle feature's HTTP endpoints for groups, group membership, friends, friend
 * applications, profile edits, test grades and user lookups as a Retrofit service interface.
 * Retrofit builds the implementation at runtime. Every method returns a cold RxJava 3 Observable,
 * so no request is sent until something subscribes. Each payload arrives wrapped in BaseResp. Most
 * calls pass ids or values as query parameters, while calls that take a request object send it as
 * the body, encoded by whatever converter the Retrofit instance uses. The friend list and the
 * friend application list come back paged inside Page, driven by a page number and a type string
 * supplied by the caller.
 */
package com.ixbetra.gofly.circle.data.api

import com.ixbetra.basiclib.data.protocol.BaseResp
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.componentservice.data.entity.TestGrade
import com.ixbetra.gofly.circle.data.entity.ApplyUserInfo
import com.ixbetra.gofly.circle.data.entity.FriendApply
import com.ixbetra.gofly.circle.data.entity.Friends
import com.ixbetra.gofly.circle.data.entity.GroupMember
import com.ixbetra.gofly.circle.data.entity.Groups
import com.ixbetra.gofly.circle.data.entity.UnReadNumBean
import com.ixbetra.gofly.circle.data.entity.UserResp
import com.ixbetra.gofly.circle.data.protocol.AddFriendReq
import com.ixbetra.gofly.circle.data.protocol.AuditFriendReq
import com.ixbetra.gofly.circle.data.protocol.CreateGroupReq
import com.ixbetra.gofly.circle.data.protocol.EditCoverReq
import com.ixbetra.gofly.circle.data.protocol.EditDescReq
import com.ixbetra.gofly.circle.data.protocol.EditMyGroupNickNameReq
import com.ixbetra.gofly.circle.data.protocol.EditNickNameReq
import com.ixbetra.gofly.circle.data.protocol.QuitGroupByAdminReq
import com.ixbetra.gofly.circle.data.protocol.UpdateGroupInfoReq
import com.ixbetra.gofly.circle.data.protocol.UpdateGroupNoticeReq

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * No path starts with a slash, so Retrofit resolves each one against the base URL the service is
 * created with; this includes the testonline and user paths outside circle. Returning Observable
 * needs an RxJava 3 call adapter factory on the Retrofit builder, otherwise invoking these methods
 * throws. Retrofit URL-encodes query values, which matters for updateUserHeader because its
 * headPortrait string travels in the query rather than in a body. Ids are typed Long for
 * getGroupInfo but String for the other group calls, so callers convert as needed.
 */
interface CircleApi {


    /**
     * 我的群（组）列表
     */
    @GET("circle/group/myGroups")
    fun getGroups(): Observable<BaseResp<List<Groups>>>


    /**
     * 所有群（组）列表
     */
    @GET("circle/group/ddcGroups")
    fun getGroupList(): Observable<BaseResp<List<Groups>>>

    /**
     * 群（组）详情
     */
    @GET("circle/group/detail")
    fun getGroupInfo(@Query("id") id: Long): Observable<BaseResp<Groups>>


    /**
     * 创建群
     */
    @POST("circle/group/save")
    fun createGroup(
        @Body req: CreateGroupReq
    ): Observable<BaseResp<Groups>>

    /**
     * 更新群通知
     */
    @POST("circle/groupBulletin/sendBulletin")
    fun updateGroupNotice(
        @Body req: UpdateGroupNoticeReq
    ): Observable<BaseResp<String>>


    /**
     * 群主解散群
     */
    @DELETE("circle/group/delete")
    fun dismissGroup(
        @Query("id") id: String
    ): Observable<BaseResp<String>>


    /**
     * 加入群聊
     */
    @GET("circle/group/joinGroup")
    fun joinGroup(
        @Query("groupId") groupId: String
    ): Observable<BaseResp<String>>

    /**
     * 审核群（通过）加入群聊申请
     */
    @GET("circle/userGroupApply/auditGroup")
    fun passUser(
        @Query("id") id: String
    ): Observable<BaseResp<String>>


    /**
     * 群主或管理员移除群成员
     */
    @POST("circle/groupUser/quitGroupByAdmin")
    fun removeGroupMember(
        @Body req: QuitGroupByAdminReq
    ): Observable<BaseResp<String>>


    /**
     * 邀请成员加入群聊
     */
    @POST("circle/groupUser/inviteUsersJoinGroup")
    fun addGroupMember(
        @Body req: QuitGroupByAdminReq
    ): Observable<BaseResp<String>>


    /**
     * 普通成员退群
     */
    @GET("circle/groupUser/quitGroupByUser")
    fun quitGroup(
        @Query("groupId") groupId: String
    ): Observable<BaseResp<String>>

    /**
     * 群成员列表
     */
    @GET("circle/groupUser/usersByGroupId")
    fun getGroupMembers(
        @Query("groupId") groupId: String
    ): Observable<BaseResp<List<GroupMember>>>

    /**
     * 修改群信息(群头像和群名称)
     */
    @POST("circle/group/update")
    fun updateGroupInfo(
        @Body req: UpdateGroupInfoReq
    ): Observable<BaseResp<String>>


    /**
     * 修改用户群名称
     */
    @POST("circle/groupUser/updateNickname")
    fun updateGroupNickname(
        @Body req: EditMyGroupNickNameReq
    ): Observable<BaseResp<String>>


    /**
     * 好友我的好友列表
     */
    @GET("circle/ddcFriend/myFriends")
    fun getFriendList(@Query("page") page: Int, @Query("type") type: String): Observable<BaseResp<Page<List<Friends>>>>


    /**
     * 删除好友
     */
    @DELETE("circle/ddcFriend/delete")
    fun deleteFriend(@Query("friendId") friendId: String): Observable<BaseResp<String>>


    /**
     * 好友列表（申请列表）
     */
    @GET("circle/ddcFriendApplication/list")
    fun getFriendApplyList(@Query("page") page: Int, @Query("type") type: String): Observable<BaseResp<Page<List<FriendApply>>>>



    /**
     * 发送申请添加好友
     */
    @POST("circle/ddcFriendApplication/save")
    fun addFriend(@Body req: AddFriendReq): Observable<BaseResp<String>>

    /**
     * 审核加好友申请
     * /circle/ddcFriendApplication/auditFriendApplication
     */
    @POST("circle/ddcFriendApplication/auditFriendApplication")
    fun auditFriend(@Body req: AuditFriendReq): Observable<BaseResp<String>>


    /**
     * 查询自己好友未读申请数量
     * /circle/ddcFriendApplication/applicationNum
     */
    @GET("circle/ddcFriendApplication/applicationNum")
    fun getFriendUnReadNum(): Observable<BaseResp<UnReadNumBean>>


    /**
     * 更新个人封面
     * /circle/ddcUser/updateUserCover
     */
    @POST("circle/ddcUser/updateUserCover")
    fun editCover(@Body req: EditCoverReq): Observable<BaseResp<String>>



    /**
     * 更新个人描述
     * /circle/ddcUser/editDescription
     */
    @POST("circle/ddcUser/editDescription")
    fun editDesc(@Body req: EditDescReq): Observable<BaseResp<String>>


    /**
     * 更新个人昵称
     * /circle/ddcUser/update
     */
    @POST("circle/ddcUser/update")
    fun editNickName(@Body req: EditNickNameReq): Observable<BaseResp<String>>


    /**
     * 查询当前用户的测试成绩
     */
    @GET("testonline/testUser/detail")
    fun myTestGrade(@Query("id") userId: String): Observable<BaseResp<TestGrade>>


    /**
     * 更新用户头像
     * /user/user/updateHeadPortrait
     */
    @GET("user/user/updateHeadPortrait")
    fun updateUserHeader(@Query("headPortrait") headPortrait: String): Observable<BaseResp<String>>


    /**
     * 查询自定义结构用户信息
     * /circle/ddcUser/getUserInfoById
     */
    @GET("circle/ddcUser/getUserInfoById")
    fun getUserInfo(@Query("userId") userId: String): Observable<BaseResp<UserResp>>

    /**
     * 查询自定义结构用户信息（通过基础用户ID）
     * /circle/ddcUser/baseInfo
     */
    @GET("circle/ddcUser/baseInfo")
    fun getBaseUserInfo(@Query("userId") userId: String): Observable<BaseResp<UserResp>>



    /**
     * 查询用户群申请记录表中申请用户信息
     * /circle/userGroupApply/getDdcUserInfo
     */
    @GET("circle/userGroupApply/getDdcUserInfo")
    fun getApplyUserInfo(@Query("id") id: String): Observable<BaseResp<ApplyUserInfo>>


}
