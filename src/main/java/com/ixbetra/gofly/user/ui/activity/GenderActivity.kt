/*
 * Lets the user pick one of two gender labels and hands the chosen label back to the caller.
 * initView marks the row matching the incoming "edit_content" value and registers this activity as
 * the click listener for both rows. onClick then copies the tapped row's text into a new intent
 * under "edit_content", sets result code 1000 and finishes.
 */
package com.ixbetra.gofly.user.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixbetra.basiclib.ui.activity.BaseActivity
import com.ixbetra.gofly.R

/**
 *
 * 功能描述:性别
 */
class GenderActivity : BaseActivity(), View.OnClickListener {
    override fun initView() {
        val gender = intent.getStringExtra("edit_content")
        if (gender != null) {
            when (gender) {
                "男" -> {
                    setSelected(findViewById(R.id.mManTv))
                }
                "女" -> {
                    setSelected(findViewById(R.id.mWomanTv))
                }
            }
        }
        findViewById<TextView>(R.id.mManTv).setOnClickListener(this)
        findViewById<TextView>(R.id.mWomanTv).setOnClickListener(this)
    }

    private fun setSelected(textView:TextView){
        textView.setCompoundDrawablesWithIntrinsicBounds(null,null,
                ContextCompat.getDrawable(this, R.drawable.common_ic_selected),null)
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_gender
    }

    override fun onClick(v: View) {
        // A fresh intent is built here, so only the chosen label is sent back and no extras from
        // the launch intent are returned.
        val intent = Intent()
        when(v.id){
            R.id.mManTv ->{
                val mManTv : TextView = findViewById(R.id.mManTv)
                intent.putExtra("edit_content",mManTv.text)
            }
            R.id.mWomanTv ->{
                val mWomanTv : TextView = findViewById(R.id.mWomanTv)
                intent.putExtra("edit_content",mWomanTv.text)
            }
        }
        setResult(1000, intent)
        finish()
    }

}
