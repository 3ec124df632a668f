/*
 * Binds contestant rows with name, sex, age and prov, and stripes the rows by their position.
 */
package com.ixbetra.gofly.game.ui.adapter

import androidx.core.content.ContextCompat
import com.ixbetra.gofly.R
import com.ixbetra.gofly.game.data.entity.GamePerson
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class GamePersonAdapter : BaseQuickAdapter<GamePerson,BaseViewHolder>(R.layout.layout_game_person_item) {  //选手adapter
    override fun convert(holder: BaseViewHolder, item: GamePerson) {
        //设置条目布局
        holder.setText(R.id.nameTv,item.matcherName)
                .setText(R.id.sexTv,if (item.sex_type == "MAN") "男" else "女")
                .setText(R.id.ageTv,"${item.age}")
                .setText(R.id.admTv,item.prov).setBackgroundColor(R.id.itemLayout,ContextCompat.getColor(mContext,
                        if (holder.adapterPosition % 2 == 0) R.color.common_white
                        else R.color.common_game_person
                ))

    }
}
