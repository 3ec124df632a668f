/*
 * Implements CircleService by handing each call straight to an injected CircleRepository and
 * adapting the repository's stream to the interface's return type. Every method returning
 * Observable<Boolean> ends with convertBoolean(), and every other method ends with convert().
 * Arguments pass through unchanged and unchecked, so empty strings, an empty userIds list or null
 * group fields reach the repository as given. No scheduler or error operators are added here, so
 * threading and failure handling come from the repository stream and those two extension
 * functions.
 */
package com.ixbetra.gofly.circle.service.impl

import com.ixbetra.basiclib.ext.convert
import com.ixbetra.basiclib.ext.convertBoolean
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.componentservice.data.entity.TestGrade
import com.ixbetra.gofly.circle.data.entity.ApplyUserInfo
import com.ixbetra.gofly.circle.data.entity.FriendApply
import com.ixbetra.gofly.circle.data.entity.Friends
import com.ixbetra.gofly.circle.data.entity.GroupMember
import com.ixbetra.gofly.circle.data.entity.Groups
import com.ixbetra.gofly.circle.data.entity.UnReadNumBean
import com.ixbetra.gofly.circle.data.entity.UserResp
import com.ixbetra.gofly.circle.data.repository.CircleRepository
import com.ixbetra.gofly.circle.service.CircleService

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

class CircleServiceImpl @Inject constructor() : CircleService {

    /**
     * Set only by field injection, which runs after construction. Calling any service method
     * before injection completes throws UninitializedPropertyAccessException, so repository must
     * not be used from an init block.
     */
    @Inject
    lateinit var repository: CircleRepository

    override fun updateUserHeader(headPortrait: String): Observable<Boolean> {
        return repository.updateUserHeader(headPortrait).convertBoolean()
    }

    override fun getUserInfo(userId: String): Observable<UserResp> {
        return repository.getUserInfo(userId).convert()
    }

    override fun getApplyUserInfo(id: String): Observable<ApplyUserInfo> {
        return repository.getApplyUserInfo(id).convert()
    }

    override fun joinGroup(groupId: String): Observable<Boolean> {
        return repository.joinGroup(groupId).convertBoolean()
    }

    override fun passUser(id: String): Observable<Boolean> {
        return repository.passUser(id).convertBoolean()
    }

    override fun updateGroupInfo(
        id: String,
        groupName: String?,
        headPortrait: String?
    ): Observable<Boolean> {
        // Both nullable fields are forwarded as they are, so a null reaches the repository
        // unchanged.
        return repository.updateGroupInfo(id, groupName, headPortrait).convertBoolean()
    }

    override fun updateGroupNotice(groupId: String, content: String): Observable<Boolean> {
        return repository.updateGroupNotice(groupId, content).convertBoolean()
    }

    override fun getGroupInfo(id: Long): Observable<Groups> {
        // id is a Long only in this group read; it goes to the repository without being turned
        // into a String.
        return repository.getGroupInfo(id).convert()
    }

    override fun getGroups(): Observable<List<Groups>> {
        return repository.getGroups().convert()
    }

    override fun getGroupMembers(groupId: String): Observable<List<GroupMember>> {
        return repository.getGroupMembers(groupId).convert()
    }

    override fun updateGroupNickname(
        groupId: String,
        userId: Long,
        groupUserNickname: String
    ): Observable<Boolean> {
        // userId stays a Long here while groupId is a String, matching the interface.
        return repository.updateGroupNickname(groupId, userId, groupUserNickname).convertBoolean()
    }

    /**
     * 群列表
     */
    override fun getGroupList(): Observable<List<Groups>> {
        return repository.getGroupList().convert()
    }

    override fun createGroup(groupName: String, headPortrait: String): Observable<Groups> {
        return repository.createGroup(groupName, headPortrait).convert()
    }

    override fun dismissGroup(groupId: String): Observable<Boolean> {
        return repository.dismissGroup(groupId).convertBoolean()
    }

    override fun quitGroup(groupId: String): Observable<Boolean> {
        return repository.quitGroup(groupId).convertBoolean()
    }

    override fun removeGroupMember(groupId: String, userIds: List<String>): Observable<Boolean> {
        // userIds is sent as one list in a single call, and an empty list is forwarded without a
        // check.
        return repository.removeGroupMember(groupId, userIds).convertBoolean()
    }

    override fun addGroupMember(groupId: String, userIds: List<String>): Observable<Boolean> {
        return repository.addGroupMember(groupId, userIds).convertBoolean()
    }

    override fun editNickName(userNickname: String): Observable<Boolean> {
        return repository.editNickName(userNickname).convertBoolean()
    }

    override fun editDesc(description: String): Observable<Boolean> {
        return repository.editDesc(description).convertBoolean()
    }

    override fun editCover(userCoverPicture: String): Observable<Boolean> {
        return repository.editCover(userCoverPicture).convertBoolean()
    }

    override fun myTestGrade(userId: String): Observable<TestGrade> {
        return repository.myTestGrade(userId).convert()
    }

    override fun getFriendApplyList(page: Int): Observable<Page<List<FriendApply>>> {
        return repository.getFriendApplyList(page).convert()
    }

    override fun getFriendUnReadNum(): Observable<UnReadNumBean> {
        return repository.getFriendUnReadNum().convert()
    }

    override fun addFriend(toUserId: String, applyNote: String): Observable<Boolean> {
        return repository.addFriend(toUserId, applyNote).convertBoolean()
    }

    override fun auditFriend(id: String): Observable<Boolean> {
        return repository.auditFriend(id).convertBoolean()
    }

    override fun getFriendList(): Observable<Page<List<Friends>>> {
        // Unlike getFriendApplyList, no page number is passed here, so whichever Page the
        // repository returns is emitted.
        return repository.getFriendList().convert()
    }

    override fun deleteFriend(friendId: String): Observable<Boolean> {
        return repository.deleteFriend(friendId).convertBoolean()
    }

}
