/*
 * Lets the user pick a game organisation. The current choice from "game_org_name" is shown, and
 * the presenter's list is laid out three per row with an extra "全部" entry first. A tap returns the
 * choice as result code 2 with the id and name extras and closes the screen.
 */
package com.ixbetra.gofly.game.ui.activity

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.game.data.entity.GameOrg
import com.ixbetra.gofly.game.di.component.DaggerGameComponent
import com.ixbetra.gofly.game.di.module.GameModule
import com.ixbetra.gofly.game.presenter.GameOrgPresenter
import com.ixbetra.gofly.game.presenter.view.GameOrgView
import com.ixbetra.gofly.game.ui.adapter.GameOrgAdapter
import kotlinx.android.synthetic.main.activity_game_address.*

class GameOrgActivity : BaseMvpActivity<GameOrgPresenter>(), GameOrgView {
    private var mAdapter: GameOrgAdapter? = null

    override fun setLayoutId() = R.layout.activity_game_address

    override fun initView() {
        mSelectedTv.text = intent.getStringExtra("game_org_name")
    }

    override fun loadData() {
        mPresenter.getGameAddress()
    }

    override fun injectComponent() {
        DaggerGameComponent.builder().activityComponent(mActivityComponent)
            .gameModule(GameModule())
            .build().inject(this)
        mPresenter.mView = this
    }

    override fun onGetGameOrgResult(result: List<GameOrg>) {
        //每行显示3个
        mAddressRv.layoutManager = GridLayoutManager(this, 3)
        result.toMutableList().apply {
            //添加全部选项
            add(0, GameOrg(0, "全部"))
        }.let {
            GameOrgAdapter(it).apply {
                mAddressRv.adapter = this
                setOnItemClickListener { adapter, view, position ->
                    val gameOrg = adapter.data[position] as GameOrg //查找对应的组织
                    val intent = Intent()
                    // Id 0, as for "全部", is sent as "", and any other id as its decimal string, so
                    // 12 gives "12".
                    intent.putExtra("game_org_id", if (gameOrg.id == 0L) "" else gameOrg.id.toString())
                    intent.putExtra("game_org_name", gameOrg.name)
                    setResult(2, intent)
                    finish()
                }

                mAdapter = this
            }
        }
    }
}
