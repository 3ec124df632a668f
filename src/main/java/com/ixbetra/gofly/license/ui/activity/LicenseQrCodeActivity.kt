/*
 * Shows one licence as a QR code. loadData sends the licence id to the presenter, and
 * onGetQrCodeUrlResult both keeps the returned URL and draws it. Tapping the code opens that same
 * URL in LicenseInfoH5Activity.
 */
package com.ixbetra.gofly.license.ui.activity

import android.content.Intent
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.DimenUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.di.component.DaggerLicenseComponent
import com.ixbetra.gofly.license.di.module.LicenseModule
import com.ixbetra.gofly.license.presenter.LicenseQrCodePresenter
import com.ixbetra.gofly.license.presenter.view.LicenseQrCodeView
import com.ixbetra.gofly.user.utils.QRCodeUtils
import kotlinx.android.synthetic.main.activity_license_qrcode.*

/**
 * 执照二维码：二维码内容为执照信息H5页的地址（extra "license_id"）；点击二维码打开该页
 */
class LicenseQrCodeActivity : BaseMvpActivity<LicenseQrCodePresenter>(), LicenseQrCodeView {

    // Stays empty until onGetQrCodeUrlResult runs, so a tap that comes before the result arrives
    // does nothing.
    private var mUrl = ""

    override fun setLayoutId(): Int = R.layout.activity_license_qrcode

    override fun injectComponent() {
        DaggerLicenseComponent.builder()
            .activityComponent(mActivityComponent)
            .licenseModule(LicenseModule())
            .build()
            .inject(this)
        // The presenter reports its result through mView, so this link must exist before
        // getLicenseQrCodeUrl is called.
        mPresenter.mView = this
    }

    override fun initView() {
        mQRCodeIv.clickWithTrigger {
            if (mUrl.isNotEmpty()) {
                startActivity(Intent(this, LicenseInfoH5Activity::class.java).putExtra("url", mUrl))
            }
        }
    }

    override fun loadData() {
        // A missing extra is sent as an empty id rather than null.
        mPresenter.getLicenseQrCodeUrl(intent.getStringExtra("license_id") ?: "")
    }

    override fun onGetQrCodeUrlResult(result: String) {
        mUrl = result
        // dp2px turns 240 dp into pixels for this screen; for example, at density 3 the bitmap is
        // asked for at 720 px.
        mQRCodeIv.setImageBitmap(QRCodeUtils.createQRCodeBitmap(result, DimenUtils.dp2px(this, 240f)))
    }
}
