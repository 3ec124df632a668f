/*
 * Binds model aircraft license holders to card rows showing the avatar, name, gender, birthday,
 * country and rank number. The judge flag is checked before the technical delegate flag, and the
 * first one set chooses the license title, the extra label and value, and the category. With
 * neither flag set, the card is a pilot license.
 */
package com.ixbetra.gofly.license.ui.adapter

import android.widget.ImageView
import com.ixbetra.basiclib.ext.load
import com.ixbetra.basiclib.ext.wrapUrl
import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.data.entity.FlyModelLicense
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class FlyModelLicenseAdapter : BaseQuickAdapter<FlyModelLicense, BaseViewHolder>(R.layout.layout_license_fly_model_item) {

    override fun convert(helper: BaseViewHolder, item: FlyModelLicense) {
        helper.getView<ImageView>(R.id.mAvatarIv).load(item.header?.wrapUrl(),
            error = R.drawable.ic_default_header)
        // The chain below puts the country into the mobile text view, and a null birthday or
        // country becomes empty text.
        helper.setText(R.id.mLicenseNameTv, when {
            item.isJudge -> "遥控航空模型裁判员执照"
            item.isTechnicalDelegate -> "遥控航空模型委任技术代表执照"
            else -> "遥控航空模型飞行员执照"
        })
            .setText(R.id.mNameTv, item.fullName)
            .setText(R.id.mGenderTv, item.sexTypeName)
            .setText(R.id.mBirthdayTv, item.birthday ?: "")
            .setText(R.id.mMobileTv, item.country ?: "")
            .setText(R.id.mCertificateNumberTv, item.rankNo)
            .setText(R.id.mExtraLabelTv, when {
                item.isJudge -> "颁证单位"
                item.isTechnicalDelegate -> "颁发所在地"
                else -> "考核认定单位"
            })
            .setText(R.id.mExtraTv, when {
                item.isJudge -> item.judgeCertificateAuthority
                item.isTechnicalDelegate -> item.technicalDelegateAddress
                else -> item.rankCheckUnit
            })
            .setText(R.id.mCategoryTv, when {
                item.isJudge -> item.judgeRank
                // For pilots, each flagged class adds its letter and level, all but A led by two
                // spaces, so A and X flags give A类(arank)  X类(xrank), and no flags give empty
                // text.
                item.isTechnicalDelegate -> item.technicalDelegateRank
                else -> "${if (item.isArank) "A类(${item.arank})" else ""}" +
                    "${if (item.isCrank) "  C类(${item.crank})" else ""}" +
                    "${if (item.isXrank) "  X类(${item.xrank})" else ""}" +
                    (if (item.isFrank) "  F类(${item.frank})" else "")
            })
    }


}
