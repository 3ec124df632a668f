/*
 * Declares the Dagger graph that fills the @Inject fields of the circle screens. Bindings come
 * from CircleModule and CommonModule, plus whatever ActivityComponent exposes as provision
 * methods. An ActivityComponent instance must therefore be supplied when the component is built,
 * before any inject call.
 */
package com.ixbetra.gofly.circle.di.component

import com.ixbetra.basiclib.di.PerComponentScope
import com.ixbetra.basiclib.di.component.ActivityComponent
import com.ixbetra.componentservice.di.module.CommonModule
import com.ixbetra.gofly.circle.di.module.CircleModule
import com.ixbetra.gofly.circle.ui.activity.ContactsActivity
import com.ixbetra.gofly.circle.ui.activity.ConversationActivity
import com.ixbetra.gofly.circle.ui.activity.CreateGroupActivity
import com.ixbetra.gofly.circle.ui.activity.EditDescActivity
import com.ixbetra.gofly.circle.ui.activity.EditHomeActivity
import com.ixbetra.gofly.circle.ui.activity.EditNickNameActivity
import com.ixbetra.gofly.circle.ui.activity.FlyCircleActivity
import com.ixbetra.gofly.circle.ui.activity.FriendApplyActivity
import com.ixbetra.gofly.circle.ui.activity.FriendVerifyActivity
import com.ixbetra.gofly.circle.ui.activity.GroupDetailActivity
import com.ixbetra.gofly.circle.ui.activity.MyGroupListActivity
import com.ixbetra.gofly.circle.ui.activity.MyHomeActivity
import com.ixbetra.gofly.circle.ui.activity.SelectFriendsActivity
import com.ixbetra.gofly.circle.ui.activity.UpdateGroupNameActivity
import com.ixbetra.gofly.circle.ui.activity.UpdateGroupNoticeActivity
import com.ixbetra.gofly.circle.ui.activity.UpdateMyGroupNickNameActivity
import com.ixbetra.gofly.circle.ui.activity.UserApplyActivity
import com.ixbetra.gofly.circle.ui.activity.UserHomeActivity
import dagger.Component

@PerComponentScope
@Component(dependencies = [ActivityComponent::class], modules = [CircleModule::class, CommonModule::class])
interface CircleComponent {
    fun inject(activity: MyHomeActivity)
    fun inject(activity: EditHomeActivity)
    fun inject(activity: EditNickNameActivity)
    fun inject(activity: EditDescActivity)
    fun inject(activity: MyGroupListActivity)
    fun inject(activity: FlyCircleActivity)
    fun inject(activity: UserHomeActivity)
    fun inject(activity: SelectFriendsActivity)
    fun inject(activity: CreateGroupActivity)
    fun inject(activity: GroupDetailActivity)
    fun inject(activity: ContactsActivity)
    fun inject(activity: FriendApplyActivity)
    fun inject(activity: ConversationActivity)
    fun inject(activity: FriendVerifyActivity)
    fun inject(activity: UserApplyActivity)
    fun inject(activity: UpdateGroupNameActivity)
    fun inject(activity: UpdateGroupNoticeActivity)
    fun inject(activity: UpdateMyGroupNickNameActivity)
}
