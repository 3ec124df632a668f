/*
 * Lists the team's charge games from ChargeGamePresenter and returns the tapped match with result
 * code 3. mSelectedId, read from the intent in initView, is handed to the adapter when results
 * arrive. It must be read before onChargeGameResult runs.
 */
package com.ixbetra.gofly.user.ui.activity

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.user.data.entity.ManagerMatch
import com.ixbetra.gofly.user.di.component.DaggerUserComponent
import com.ixbetra.gofly.user.di.module.UserModule
import com.ixbetra.gofly.user.presenter.ChargeGamePresenter
import com.ixbetra.gofly.user.presenter.view.ChargeGameView
import com.ixbetra.gofly.user.ui.adapter.ChargeGameAdapter
import kotlinx.android.synthetic.main.activity_charge_game.*

class ChargeGameActivity : BaseMvpActivity<ChargeGamePresenter>() ,ChargeGameView{
    private var mAdapter: ChargeGameAdapter?=null
    // Stays 0 when the extra is absent.
    private var mSelectedId:Long = 0
    override fun setLayoutId(): Int {
        return R.layout.activity_charge_game
    }

    override fun loadData() {
        mPresenter.getTeamChargeGameList()
    }

    override fun initView() {
        mSelectedId=intent.getLongExtra("edit_content",0)
    }

    override fun injectComponent() {
        DaggerUserComponent
            .builder()
            .activityComponent(mActivityComponent)
            .userModule(UserModule())
            .build().inject(this)
        // Gives the presenter this activity as its view, so getTeamChargeGameList can deliver
        // onChargeGameResult here.
        mPresenter.setMView(this)
    }

    override fun onChargeGameResult(result: List<ManagerMatch>) {
        // An empty list leaves the RecyclerView without an adapter and mAdapter null, so nothing
        // can be picked.
        if(result.isNotEmpty()){
            mChargeGameRv.layoutManager= LinearLayoutManager(this)
            val adapter= ChargeGameAdapter(result,mSelectedId)
            mChargeGameRv.adapter=adapter
            // The lambda's adapter parameter shadows the local one. The item is read from that
            // adapter's data by the clicked position.
            adapter.setOnItemClickListener { adapter, view, position ->
                val data= adapter.data[position] as ManagerMatch
                val intent = Intent()
                // The match's code is sent under the id key, and its name under the name key.
                intent.putExtra("team_charge_game_id", data.code)
                intent.putExtra("team_charge_game_name", data.name)
                setResult(3,intent)
                finish()
            }
            mAdapter=adapter
        }
    }
}
