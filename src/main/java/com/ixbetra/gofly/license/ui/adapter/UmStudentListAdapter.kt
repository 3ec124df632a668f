/*
 * Binds sectioned licence applicants into a list. Headers show the section title, and content rows
 * show a circular photo, name, pilot level and a colored audit status. The base section adapter
 * sends header entries to convertHead and the rest to convert.
 */
package com.ixbetra.gofly.license.ui.adapter

import android.graphics.Color
import android.widget.ImageView

import com.ixbetra.basiclib.ext.load
import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.data.entity.UmLicenseSection
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class UmStudentListAdapter(data: List<UmLicenseSection>) :
    BaseSectionQuickAdapter<UmLicenseSection, BaseViewHolder>(R.layout.layout_um_student_list_item, R.layout.layout_um_student_list_item_head, data) {

    override fun convert(helper: BaseViewHolder, item: UmLicenseSection) {
        with(item.t) {
            helper.getView<ImageView>(R.id.mUserIconIv).load(
                url = "https://upload.imagehost.example" + licensePhoto,
                placeholder = R.drawable.common_ic_default_user,
                isCircle = true
            )
            // AUDIT is pending and highlighted blue, while AGREE and ADOPT share dark gray but
            // have different labels. Any other status, such as an unknown string, is shown as
            // rejected in light gray.
            helper.setText(R.id.mItemNameTv, fullName)
                .setText(R.id.mStudyTimeTv, "飞行员 ${this@with.level}级")
                .setText(
                    R.id.mTestScoreTv, when (auditStatus) {
                        "AUDIT" -> "待检查"
                        "AGREE" -> "已同意"
                        "ADOPT" -> "已制证"
                        else -> "已拒绝"
                    }
                )
                .setTextColor(
                    R.id.mTestScoreTv, Color.parseColor(
                        when (auditStatus) {
                            "AUDIT" -> "#00B4FB"
                            "AGREE" -> "#333333"
                            "ADOPT" -> "#333333"
                            else -> "#AAAAAA"
                        }
                    )
                )
        }
    }

    /**
     * Headers only set their title text; no divider or position logic applies here.
     */
    override fun convertHead(helper: BaseViewHolder, item: UmLicenseSection) {
        helper.setText(R.id.mHeaderTv, item.header)
    }
}
