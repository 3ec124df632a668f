/*
 * Lists GameWorker entries, one row each with the worker's name. No list is passed to the
 * constructor, so the adapter starts empty.
 */
package com.ixbetra.gofly.game.ui.adapter

import com.ixbetra.gofly.R
import com.ixbetra.gofly.game.data.entity.GameWorker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Description 成员
 */
class WorkPersonAdapter : BaseQuickAdapter<GameWorker, BaseViewHolder>(R.layout.layout_work_person_item) {
    override fun convert(holder: BaseViewHolder, item: GameWorker) {
        holder.setText(R.id.mMemberTv, item.name)
    }

}
