/*
 * Shows the check items passed in the "check_info" extra as a JSON list and sets the header title
 * and the confirm button from whether any item has the result "unpass".
 */
package com.ixbetra.gofly.game.ui.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixbetra.basiclib.ui.activity.BaseActivity
import com.ixbetra.componentservice.data.entity.GameItemCheck
import com.ixbetra.gofly.R
import com.ixbetra.gofly.game.ui.adapter.ConditionItemAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.android.synthetic.main.activity_team_check.*

class TeamCheckActivity : BaseActivity() {
    private var mCheckInfo = ""

    private lateinit var mAdapter: ConditionItemAdapter

    override fun setLayoutId(): Int = R.layout.activity_team_check

    override fun initView() {
        // A missing extra becomes an empty string; if Gson then yields null, the elvis fallback
        // below supplies an empty list.
        mCheckInfo = intent.getStringExtra("check_info") ?: ""

        // The button stays hidden until the item list has been parsed and checked.
        mConfirmBtn.visibility = View.GONE

        mConditionRv.layoutManager = LinearLayoutManager(this)
        // Null elements in the JSON array are dropped, so the adapter only receives real items:
        // for example, [itemA, null, itemB] gives a list of two.
        val itemList: MutableList<GameItemCheck> =
            (Gson().fromJson<List<GameItemCheck?>>(
                mCheckInfo,
                object : TypeToken<List<GameItemCheck?>?>() {}.type
            ) ?: emptyList<GameItemCheck?>())
                .asSequence()
                .filterNotNull()
                .toMutableList()

        val adapter = ConditionItemAdapter(itemList)
        mConditionRv.adapter = adapter
        this.mAdapter = adapter

        // The confirm button is only offered when no check item failed
        if (!itemList.any { it.checkResult == "unpass" }) {
            // An empty list has no "unpass" item, so it also takes this branch.
            mConfirmBtn.visibility = View.VISIBLE
            mHeaderBar.titleView.text = "条件符合"
        } else {
            mConfirmBtn.visibility = View.GONE
            mHeaderBar.titleView.text = "条件不符"
        }
    }
}
