/*
 * Shows a fixed grid of ten home entries. Their labels are set in init, and each entry's icon
 * comes from mIconRes at the same index. A message-count badge is shown on the entry at position
 * 1.
 */
package com.ixbetra.gofly.main.ui.adapter

import com.ixbetra.gofly.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class HomeItemAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_home_item) {

    private val mIconRes = intArrayOf(
        R.mipmap.ic_home_news,
        R.mipmap.ic_home_circle,
        R.mipmap.ic_home_camp,
        R.mipmap.ic_home_experience,
        R.mipmap.ic_home_license,
        R.mipmap.ic_home_policy,
        R.mipmap.ic_home_class,
        R.mipmap.ic_home_train,
        R.mipmap.ic_home_sale,
        R.mipmap.ic_home_vip
    )

    private var mMsgCount = 0

    init {
        mData = arrayOf("新闻·知识", "飞手圈", "附近营地", "周边体验", "云证照", "公告·政策", "精彩视频", "培训机构", "热门活动", "航协会员").toMutableList()
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        // Icons are picked by adapter position. The badge text caps at "99+", so 150 shows "99+"
        // and 99 shows "99". The visibility flag is true only for position 1 with a nonzero count.
        holder.setImageResource(R.id.mHomeItemIv, mIconRes[holder.adapterPosition])
            .setText(R.id.mHomeItemTv, item)
            .setText(R.id.mHomeMsgTv, if (mMsgCount > 99) "99+" else "$mMsgCount")
            .setGone(R.id.mHomeMsgTv, mMsgCount != 0 && holder.adapterPosition == 1)
    }

    /**
     * 刷新消息数量
     */
    fun setMsgCount(count: Int) {
        mMsgCount = count
        // Only position 1 is rebound, since that is the one entry whose badge can show.
        notifyItemChanged(1)
    }

}
