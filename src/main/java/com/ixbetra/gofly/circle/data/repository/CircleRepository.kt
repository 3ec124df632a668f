/*
 * Wraps each circle-related backend call as one method: profile edits, groups and their members,
 * friends and friend requests, and test grades. Each method builds any request body from its plain
 * arguments and returns the CircleApi Observable unchanged. Every method follows the same path:
 * get the RetrofitFactory singleton, create a CircleApi proxy, and call the matching endpoint. The
 * class holds no fields, so calls share no state and need no order. Threading, subscription and
 * error handling are all left to the caller.
 */
package com.ixbetra.gofly.circle.data.repository

import com.ixbetra.basiclib.data.net.RetrofitFactory
import com.ixbetra.basiclib.data.protocol.BaseResp
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.componentservice.data.entity.TestGrade
import com.ixbetra.gofly.circle.data.api.CircleApi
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
import javax.inject.Inject

class CircleRepository @Inject constructor() {
    //修改用户头像
    fun updateUserHeader(headPortrait: String): Observable<BaseResp<String>> {
        // Every method, this one included, asks the shared Retrofit instance for a CircleApi proxy
        // on each call instead of caching one in a field. The Observable is handed back as-is for
        // the caller to subscribe to.
        return RetrofitFactory.getInstance().create(CircleApi::class.java).updateUserHeader(headPortrait)
    }
    //查询用户信息
    fun getUserInfo(userId: String): Observable<BaseResp<UserResp>>{
        return RetrofitFactory.getInstance().create(CircleApi::class.java).getUserInfo(userId)
    }
    //查询申请入群用户信息
    fun getApplyUserInfo(id: String): Observable<BaseResp<ApplyUserInfo>>{
        return RetrofitFactory.getInstance().create(CircleApi::class.java).getApplyUserInfo(id)
    }
    //申请加群
    fun joinGroup(groupId: String): Observable<BaseResp<String>>{
        return RetrofitFactory.getInstance().create(CircleApi::class.java).joinGroup(groupId)
    }
    //通过申请
    fun passUser(id: String): Observable<BaseResp<String>>{
        return RetrofitFactory.getInstance().create(CircleApi::class.java).passUser(id)
    }
    //修改群基本信息
    fun updateGroupInfo(id: String, groupName: String?, headPortrait: String?): Observable<BaseResp<String>>{
        // groupName and headPortrait may each be null and are placed unchanged in
        // UpdateGroupInfoReq together with id; nothing here checks that at least one of them is
        // set.
        return RetrofitFactory.getInstance().create(CircleApi::class.java).updateGroupInfo(
            UpdateGroupInfoReq(id, groupName, headPortrait)
        )
    }
    //修改群公告
    fun updateGroupNotice(groupId: String, content: String): Observable<BaseResp<String>>{
        return RetrofitFactory.getInstance().create(CircleApi::class.java).updateGroupNotice(
            UpdateGroupNoticeReq(groupId, content))
    }
    //查群基本信息
    fun getGroupInfo(id: Long): Observable<BaseResp<Groups>>{
        // Unlike the other group methods, this one takes the group id as a Long, so a caller
        // holding a String id must convert it first.
        return RetrofitFactory.getInstance().create(CircleApi::class.java).getGroupInfo(id)
    }
    //查询所有群信息
    fun getGroups(): Observable<BaseResp<List<Groups>>>{
        return RetrofitFactory.getInstance().create(CircleApi::class.java).getGroups()
    }
    //查询群成员
    fun getGroupMembers(groupId: String): Observable<BaseResp<List<GroupMember>>>{
        return RetrofitFactory.getInstance().create(CircleApi::class.java).getGroupMembers(groupId)
    }
    //修改我的群昵称
    fun updateGroupNickname(groupId: String, userId: Long, groupUserNickname: String): Observable<BaseResp<String>>{
        // The member's userId travels as a Long in EditMyGroupNickNameReq, while groupId stays a
        // String.
        return RetrofitFactory.getInstance().create(CircleApi::class.java).updateGroupNickname(EditMyGroupNickNameReq(groupId, userId, groupUserNickname))
    }
    //查询群列表
    fun getGroupList(): Observable<BaseResp<List<Groups>>>{
        // The signature is identical to getGroups, but it calls a different CircleApi endpoint, so
        // choose between the two by endpoint, not by return type.
        return RetrofitFactory.getInstance().create(CircleApi::class.java).getGroupList()
    }
    //创建群
    fun createGroup(groupName: String, headPortrait: String): Observable<BaseResp<Groups>>{
        return RetrofitFactory.getInstance().create(CircleApi::class.java).createGroup(CreateGroupReq(groupName, headPortrait))
    }
    //解散群
    fun dismissGroup(groupId: String): Observable<BaseResp<String>>{
        return RetrofitFactory.getInstance().create(CircleApi::class.java).dismissGroup(groupId)
    }
    //退群
    fun quitGroup(groupId: String): Observable<BaseResp<String>>{
        return RetrofitFactory.getInstance().create(CircleApi::class.java).quitGroup(groupId)
    }
    //踢出群
    fun removeGroupMember(groupId: String, userIds: List<String>): Observable<BaseResp<String>>{
        // Kicking members here and adding them in the next method build the same
        // QuitGroupByAdminReq from groupId and userIds. Only the CircleApi endpoint differs, so
        // the request type's name does not tell which action is taken. The list is sent as given,
        // with no check for empty or duplicate ids.
        return RetrofitFactory.getInstance().create(CircleApi::class.java).removeGroupMember(
            QuitGroupByAdminReq(groupId, userIds))
    }
    //添加群成员
    fun addGroupMember(groupId: String, userIds: List<String>): Observable<BaseResp<String>>{
        return RetrofitFactory.getInstance().create(CircleApi::class.java).addGroupMember(
            QuitGroupByAdminReq(groupId, userIds))
    }
    //修改昵称
    fun editNickName(userNickname: String): Observable<BaseResp<String>>{
        return RetrofitFactory.getInstance().create(CircleApi::class.java).editNickName(
            EditNickNameReq(userNickname))
    }
    //修改描述
    fun editDesc(description: String): Observable<BaseResp<String>>{
        return RetrofitFactory.getInstance().create(CircleApi::class.java).editDesc(
            EditDescReq(description))
    }
    //修改封面图
    fun editCover(userCoverPicture: String): Observable<BaseResp<String>>{
        return RetrofitFactory.getInstance().create(CircleApi::class.java).editCover(
            EditCoverReq(userCoverPicture))
    }
    //成绩
    fun myTestGrade(userId: String): Observable<BaseResp<TestGrade>>{
        return RetrofitFactory.getInstance().create(CircleApi::class.java).myTestGrade(userId)
    }
    //申请列表
    fun getFriendApplyList(page: Int): Observable<BaseResp<Page<List<FriendApply>>>>{
        // Only the page number varies, and the second argument is always the literal "page". For
        // example, getFriendApplyList(2) sends (2, "page").
        return RetrofitFactory.getInstance().create(CircleApi::class.java).getFriendApplyList(page,"page")
    }
    //获取好友申请未读消息
    fun getFriendUnReadNum(): Observable<BaseResp<UnReadNumBean>>{
        return RetrofitFactory.getInstance().create(CircleApi::class.java).getFriendUnReadNum()
    }
    //添加好友
    fun addFriend(toUserId: String,applyNote:String): Observable<BaseResp<String>>{
        return RetrofitFactory.getInstance().create(CircleApi::class.java).addFriend(
            AddFriendReq(toUserId,applyNote))
    }
    //审核好友
    fun auditFriend(id: String): Observable<BaseResp<String>>{
        // The second field of AuditFriendReq is fixed at 1, so callers can only send that one
        // value for the given request id and have no way to pass another.
        return RetrofitFactory.getInstance().create(CircleApi::class.java).auditFriend(
            AuditFriendReq(id,1))
    }
    //好友列表
    fun getFriendList():Observable<BaseResp<Page<List<Friends>>>>{
        // Always asks for page 1 with the literal "alldata" and takes no paging argument, unlike
        // getFriendApplyList. The result still arrives wrapped in Page.
        return RetrofitFactory.getInstance().create(CircleApi::class.java).getFriendList(1,"alldata")
    }
    //删除好友
    fun deleteFriend(friendId: String):Observable<BaseResp<String>>{
        // friendId goes straight to the endpoint; nothing here checks that it belongs to the
        // current friend list.
        return RetrofitFactory.getInstance().create(CircleApi::class.java).deleteFriend(friendId)
    }
}
