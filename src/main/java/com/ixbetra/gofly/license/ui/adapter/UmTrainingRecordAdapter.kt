/*
 * Shows a sectioned list of training records. The section adapter sends header rows to
 * convertHead, which shows the section title. It sends record rows to convert, which fills one
 * record's fields into the item layout.
 */
package com.ixbetra.gofly.license.ui.adapter

import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.data.entity.UmTrainingRecordSection
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class UmTrainingRecordAdapter(data: List<UmTrainingRecordSection>) :
        BaseSectionQuickAdapter<UmTrainingRecordSection, BaseViewHolder>(
            R.layout.layout_um_training_record_item,
            R.layout.layout_fly_record_header_item,
            data
    ) {

    override fun convertHead(helper: BaseViewHolder, item: UmTrainingRecordSection) {
        helper.setText(R.id.mHeaderTv, item.header)
        // The first header hides its divider line, so the list does not open with a separator;
        // later headers show it, also in a reused holder.
        helper.setVisible(R.id.line1, helper.adapterPosition != 0)
    }

    override fun convert(helper: BaseViewHolder, item: UmTrainingRecordSection) {
        // A record row must carry its record in t. A row without one throws here.
        val record = item.t!!
        // Numbers get unit suffixes: metres for venue height, 次 for count and minutes for airborne
        // period. For example, numberOfTimes 3 shows "3次" and airbornePeriod 45 shows "45分钟".
        helper.setText(R.id.mSiteNameTv, record.address)
                .setText(R.id.mSiteHeightTv, "${record.venueHeight}米")
                .setText(R.id.mWindDirectryTv, record.windDirection)
                .setText(R.id.mWindSpeedTv, record.windSpeed)
                .setText(R.id.mFlyKindTv, record.trainingSubject)
                .setText(R.id.mFlyCountTv, "${record.numberOfTimes}次")
                .setText(R.id.mFlyTimeTv, "${record.airbornePeriod}分钟")
                .setText(R.id.mTrainTypeTv, record.trainResultName)
    }
}
