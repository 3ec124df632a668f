/*
 * Binds each camp record to a card whose width is 80% of the screen. The card shows a cover image
 * or the default banner, the company name, and up to three labels. The labels come from the
 * semicolon-separated project info and are shown in a tag flow layout. Every bind builds a fresh
 * TagAdapter over that item's labels.
 */
package com.ixbetra.gofly.main.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.ixbetra.basiclib.ext.load
import com.ixbetra.basiclib.utils.DimenUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.main.data.entity.HomeCamp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * description: 营地Adapter
 */
class HomeCampAdapter:BaseQuickAdapter<HomeCamp, BaseViewHolder>(R.layout.layout_home_camp_item) {
    override fun convert(holder: BaseViewHolder, item: HomeCamp) {
        val mContainerRl = holder.getView<LinearLayout>(R.id.mContainerRl)

        if (item.url.isNullOrEmpty()) {
            holder.setImageResource(R.id.mCampIv, R.drawable.common_default_banner)
        } else {
            holder.getView<ImageView>(R.id.mCampIv)
                .load(
                    item.url,
                    error = R.color.common_image_error
                )
        }

        val mLP = mContainerRl.layoutParams
        // The width is computed from the screen on every bind, so on a screen 1080 px wide the
        // container becomes 864 px.
        mLP.width = (DimenUtils.getScreenWidth(mContext) * 0.8).toInt()
        mContainerRl.layoutParams = mLP

        holder.setText(R.id.mTitleTv, item.companyName)


        // Splits on either the ASCII or the full-width semicolon; a null projectInfo gives an
        // empty list, so no labels appear.
        var mLabelData = item.projectInfo?.split(Regex("[;；]"))?.filter { it.isNotEmpty() } ?: mutableListOf()
        // Empty segments are dropped first and at most the first three labels are kept, so
        // "a;;b;c" shows three labels.
        if (mLabelData.size > 3) {
            mLabelData = mLabelData.subList(0, 3)
        }

        val mLabelLayout = holder.getView<TagFlowLayout>(R.id.mLabelLayout)
        mLabelLayout.adapter = object : TagAdapter<String>(mLabelData) {
            override fun getView(parent: FlowLayout?, position: Int, label: String): View {
                // The label layout's root must be a TextView for this cast. It is inflated against
                // the flow layout without being attached, so the flow layout adds it itself.
                val view =
                    mLayoutInflater.inflate(
                        R.layout.layout_camp_label_item,
                        mLabelLayout,
                        false
                    ) as TextView
                view.text = label
                return view
            }
        }
    }
}
