/*
 * Serves as one screen for both adding a new aircraft and editing an existing one, depending on
 * whether the intent carries "my_plane_id". Each editable row opens a child activity for result,
 * and mSelectedView records which row the returned value goes into. In edit mode, loadData asks
 * the presenter for details, which come back through onMyPlaneDetailResult. Saving calls addPlane
 * or editPlane, and the presenter answers through onMyPlaneAddOrModifyResult. isEdit makes the
 * back button ask before discarding changes.
 */
package com.ixbetra.gofly.camp.ui.activity

import android.content.Intent
import android.view.View
import com.allen.library.SuperTextView
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.showCustomToast
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.DialogUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.camp.data.entity.MyPlane
import com.ixbetra.gofly.camp.di.component.DaggerCampComponent
import com.ixbetra.gofly.camp.di.module.CampModule
import com.ixbetra.gofly.camp.presenter.MyPlaneInfoPresenter
import com.ixbetra.gofly.camp.presenter.view.MyPlaneInfoView
import kotlinx.android.synthetic.main.activity_my_plane_info.*

class MyPlaneInfoActivity: BaseMvpActivity<MyPlaneInfoPresenter>(), MyPlaneInfoView, SuperTextView.OnSuperTextViewClickListener {

    /*是否点击过编辑*/
    private var isEdit = false
    // Row that the pending child activity will fill; it is set just before each launch and read in
    // onActivityResult.
    private var mSelectedView: SuperTextView? = null
    private var mPlaneId: String? = null
    // Type id sent to the presenter, kept apart from the type name shown in mSportTypeTv; it
    // starts at "0" and is replaced by loaded details or the type picker.
    private var mSportType = "0"

    override fun initView() {
        mPlaneId = intent.getStringExtra("my_plane_id")
        // No id means add mode: the save button checks the fields in order and stops with a toast
        // at the first empty one.
        if (mPlaneId == null) { //添加飞行器
            mHeaderBar.rightView.clickWithTrigger {
                val name = mPlaneNameTv.rightString
                val type_name = mSportTypeTv.rightString
                val number = mNumberTv.rightString
                val sim = mSimTv.rightString

                if (name.isEmpty()) {
                    toast("航空器名称不能为空")
                    return@clickWithTrigger
                }

                if (type_name.isEmpty()) {
                    toast("航空器类型不能为空")
                    return@clickWithTrigger
                }

                if (number.isEmpty()) {
                    toast("终端序列号不能为空")
                    return@clickWithTrigger
                }

                if (sim.isEmpty()) {
                    toast("信息卡号不能为空")
                    return@clickWithTrigger
                }
                //添加
                mPresenter.addPlane(name, mSportType, type_name, number, sim)
            }
        } else {  //修改飞行器
            // In edit mode the code row is shown but gets no click listener and its icon is
            // hidden, so the code stays fixed and is passed to editPlane.
            mPlaneCodeTv.visibility = View.VISIBLE
            mPlaneCodeTv.rightIconIV.visibility = View.INVISIBLE
            mHeaderBar.titleView.text = "修改航空器"
            mHeaderBar.rightView.clickWithTrigger {
                val code = mPlaneCodeTv.rightString
                val name = mPlaneNameTv.rightString
                val type_name = mSportTypeTv.rightString
                val number = mNumberTv.rightString
                val sim = mSimTv.rightString

                // Unlike add mode, edit mode sends the current field values without checking for
                // empty ones.
                mPresenter.editPlane(code, name, mSportType, type_name, number, sim)
            }
        }

        mPlaneNameTv.setOnSuperTextViewClickListener(this)
        mSportTypeTv.setOnSuperTextViewClickListener(this)
        mNumberTv.setOnSuperTextViewClickListener(this)
        mSimTv.setOnSuperTextViewClickListener(this)
    }

    override fun injectComponent() {
        DaggerCampComponent.builder().activityComponent(mActivityComponent)
            .campModule(CampModule()).build().inject(this)
        // The presenter delivers its results through mView, so the view is attached right after
        // injection.
        mPresenter.mView = this
    }

    override fun loadData() {
        mPresenter.run {
            // Only edit mode has an id, so add mode loads nothing.
            mPlaneId?.let {
                getMyPlanesDetail(it)
            }
        }
    }

    override fun onClickListener(view: SuperTextView) {
        when (view.id) {
            //运动类型
            mSportTypeTv.id -> {
                mSelectedView = mSportTypeTv
                val intent = Intent(this@MyPlaneInfoActivity, PlaneSportTypeActivity::class.java)
                    .putExtra("edit_content", mSportType.toLong())
                startActivityForResult(intent, 2)
            }

            mPlaneNameTv.id -> {
                startActivityToEdit(mPlaneNameTv)
            }

            mNumberTv.id -> {
                startActivityToEdit(mNumberTv)
            }

            mSimTv.id -> {
                startActivityToEdit(mSimTv)
            }
        }
    }

    private fun startActivityToEdit(view: SuperTextView) {
        mSelectedView = view
        val intent = Intent(this, PlaneEditActivity::class.java)
            .putExtra("plane_edit_content", view.rightString)
            .putExtra("plane_edit_title", view.leftString)
        // Request code 1 routes the returned text back into whichever row mSelectedView holds.
        startActivityForResult(intent,1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any returned intent counts as an edit whatever the resultCode, so coming back from the
        // name editor with data sets isEdit even if the text is unchanged.
        if (data != null) { //Activity交互是否有数据返回

            isEdit = true

            when (requestCode) {
                1 -> {
                    val content = data.getStringExtra("plane_edit_content")
                    mSelectedView?.rightString = content
                }
                2 -> {
                    // A missing sport_id is stored as an empty id.
                    mSportType = data.getStringExtra("sport_id") ?: ""
                    val sportName = data.getStringExtra("sport_name")
                    mSelectedView?.rightString = sportName
                }

            }
        }
    }

    override fun setLayoutId(): Int = R.layout.activity_my_plane_info

    override fun onBackPressed() { //点击详情界面返回时，若填写未保存，则弹出警告窗口
        if (isEdit) {
            DialogUtils.createAlert(
                this,
                "您有未保存的信息,确定放弃保存吗",
                listener = {
                    super.onBackPressed()
                }
            ).show(supportFragmentManager)
        }else {
            super.onBackPressed()
        }
    }

    override fun onMyPlaneDetailResult(result: MyPlane) {
        mPlaneCodeTv.rightString = result.vehicleCode
        mPlaneNameTv.rightString = result.vehicleName
        mSportTypeTv.rightString = result.vehicleTypeName
        mNumberTv.rightString = result.terminalCode
        mSimTv.rightString = result.simCode
        // The loaded type id replaces the default "0", so saving without touching the type keeps
        // the server's value.
        mSportType = result.vehicleType
    }

    override fun onMyPlaneAddOrModifyResult(result: String) {
        showCustomToast(this, result, true)
        // Result code 200 with an empty intent tells the caller that a save succeeded.
        setResult(200, Intent())
        finish()
    }
}
