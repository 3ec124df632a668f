/*
 * Delivers the address of a license QR code image as a plain String.
 */
package com.ixbetra.gofly.license.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView

interface LicenseQrCodeView : BaseView {
    /**
     * 获取证件二维码图片地址
     */
    fun onGetQrCodeUrlResult(result: String)
}
