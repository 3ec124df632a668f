/*
 * Shows a selectable list of members. Each row has an avatar, a nickname colored by SearchHelper
 * against the current filter, and a checkbox that mirrors canChecked and isChecked. Checkbox taps
 * go out as child clicks, and checkedData gathers the checked items.
 */
package com.ixbetra.gofly.circle.ui.adapter

import android.widget.CheckBox
import android.widget.ImageView
import android.view.View
import com.ixbetra.basiclib.ext.load
import com.ixbetra.gofly.R
import com.ixbetra.gofly.circle.data.entity.GroupMemberBean
import com.ixbetra.gofly.circle.utils.SearchHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SelectFriendsAdapter(
    private val isSelectGroupMember: Boolean,
    private val isAllGroupMember: Boolean
) :
    BaseQuickAdapter<GroupMemberBean, BaseViewHolder>(R.layout.layout_select_friends_item) {
    /**
     * Setting this does not rebind rows already on screen, so the caller must refresh the list for
     * the new coloring to show.
     */
    private var filterString = ""
    override fun convert(holder: BaseViewHolder, item: GroupMemberBean) {
        holder.getView<ImageView>(R.id.mHeaderIv).load("https://files.example${item.headPortrait}")

        holder.setText(R.id.mTitleTv, SearchHelper.getOmitColored(mContext,filterString,item.groupUserNickname))
            .addOnClickListener(R.id.mCb)
        // Enabled and checked are both written on every bind, so a recycled row never keeps the
        // previous item's box state.
        holder.getView<CheckBox>(R.id.mCb).isEnabled = item.canChecked
        holder.getView<CheckBox>(R.id.mCb).isChecked = item.isChecked
        if (item.canChecked) {
        }
        // If either constructor flag is true, every checkbox is hidden, though its state is still
        // set above.
        holder.getView<View>(R.id.mCb)
            .visibility = if (isSelectGroupMember || isAllGroupMember) View.GONE else View.VISIBLE
    }

    fun setFilterString(filterString:String){
        this.filterString = filterString
    }

    /**
     * Recomputed from all the adapter's data on each read, so off-screen items count too. Empty
     * data gives an empty list.
     */
    val checkedData: List<GroupMemberBean>
        get() = data.filter {
            it.isChecked
        }
}
