/*
 * Shows a single-choice list of document types and returns the tapped row's text under
 * "edit_content" with result code 1000. The incoming "edit_content" value is compared against
 * fixed labels, and a matching row gets a check drawable. A null value or one with no match leaves
 * every row unmarked.
 */
package com.ixbetra.gofly.user.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixbetra.basiclib.ui.activity.BaseActivity
import com.ixbetra.gofly.R
import kotlinx.android.synthetic.main.activity_card_type.*

class CardTypeActivity : BaseActivity(),View.OnClickListener {
    override fun setLayoutId(): Int {
        return R.layout.activity_card_type
    }

    override fun initView() {
        when(intent.getStringExtra("edit_content")){
            "身份证"->{
                setSelected(mIdCardTv)
            }
            "军官证(士兵证)"->{
                setSelected(mSoldierCardTv)
            }
            "护照号"->{
                setSelected(mPassportTv)
            }
            "台胞证"->{
                setSelected(mTaiwanCardTv)
            }
            "港澳通行证"->{
                setSelected(mHongKongCardTv)
            }
        }
        mIdCardTv.setOnClickListener(this)
        mSoldierCardTv.setOnClickListener(this)
        mPassportTv.setOnClickListener(this)
        mTaiwanCardTv.setOnClickListener(this)
        mHongKongCardTv.setOnClickListener(this)
    }

    private fun setSelected(view: TextView) {
        // Puts the drawable at the end of the text at its intrinsic size. Nothing clears it, since
        // the first tap closes the screen.
        view.setCompoundDrawablesWithIntrinsicBounds(null,null, ContextCompat.getDrawable(this,R.drawable.common_ic_selected),null)
    }

    override fun onClick(v: View) {
        // Only the five rows get this listener, so every tap hits one of the branches and puts its
        // text into the intent.
        val data=Intent()
        when(v.id){
            R.id.mIdCardTv->{
                // The row's CharSequence text is stored as shown, so the label returned is exactly
                // what the user saw.
                data.putExtra("edit_content", mIdCardTv.text)
            }
            R.id.mSoldierCardTv->{
                data.putExtra("edit_content", mSoldierCardTv.text)
            }
            R.id.mPassportTv->{
                data.putExtra("edit_content", mPassportTv.text)
            }
            R.id.mTaiwanCardTv->{
                data.putExtra("edit_content", mTaiwanCardTv.text)
            }
            R.id.mHongKongCardTv->{
                data.putExtra("edit_content", mHongKongCardTv.text)
            }
        }
        setResult(1000,data)
        finish()
    }
}
