/*
 * Shows a flat list that mixes three row types: team headers that expand and collapse, a person
 * column header, and person rows. Each entity's itemType must be 0, 1 or 2 to pick its layout.
 * Tapping a team header calls the library's expand or collapse on its position, which inserts or
 * removes that group's sub-items below it. The arrow and divider follow isExpanded when the header
 * is next bound.
 */
package com.ixbetra.gofly.game.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixbetra.gofly.R
import com.ixbetra.gofly.game.data.entity.GamePerson
import com.ixbetra.gofly.game.data.entity.GamePersonGroup
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.IExpandable
import com.chad.library.adapter.base.entity.MultiItemEntity

class GameTeamAdapter(data:List<MultiItemEntity>) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {  //团队adapter
    init {
        // These ids must match the itemType each entity reports: 0 is the team header, 1 the
        // person header, 2 a person row.
        addItemType(0,R.layout.layout_game_team_header)
        addItemType(1,R.layout.layout_game_person_header)
        addItemType(2,R.layout.layout_game_person_item)
    }
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        // Type 1 rows are left as inflated with no binding, and any other type is skipped.
        when(holder.itemViewType) {
            0 -> {
                // A type 0 entity is cast to both GamePersonGroup and IExpandable, so it must be
                // both or the cast throws.
                val games = item as GamePersonGroup
                holder.getView<TextView>(R.id.mTitleTv).text = games.name
                val expandable = item as IExpandable<*>
                // Expanded headers get the up arrow and hide the divider line; collapsed headers
                // show the down arrow and the line.
                if (expandable.isExpanded) {
                    holder.getView<ImageView>(R.id.mArrowIv).setImageResource(R.drawable.arrow_up)
                    holder.getView<View>(R.id.mLine).visibility = View.GONE
                } else {
                    holder.getView<ImageView>(R.id.mArrowIv).setImageResource(R.drawable.arrow_down)
                    holder.getView<View>(R.id.mLine).visibility = View.VISIBLE
                }
                // The listener reads isExpanded and adapterPosition when tapped, not at bind time,
                // so it still targets the right row after rows above it expand or collapse.
                holder.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (expandable.isExpanded) {
                            collapse(holder.adapterPosition)
                        } else {
                            expand(holder.adapterPosition)
                        }
                    }
                })
            }
            2 -> {
                val person = item as GamePerson
                holder.setText(R.id.nameTv,person.matcherName ?:"")
                        .setText(R.id.sexTv,if ((person.sex_type?:"")=="MAN") "男" else "女")
                        .setText(R.id.ageTv,"${person.age?.toInt() ?:""}")
                        .setText(R.id.admTv,person.prov ?:"")
                        .setBackgroundColor(R.id.itemLayout,ContextCompat.getColor(mContext,
                                if (holder.adapterPosition % 2 == 0) R.color.common_white
                                else R.color.common_game_person
                        ))

            }
        }
    }
}
