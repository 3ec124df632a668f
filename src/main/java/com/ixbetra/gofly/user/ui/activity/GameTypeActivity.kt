/*
 * Shows three fixed game-type labels, marks the one the caller passed in, and returns the label
 * the user taps. initView reads the current value from the "edit_content" extra and marks the
 * matching row. It then wires each row so a tap writes that row's text back into the same launch
 * intent under "edit_content", sets result code 1000 and closes the screen.
 */
package com.ixbetra.gofly.user.ui.activity

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ui.activity.BaseActivity
import com.ixbetra.gofly.R

/**
 *
 * 功能描述:赛事类别
 */
class GameTypeActivity : BaseActivity() {
    override fun initView() {
        // A null value, or text that is not exactly one of the three labels, leaves every row
        // unmarked.
        val type = intent.getStringExtra("edit_content")
        if (type != null) {
            when (type) {
                "飞北赛事" -> {
                    setSelected(findViewById(R.id.mFeibeiTv))
                }
                "国际飞行器设计大赛" -> {
                    setSelected(findViewById(R.id.mFlyDesignTv))
                }
                "直升机" -> {
                    setSelected(findViewById(R.id.mHelicopterTv))
                }
            }
        }

        val mFeibeiTv: TextView = findViewById(R.id.mFeibeiTv)
        mFeibeiTv.clickWithTrigger {
            // The launching intent itself is returned, so any other extras the caller put in come
            // back unchanged.
            intent.putExtra("edit_content", mFeibeiTv.text)
            setResult(1000, intent)
            finish()
        }

        val mDesignTv: TextView = findViewById(R.id.mFlyDesignTv)
        mDesignTv.clickWithTrigger {
            intent.putExtra("edit_content", mDesignTv.text)
            setResult(1000, intent)
            finish()
        }

        val mHelicopterTv: TextView = findViewById(R.id.mHelicopterTv)
        mHelicopterTv.clickWithTrigger {
            intent.putExtra("edit_content", mHelicopterTv.text)
            setResult(1000, intent)
            finish()
        }
    }

    private fun setSelected(textView:TextView){
        // The selected icon goes in the right-hand slot at its intrinsic size, and the left, top
        // and bottom slots are cleared.
        textView.setCompoundDrawablesWithIntrinsicBounds(null,null,
                ContextCompat.getDrawable(this, R.drawable.common_ic_selected),null)
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_game_type
    }
}
