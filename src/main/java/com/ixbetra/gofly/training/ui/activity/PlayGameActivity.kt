/*
 * Shows a game web page inside a header-bar screen built on BaseWebActivity, to which it hands the
 * page address, its layout and the container view for the web content. Pressing the header's left
 * view opens a confirmation dialog, and only its exit button finishes the activity. On destroy the
 * activity clears the web cache and the AgentWeb disk cache, so nothing cached by the game is kept
 * after the screen closes.
 */
package com.ixbetra.gofly.training.ui.activity

import android.view.View
import android.view.ViewGroup
import com.ixbetra.basiclib.common.BaseApplication
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ui.activity.BaseWebActivity
import com.ixbetra.gofly.R
import com.just.agentweb.AgentWebConfig
import com.mylhyl.circledialog.CircleDialog
import com.mylhyl.circledialog.callback.ConfigButton
import com.mylhyl.circledialog.callback.ConfigText
import com.mylhyl.circledialog.callback.ConfigTitle
import com.mylhyl.circledialog.params.ButtonParams
import com.mylhyl.circledialog.params.TextParams
import com.mylhyl.circledialog.params.TitleParams
import androidx.core.content.ContextCompat
import kotlinx.android.synthetic.main.activity_play_game.*

/**
 * 游戏
 */
class PlayGameActivity : BaseWebActivity() {
    // Fixed page address that the base web activity loads; there are no extras or parameters to
    // change it.
    override fun getUrl(): String {
        return "https://www.game-site.example/game/game1";
    }

    // The web content is attached to mContainer from the activity_play_game layout, so that layout
    // must contain a ViewGroup with this id.
    override fun getAgentWebParent(): ViewGroup {
        return mContainer
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_play_game
    }

    override fun initView() {
        super.initView()
        // The left header view asks for confirmation before leaving, so one tap cannot drop the
        // player out of the game.
        mHeaderBar.leftView.clickWithTrigger {
            CircleDialog.Builder()
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setTitle("提示")
                .configTitle(object : ConfigTitle {
                    override fun onConfig(params: TitleParams) {
                        params.textSize = 18
                    }
                })
                .setText("确定要退出游戏吗？")
                .configText(object : ConfigText {
                    override fun onConfig(params: TextParams) {
                        params.textColor =
                            ContextCompat.getColor(this@PlayGameActivity, R.color.common_text_light_dark)
                    }
                })
                .setNegative("退出", View.OnClickListener {
                    finish()
                })
                .configNegative(object : ConfigButton {
                    override fun onConfig(params: ButtonParams) {
                        params.textColor =
                            ContextCompat.getColor(this@PlayGameActivity, R.color.common_blue)
                    }
                })
                .setPositive("继续游戏", null)
                .configPositive(object : ConfigButton {
                    override fun onConfig(params: ButtonParams) {
                        params.textColor =
                            ContextCompat.getColor(this@PlayGameActivity, R.color.common_blue)
                    }
                })
                .show(supportFragmentManager)
        }
    }

    override fun onDestroy() {
        // super.onDestroy() runs first, then the caches are cleared; the safe call skips clearing
        // when mAgentWeb was never created.
        super.onDestroy()
        mAgentWeb?.clearWebCache()
        // The application context is used because this activity is being destroyed.
        AgentWebConfig.clearDiskCache(BaseApplication.context);
    }

}
