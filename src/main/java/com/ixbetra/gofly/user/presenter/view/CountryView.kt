/*
 * Callback delivering the country list as SimpleData entries, never null.
 */
package com.ixbetra.gofly.user.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.componentservice.data.entity.SimpleData

interface CountryView : BaseView {
    fun onCountryResult(countryList: List<SimpleData>)
}
