/*
 * Declares the contract for the circle feature's social calls: profile edits, group creation and
 * membership, group notices and in-group nicknames, friend requests and friend lists, plus a
 * user's test grades. Every method returns an RxJava Observable rather than a plain value, so
 * results and errors reach the caller through the stream. Most calls that change state report an
 * Observable<Boolean>. Reads emit the imported entity types, and createGroup also emits a Groups
 * value rather than a Boolean.
 */
package com.ixbetra.gofly.circle.service

import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.componentservice.data.entity.TestGrade
import com.ixbetra.gofly.circle.data.entity.ApplyUserInfo
import com.ixbetra.gofly.circle.data.entity.FriendApply
import com.ixbetra.gofly.circle.data.entity.Friends
import com.ixbetra.gofly.circle.data.entity.GroupMember
import com.ixbetra.gofly.circle.data.entity.Groups
import com.ixbetra.gofly.circle.data.entity.UnReadNumBean
import com.ixbetra.gofly.circle.data.entity.UserResp

import io.reactivex.rxjava3.core.Observable

/**
 * Group ids are not typed the same way throughout: getGroupInfo takes a Long while the other group
 * calls take a String groupId. Callers holding one form must convert it before calling.
 */
interface CircleService {

    fun updateUserHeader(headPortrait: String): Observable<Boolean>

    /**
     * Takes a String userId, whereas updateGroupNickname takes its userId as a Long.
     */
    fun getUserInfo(userId: String): Observable<UserResp>

    fun getApplyUserInfo(id: String): Observable<ApplyUserInfo>

    fun joinGroup(groupId: String): Observable<Boolean>

    fun passUser(id: String): Observable<Boolean>

    /**
     * Unlike the other edit methods, groupName and headPortrait are nullable here, so the contract
     * lets a caller pass either one as null.
     */
    fun updateGroupInfo(id: String, groupName: String?, headPortrait: String?): Observable<Boolean>

    fun updateGroupNotice(groupId: String, content: String): Observable<Boolean>

    /**
     * 群信息
     */
    fun getGroupInfo(id: Long): Observable<Groups>

    /**
     * 我参与的群列表
     */
    fun getGroups(): Observable<List<Groups>>

    /**
     * 群成员
     */
    fun getGroupMembers(groupId: String): Observable<List<GroupMember>>

    /**
     * 修改群内昵称
     */
    fun updateGroupNickname(groupId: String, userId: Long, groupUserNickname: String): Observable<Boolean>

    /**
     * 群列表
     */
    fun getGroupList(): Observable<List<Groups>>

    /**
     * 创建群
     */
    fun createGroup(groupName: String, headPortrait: String): Observable<Groups>

    /**
     * 退出群
     */
    fun quitGroup(groupId: String): Observable<Boolean>

    /**
     * 解散群
     */
    fun dismissGroup(groupId: String): Observable<Boolean>

    /**
     * 移除群成员
     */
    fun removeGroupMember(groupId: String, userIds: List<String>): Observable<Boolean>

    /**
     * 拉人
     */
    fun addGroupMember(groupId: String, userIds: List<String>): Observable<Boolean>

    /**
     * 编辑昵称
     */
    fun editNickName(userNickname: String): Observable<Boolean>

    /**
     * 编辑个人描述
     */
    fun editDesc(description: String): Observable<Boolean>

    /**
     * 编辑个人背景
     */
    fun editCover(userCoverPicture: String): Observable<Boolean>

    /**
     * 我的所有测评
     */
    fun myTestGrade(userId: String): Observable<TestGrade>

    /**
     * 申请列表
     */
    fun getFriendApplyList(page: Int): Observable<Page<List<FriendApply>>>

    /**
     * 申请未读数
     */
    fun getFriendUnReadNum(): Observable<UnReadNumBean>

    /**
     * 申请好友
     */
    fun addFriend(toUserId: String, applyNote: String): Observable<Boolean>

    /**
     * 通过好友申请
     */
    fun auditFriend(id: String): Observable<Boolean>

    /**
     * 好友列表
     */
    fun getFriendList(): Observable<Page<List<Friends>>>

    /**
     * 删除好友
     */
    fun deleteFriend(friendId: String): Observable<Boolean>


}
