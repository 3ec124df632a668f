/*
 * Callbacks for the member application screen: member detail and the province, city and town lists
 * may arrive null, while the upload URL and result message are never null.
 */
package com.ixbetra.gofly.user.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.user.data.entity.Area
import com.ixbetra.gofly.user.data.entity.MemberInfoDetail

interface ApplyMemberView : BaseView {
    fun onGetMemberInfoResult(memberInfoDetail: MemberInfoDetail?)
    fun onGetProvinceResult(provinceList: List<Area>?)
    fun onGetCityResult(cityList: List<Area>?)
    fun onGetTownResult(townList: List<Area>?)
    fun onGetUploadUrlResult(url: String)
    fun onApplyMemberResult(msg: String)
}
