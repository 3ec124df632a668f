/*
 * Offers two role choices and marks the one matching the incoming "edit_content" text with a check
 * icon. The tapped choice's text is returned under "edit_content" with result code 1000.
 */
package com.ixbetra.gofly.user.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ixbetra.basiclib.ui.activity.BaseActivity
import com.ixbetra.gofly.R

import kotlinx.android.synthetic.main.activity_member_type.*

class MemberTypeActivity : BaseActivity(), View.OnClickListener {

    override fun setLayoutId(): Int = R.layout.activity_member_type

    override fun initView() {
        // Any other value, including a missing extra, leaves both options unmarked.
        when (intent.getStringExtra("edit_content")) {
            "运动员" -> {
                setSelected(mSportManTv)
            }
            "教练" -> {
                setSelected(mCoachTv)
            }
        }
        mSportManTv.setOnClickListener(this)
        mCoachTv.setOnClickListener(this)
    }

    private fun setSelected(tv: TextView) {
        // Places the icon on the right side of the text and clears any other compound drawables.
        tv.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(this, R.drawable.common_ic_selected),
            null
        )
    }

    override fun onClick(v: View) {
        val intent = Intent()
        when (v.id) {
            R.id.mSportManTv -> {
                intent.putExtra("edit_content", mSportManTv.text)
            }
            R.id.mCoachTv -> {
                intent.putExtra("edit_content", mCoachTv.text)
            }
        }
        // Both choices finish with the same result code 1000, so callers tell them apart only by
        // the returned text.
        setResult(1000, intent)
        finish()
    }
}
