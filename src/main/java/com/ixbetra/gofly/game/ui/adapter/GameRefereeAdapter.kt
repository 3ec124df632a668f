/*
 * Binds referee rows into the contestant row layout, with the same even and odd striping as
 * GamePersonAdapter.
 */
package com.ixbetra.gofly.game.ui.adapter

import androidx.core.content.ContextCompat
import com.ixbetra.gofly.R
import com.ixbetra.gofly.game.data.entity.Referee
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 描述：裁判adapter
 */
class GameRefereeAdapter : BaseQuickAdapter<Referee, BaseViewHolder>(R.layout.layout_game_person_item) {  //裁判adapter
    /**
     * A null sexType is turned into empty text, which is not "MAN", so it shows the female label.
     * A null age shows empty text; otherwise the toInt result is shown. Position parity picks
     * white for even rows and common_game_person for odd rows.
     */
    override fun convert(holder: BaseViewHolder, item: Referee) {
        //设置条目布局
        holder.setText(R.id.nameTv, item.fullName)
            .setText(R.id.sexTv, if ((item.sexType?:"") == "MAN") "男" else "女")
            .setText(R.id.ageTv, "${item.age?.toInt() ?: ""}")
            .setText(R.id.admTv, item.prov).setBackgroundColor(
                R.id.itemLayout, ContextCompat.getColor(
                    mContext,
                    if (holder.adapterPosition % 2 == 0) R.color.common_white
                    else R.color.common_game_person
                )
            )

    }
}
