/*
 * Lists the projects for the "code" extra and returns the name of the tapped project to the
 * caller. loadData asks the presenter for the list. onGetProjectResult builds the adapter with the
 * "edit_content" extra this screen was opened with. A tap puts the chosen name under that same
 * key, sets result code 2 and closes the screen.
 */
package com.ixbetra.gofly.user.ui.activity

import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.user.data.entity.Project
import com.ixbetra.gofly.user.di.component.DaggerUserComponent
import com.ixbetra.gofly.user.di.module.UserModule
import com.ixbetra.gofly.user.presenter.ProjectPresenter
import com.ixbetra.gofly.user.presenter.view.ProjectView
import com.ixbetra.gofly.user.ui.adapter.ProjectAdapter

import kotlinx.android.synthetic.main.activity_member_project.*

class MemberProjectActivity : BaseMvpActivity<ProjectPresenter>(), ProjectView {

    private var mAdapter: ProjectAdapter? = null

    override fun setLayoutId(): Int = R.layout.activity_member_project

    override fun initView() {

    }

    override fun injectComponent() {
        DaggerUserComponent.builder().activityComponent(mActivityComponent).userModule(UserModule()).build().inject(this)
        mPresenter.mView = this
    }

    override fun loadData() {
        mPresenter.getProjectList(intent.getStringExtra("code") ?: "")
    }

    // Each result sets a fresh layout manager and adapter, so a repeated result replaces the list
    // instead of adding to it.
    override fun onGetProjectResult(result: List<Project>) {
        mProjectRv.layoutManager = LinearLayoutManager(this)
        val adapter = ProjectAdapter(result, intent.getStringExtra("edit_content") ?: "")
        mProjectRv.adapter = adapter
        adapter.setOnItemClickListener { adapter, _, position ->
            val project = adapter.data[position] as Project
            val intent = Intent()
            intent.putExtra("edit_content", project.name)
            setResult(2, intent)
            finish()
        }
        mAdapter = adapter
    }
}
