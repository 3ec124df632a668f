/*
 * Shows five numbered options, marks the one passed in under "edit_content" with a check icon, and
 * returns the tapped option's text to the caller. initView applies the incoming value and wires
 * the clicks, and onClick builds the result intent and closes the screen with result code 1000.
 */
package com.ixbetra.gofly.game.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ixbetra.basiclib.ui.activity.BaseActivity
import com.ixbetra.gofly.R
import kotlinx.android.synthetic.main.activity_ticket_num.*

class TicketNumActivity : BaseActivity(), View.OnClickListener {
    override fun setLayoutId(): Int = R.layout.activity_ticket_num

    override fun initView() {
        // Only the exact strings "1" to "5" mark an option; a missing extra or any other value
        // leaves every option unmarked.
        intent.getStringExtra("edit_content")?.let {
            when (it) {
                "1" -> {
                    setSelected(mOneTv)
                }
                "2" -> {
                    setSelected(mTwoTv)
                }
                "3" -> {
                    setSelected(mThreeTv)
                }

                "4" -> {
                    setSelected(mFourTv)
                }

                "5" -> {
                    setSelected(mFiveTv)
                }
            }
        }

        mOneTv.setOnClickListener(this)
        mTwoTv.setOnClickListener(this)
        mThreeTv.setOnClickListener(this)
        mFourTv.setOnClickListener(this)
        mFiveTv.setOnClickListener(this)
    }

    // Places the check drawable at the right-hand slot with its intrinsic size; nothing here ever
    // removes it.
    private fun setSelected(view: TextView) {
        view.setCompoundDrawablesWithIntrinsicBounds(
            null, null,
            ContextCompat.getDrawable(this, R.drawable.common_ic_selected), null
        )
    }

    // The returned value is the tapped view's displayed text, not a fixed code.
    override fun onClick(v: View) {
        val intent = Intent()
        when (v.id) {
            R.id.mOneTv -> {
                intent.putExtra("edit_content", mOneTv.text.toString())
            }
            R.id.mTwoTv -> {
                intent.putExtra("edit_content", mTwoTv.text.toString())
            }
            R.id.mThreeTv -> {
                intent.putExtra("edit_content", mThreeTv.text.toString())
            }
            R.id.mFourTv -> {
                intent.putExtra("edit_content", mFourTv.text.toString())
            }
            R.id.mFiveTv -> {
                intent.putExtra("edit_content", mFiveTv.text.toString())
            }
        }
        // The caller must check for result code 1000 to read the "edit_content" extra.
        setResult(1000, intent)
        finish()
    }
}
