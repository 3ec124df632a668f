/*
 * Lists the member cards of one sport type and lets the user add a card or open one for editing.
 * The type ID travels from newInstance through the fragment arguments into mDicTypeId in onCreate.
 * onViewCreated sets up the adapter and then asks the presenter for the list. injectComponent must
 * set mPresenter.mView so that the answer comes back through onGetMemberCardListResult and
 * replaces the adapter's data. Every card opening goes to MemberCardActivity for a result. An OK
 * result reloads the list, so the list shows what that screen saved.
 */
package com.ixbetra.gofly.user.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ui.fragment.BaseMvpFragment
import com.ixbetra.gofly.R
import com.ixbetra.gofly.user.data.entity.MemberCardInfo
import com.ixbetra.gofly.user.di.component.DaggerUserComponent
import com.ixbetra.gofly.user.di.module.UserModule
import com.ixbetra.gofly.user.presenter.ExtensionPresenter
import com.ixbetra.gofly.user.presenter.view.ExtensionView
import com.ixbetra.gofly.user.ui.activity.MemberCardActivity
import com.ixbetra.gofly.user.ui.adapter.ExtensionItemAdapter
import kotlinx.android.synthetic.main.fragment_extension.*

/**
 * 换证信息：一个项目下的证件列表，可添加、修改
 */
class ExtensionFragment : BaseMvpFragment<ExtensionPresenter>(), ExtensionView {

    // Stays empty when the fragment was made without newInstance. The empty ID is then passed on
    // to both the presenter and MemberCardActivity.
    private var mDicTypeId = ""
    // Created in onViewCreated before loadData runs. A list result can therefore only arrive after
    // the adapter exists.
    private lateinit var mAdapter: ExtensionItemAdapter

    companion object {
        /**
         * Lets onActivityResult tell the card screen's answer apart from other results.
         */
        private const val REQUEST_MEMBER_CARD = 1

        /**
         * @param dicTypeId 项目（运动类型）ID
         */
        fun newInstance(dicTypeId: String): ExtensionFragment {
            val fragment = ExtensionFragment()
            val args = Bundle()
            // This key must match the one read back in onCreate.
            args.putString("sport_type_id", dicTypeId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDicTypeId = arguments?.getString("sport_type_id") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_extension, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAdapter = ExtensionItemAdapter(mutableListOf())
        mExtensionRv.adapter = mAdapter
        // The cast holds because the adapter's data only ever comes from the MemberCardInfo list
        // in onGetMemberCardListResult.
        mAdapter.setOnItemChildClickListener { adapter, _, position ->
            goToMemberCard(adapter.data[position] as MemberCardInfo)
        }
        // A null card opens the card screen with only the sport type, for adding a new card.
        mAddBtn.clickWithTrigger { goToMemberCard(null) }
        loadData()
    }

    private fun goToMemberCard(card: MemberCardInfo?) {
        val intent = Intent(requireContext(), MemberCardActivity::class.java)
        intent.putExtra("sport_type_id", mDicTypeId)
        if (card != null) intent.putExtra("user_member_card_info", card)
        startActivityForResult(intent, REQUEST_MEMBER_CARD)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or unrelated result leaves the shown list as it is.
        if (requestCode == REQUEST_MEMBER_CARD && resultCode == Activity.RESULT_OK) {
            loadData()
        }
    }

    private fun loadData() {
        mPresenter.getMemberInfoCardList(mDicTypeId)
    }

    override fun injectComponent() {
        DaggerUserComponent.builder()
            .activityComponent(mActivityComponent)
            .userModule(UserModule())
            .build()
            .inject(this)
        // Without this the presenter has no view to deliver the card list to. It must come after
        // inject, which supplies mPresenter.
        mPresenter.mView = this
    }

    override fun onGetMemberCardListResult(data: List<MemberCardInfo>) {
        // toMutableList gives the adapter its own list, and setNewData replaces every row rather
        // than appending.
        mAdapter.setNewData(data.toMutableList())
    }
}
