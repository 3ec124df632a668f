/*
 * Callback delivering the QR code URL as a non-null string.
 */
package com.ixbetra.gofly.user.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView

interface MemberQrCodeView : BaseView {
    fun onGetQrCodeUrlResult(result: String)
}
