/*
 * Fetches a URL for the member named by the member_id extra through MemberQrCodePresenter, draws
 * it as a 240dp QR code and keeps it in mUrl. The header button opens DialogQrCodeTip, whose
 * re-create action just calls loadData again, which replaces both the image and mUrl.
 */
package com.ixbetra.gofly.user.ui.activity

import android.content.Intent
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.DimenUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.user.di.component.DaggerUserComponent
import com.ixbetra.gofly.user.di.module.UserModule
import com.ixbetra.gofly.user.presenter.MemberQrCodePresenter
import com.ixbetra.gofly.user.presenter.view.MemberQrCodeView
import com.ixbetra.gofly.user.ui.widgets.DialogQrCodeTip
import com.ixbetra.gofly.user.utils.QRCodeUtils
import kotlinx.android.synthetic.main.activity_member_qrcode.*

/**
 * 会员二维码：二维码内容为会员信息H5页的地址（extra "member_id"）；点击二维码打开该页，可重新生成
 */
class MemberQrCodeActivity : BaseMvpActivity<MemberQrCodePresenter>(), MemberQrCodeView {

    // Stays empty until the first result arrives, and a tap on the QR image does nothing while it
    // is empty.
    private var mUrl = ""

    override fun setLayoutId(): Int = R.layout.activity_member_qrcode

    override fun injectComponent() {
        DaggerUserComponent.builder()
            .activityComponent(mActivityComponent)
            .userModule(UserModule())
            .build()
            .inject(this)
        mPresenter.mView = this
    }

    override fun initView() {
        mHeaderBar.rightView.clickWithTrigger {
            val tip = DialogQrCodeTip.getInstance(this)
            tip.setOnReCreateListener { loadData() }
            tip.show(supportFragmentManager, "DialogQrCodeTip")
        }
        mQRCodeIv.clickWithTrigger {
            if (mUrl.isNotEmpty()) {
                startActivity(Intent(this, MemberInfoH5Activity::class.java).putExtra("url", mUrl))
            }
        }
    }

    override fun loadData() {
        mPresenter.getQrCodeUrl(intent.getStringExtra("member_id") ?: "")
    }

    override fun onGetQrCodeUrlResult(result: String) {
        mUrl = result
        // The size is converted to pixels for this screen; at a density of 3, for example, 240dp
        // gives a 720px bitmap.
        mQRCodeIv.setImageBitmap(QRCodeUtils.createQRCodeBitmap(result, DimenUtils.dp2px(this, 240f)))
    }
}
