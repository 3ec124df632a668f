/*
 * Fills one camp row with a star rating, thumbnail, company name, distance, click count and up to
 * three project labels in a flow layout. Each bind gives the flow layout a new TagAdapter built
 * from that row's labels.
 */
package com.ixbetra.gofly.camp.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ixbetra.basiclib.ext.load
import com.ixbetra.gofly.R
import com.ixbetra.gofly.camp.data.entity.Camp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.willy.ratingbar.BaseRatingBar
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * 营地列表适配器
 */
class CampListAdapter : BaseQuickAdapter<Camp, BaseViewHolder>(R.layout.layout_camp_list_item) {

    override fun convert(holder: BaseViewHolder, item: Camp) {
        val ratingBar = holder.getView<BaseRatingBar>(R.id.mRatingBar)
        // A null or empty starClass gives zero stars. Any other text goes through toFloat, which
        // throws NumberFormatException if it is not a number.
        ratingBar.rating =
            if (item.starClass.isNullOrEmpty()) 0f else item.starClass.toFloat()//等级

        val image = holder.getView<ImageView>(R.id.mPictureIv)
        image.load(item.smallUrl ?: "") //图片

        holder.setText(R.id.mTitleTv, item.companyName) //标题
            .setText(R.id.mDistanceTv, convertDistance(item.distance)) //距离
            .setText(R.id.clickNum, "${item.clickCount ?: 0}")
        var labelData =
            if (item.projectInfo == null) {
                ArrayList<String>()
            } else {
                // Splits on both the ASCII and the full-width semicolon. The cut to three happens
                // before empty pieces are dropped, so "a;;b;c" keeps "a", "" and "b", and only a
                // and b are shown.
                item.projectInfo.split("[;；]".toRegex())
            }
        //取标签前3个
        if (labelData.size > 3) {
            labelData = labelData.subList(0, 3)
        }
        //标签
        val labelLayout: TagFlowLayout = holder.getView(R.id.mLabelTagFlowLayout)
        //过滤掉标签为空的标签
        val labelList = labelData.filter { it.isNotEmpty() }
        labelLayout.adapter = object : TagAdapter<String>(labelList) {
            override fun getView(parent: FlowLayout?, position: Int, s: String): View {
                // Inflated against labelLayout without attaching, so the TextView gets layout
                // params for that parent but is not added to it here.
                return (mLayoutInflater.inflate(
                    R.layout.layout_camp_label_round_item,
                    labelLayout,
                    false
                ) as TextView).apply {
                    text = s
                }
            }
        }
    }

    /**
     * Distances below 1000 show as whole metres with the fraction cut off, so 999.9 gives 999m.
     * From 1000 up they show in kilometres with one decimal, so 2345 gives 2.3km.
     */
    private fun convertDistance(distance: Double): String {
        return if (distance < 1000) {
            "${distance.toInt()}m"
        } else {
            "${String.format("%.1f", distance / 1000)}km"
        }
    }

}
