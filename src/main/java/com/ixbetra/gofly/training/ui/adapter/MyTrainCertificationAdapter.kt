/*
 * Binds each MyTrainCertification to a certificate card showing number, name, level, issuing
 * agency, issue time and validity. The card background is chosen from the level string.
 */
package com.ixbetra.gofly.training.ui.adapter

import com.ixbetra.gofly.R
import com.ixbetra.gofly.training.data.entity.MyTrainCertification
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MyTrainCertificationAdapter : BaseQuickAdapter<MyTrainCertification, BaseViewHolder>(R.layout.layout_my_train_certification_list_item) {

    override fun convert(holder: BaseViewHolder, item: MyTrainCertification) {
        holder.setText(R.id.mCertificationCodeTv, "证书编号：${item.certificationTypeId}")
                .setGone(R.id.mCertificationCodeTv, item.agencyType == 0)
                .setText(R.id.mCertificationNameTv, item.certificationName)
                .setText(R.id.mLevelTv, item.certificationLevel)
                .setText(R.id.mAgencyNameTv, "颁发机构：${item.agencyName}")
                .setText(R.id.mCreateTimeTv, "颁发时间：${item.createTime}")
                .setText(R.id.mStatusTv, if (item.status == 1) "有效" else "无效")

        // The three level strings each map to their own background; any other level, null
        // included, gets the fourth.
        val id = when (item.certificationLevel) {
            "初级" -> R.mipmap.certificate_bg_one
            "中级" -> R.mipmap.certificate_bg_two
            "高级" -> R.mipmap.certificate_bg_three
            else -> R.mipmap.certificate_bg_four
        }
        // The chosen background covers the whole card layout, not just the level text.
        holder.setBackgroundRes(R.id.mLayout, id)
    }
}
