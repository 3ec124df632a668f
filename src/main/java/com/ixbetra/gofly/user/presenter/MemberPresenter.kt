/*
 * Fetches a group's page of members, sorts members into section rows for display, and deletes
 * members, reporting each result to MemberView. The network calls are guarded by checkNetWork()
 * and run through executeWithLoading. convertToSection makes no request and is not called by the
 * fetch path in this class; it works only on the list passed to it.
 */
package com.ixbetra.gofly.user.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.user.data.entity.Member
import com.ixbetra.gofly.user.data.entity.MemberSection
import com.ixbetra.gofly.user.presenter.view.MemberView
import com.ixbetra.gofly.user.service.UserService

import javax.inject.Inject

class MemberPresenter @Inject constructor() : BasePresenter<MemberView>() {

    @Inject
    lateinit var userService: UserService

    fun getMemberList(id: String) {
        if (checkNetWork()) {
            executeWithLoading(
                userService.getMemberList(id),
                mView,
                object : BaseObserver<Page<List<Member>>>(mView) {
                    override fun onNext(t: Page<List<Member>>) {
                        // The whole Page wrapper is forwarded, and the view unpacks the member
                        // list from it.
                        mView.onMemberListResult(t)
                    }

                }, lifecycleProvider
            )
        }
    }

    /**
     * 转成sectionList：运动员在前，教练在后
     */
    fun convertToSection(members: List<Member>): List<MemberSection>{
        val memberSectionList = ArrayList<MemberSection>()
        val map = mutableMapOf<String, MutableList<Member>>()
        // Any groupMembersType other than "COACH" falls into the "ATHLETES" bucket, so the map
        // never holds more than these two keys.
        members.forEach {member ->
            val key = when (member.groupMembersType) {
                "COACH" -> "COACH"
                "ATHLETES" -> "ATHLETES"
                else -> "ATHLETES"
            }

            // Creates each bucket on first use, so members keep their input order within each
            // group.
            var list = map[key]
            if (list == null) {
                list = ArrayList()
                map[key] = list
            }

            list.add(member)
        }

        val sport = map["ATHLETES"]
        val coach = map["COACH"]
        // Athletes come first under a header MemberSection(true, "运动员"), then coaches under "教练".
        // A group with no members gets no header, and an empty input returns an empty list. For
        // example, [coach A, athlete B, coach C] gives: header 运动员, B, header 教练, A, C.
        if (sport != null && sport.isNotEmpty()){
            memberSectionList.add(MemberSection(true, "运动员"))
            val temp = sport.map { MemberSection(it) }
            memberSectionList.addAll(temp)
        }
        if (coach != null && coach.isNotEmpty()){
            memberSectionList.add(MemberSection(true, "教练"))
            val temp = coach.map { MemberSection(it) }
            memberSectionList.addAll(temp)
        }
        return memberSectionList
    }

    fun deleteMember(id: String){
        if (checkNetWork()) {
            executeWithLoading(
                userService.deleteMember(id),
                mView,
                object : BaseObserver<Boolean>(mView) {
                    override fun onNext(t: Boolean) {
                        // Only a true result reports "删除成功" (deleted successfully).
                        if (t)
                            mView.onDeleteMemberResult("删除成功")
                    }

                }, lifecycleProvider
            )
        }
    }
}
