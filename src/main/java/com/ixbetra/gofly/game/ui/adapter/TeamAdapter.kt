/*
 * Shows one flat list that mixes Group headers (type 0) and GroupMember role rows (type 1), each
 * type with its own layout. When canDelete is true, binding renames each group from its row
 * position and sets each member's groupid from its parent group's name, so both follow the current
 * order. getRoleData and getGroupData split the flat list back into typed lists.
 */
package com.ixbetra.gofly.game.ui.adapter

import android.widget.TextView
import com.ixbetra.gofly.R
import com.ixbetra.gofly.game.data.entity.Group
import com.ixbetra.gofly.game.data.entity.GroupMember
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Description 队伍
 */
class TeamAdapter(members: List<MultiItemEntity>, private val canDelete: Boolean, private val rolesCount: Int) :
        BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(members) {

    init {
        addItemType(0, R.layout.layout_group_item)
        addItemType(1, R.layout.layout_roles_item)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (holder.itemViewType) {
            0 -> {
                val group = item as Group
                if (canDelete) {
                    // This assumes each group is followed by exactly rolesCount members; with
                    // rolesCount 2, positions 0, 3 and 6 give 组1, 组2 and 组3.
                    group.name = "组${holder.adapterPosition / (rolesCount + 1) + 1}"
                }
                // setGone shows the delete icon only when deleting is allowed and more than one
                // group exists, so the last group keeps no delete button; its clicks go to the
                // adapter's child click listener.
                holder.setText(R.id.mGroupName, group.name)
                        .setGone(R.id.mDeleteIv,canDelete&&getGroupCount()>1)
                        .addOnClickListener(R.id.mDeleteIv)
            }
            1 -> {
                val member = item as GroupMember
                // The design report row shows 已上传 in place of the stored name once one is present;
                // mLabelIv is shown only for roleType "j".
                holder.setText(R.id.mRoleTv, member.roleName)
                        .setText(R.id.mContentTv, if (member.roleName == "设计报告"&&member.matcherName.isNotEmpty()) "已上传" else member.matcherName)
                        .setGone(R.id.mLabelIv, member.roleType == "j")

                // The hint is shown only while the content text is empty, and it asks for the kind
                // of input the role needs.
                holder.getView<TextView>(R.id.mContentTv).hint = when (member.roleName) {
                    "作品名称" -> "请输入作品名称"
                    "设计报告" -> "请上传设计报告"
                    else -> "选择"
                }

                // In groups the user makes (no server ids), the member's groupid comes from its
                // parent group's name, so "组2" becomes "g2". It is updated each time the row binds.
                val parent = data[getParentPosition(member)] as Group
                if (canDelete) member.groupid = parent.name.replace('组', 'g')
            }
        }
    }

    /**
     * Counts the group headers by scanning the whole list on each call, including each bind of a
     * group row.
     */
    fun getGroupCount() = data.filter { it.itemType == 0 }.size

    fun getRoleData(): MutableList<GroupMember> {
        return data.filter { it.itemType == 1 }.map { it as GroupMember }.toMutableList()
    }

    fun getGroupData(): MutableList<Group> {
        return data.filter { it.itemType == 0 }.map { it as Group }.toMutableList()
    }

}
