/*
 * Lists organisations in layout_game_org_item, showing only each one's name and using the passed
 * list as the adapter's data.
 */
package com.ixbetra.gofly.game.ui.adapter

import com.ixbetra.gofly.R
import com.ixbetra.gofly.game.data.entity.GameOrg
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class GameOrgAdapter(areas:MutableList<GameOrg>) : BaseQuickAdapter<GameOrg,BaseViewHolder>(R.layout.layout_game_org_item,areas) {     //所属机构adapter
    override fun convert(holder: BaseViewHolder, item: GameOrg) {
        holder.setText(R.id.orgNameTv,item.name)
    }
}
