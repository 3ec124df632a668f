/*
 * Fills each city row with the item's prov value.
 */
package com.ixbetra.gofly.camp.ui.adapter

import com.ixbetra.gofly.R
import com.ixbetra.gofly.camp.data.entity.CampCity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 选择城市适配器
 */
class SelectCityAdapter :
    BaseQuickAdapter<CampCity, BaseViewHolder>(R.layout.layout_select_city_item) {
    override fun convert(holder: BaseViewHolder, item: CampCity) {
        holder.setText(R.id.mCityTv, item.prov)
    }
}
