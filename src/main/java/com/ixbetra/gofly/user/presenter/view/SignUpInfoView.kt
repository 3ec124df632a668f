package com.ixbetra.gofly.user.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.componentservice.data.entity.SimpleData
import com.ixbetra.gofly.user.data.entity.Area
import com.ixbetra.gofly.user.data.entity.UserInfo

/**
 * Callbacks for sign-up info editing; user, country and area lists are
 * non-null. City and town callbacks reuse the parameter name provinceList.
 */
interface SignUpInfoView : BaseView {
    fun onEditUserResult(user: UserInfo)
    fun onCountryResult(countryList: List<SimpleData>)
    fun onGetProvinceResult(provinceList: List<Area>)
    fun onGetCityResult(provinceList: List<Area>)
    fun onGetTownResult(provinceList: List<Area>)
    fun onUserInfoResult(user: UserInfo)
}
