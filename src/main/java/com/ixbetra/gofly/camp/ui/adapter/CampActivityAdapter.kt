/*
 * Fills one camp-activity row from a CampActivityBean: thumbnail, title, begin-to-end time range,
 * vehicle name, click count, activity type and price.
 */
package com.ixbetra.gofly.camp.ui.adapter

import android.widget.ImageView
import com.ixbetra.basiclib.ext.load
import com.ixbetra.gofly.R
import com.ixbetra.gofly.camp.data.entity.CampActivityBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/*
 * 营地活动列表适配器
 */
class CampActivityAdapter :
    BaseQuickAdapter<CampActivityBean, BaseViewHolder>(R.layout.layout_camp_activity_item) {

    override fun convert(holder: BaseViewHolder, item: CampActivityBean) {
        val image = holder.getView<ImageView>(R.id.mPictureIv)
        image.load(item.thumbnail)//图片

        // A null click count shows as 0. The price is formatted to two decimals in the default
        // locale, so 12.5 becomes ￥12.50.
        holder.setText(R.id.mTitleTv, item.title) //标题
            .setText(R.id.mTimeTv, "${item.beginTime}至${item.endTime}") //日期
            .setText(R.id.mLocationTv, item.vehicleName)
            .setText(R.id.clickNum, "${item.clickCount ?: 0}")
            .setText(R.id.mActivityTypeTv, item.activityTypeName) //营地活动类型
            .setText(R.id.mPriceTv, "￥${String.format("%.2f", item.price)}") //价格
    }

}
