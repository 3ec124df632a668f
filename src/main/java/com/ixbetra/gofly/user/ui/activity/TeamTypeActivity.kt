/*
 * Shows five fixed team-category labels, marks the one the caller passed in, and returns whichever
 * label the user taps. The incoming "edit_content" string is matched against the five literal
 * label texts, and only an exact match gets the selected icon. Every tap goes through onClick,
 * which puts the tapped label's text back under "edit_content" with result code 1000 and closes
 * the screen.
 */
package com.ixbetra.gofly.user.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixbetra.basiclib.ui.activity.BaseActivity
import com.ixbetra.gofly.R
import kotlinx.android.synthetic.main.activity_team_type.*

class TeamTypeActivity : BaseActivity() ,View.OnClickListener{


    override fun initView() {

        // A null or unmatched value falls through every branch, so no label is marked.
        when(intent.getStringExtra("edit_content")){
            "小学" -> {
                setSelected(mPsTv)
            }
            "初中" -> {
                setSelected(mJmsTv)
            }
            "高中" -> {
                setSelected(mHsTv)
            }
            "大学" -> {
                setSelected(mUniversityTv)
            }
            "社会团体" -> {
                setSelected(mGroupTv)
            }
        }


        mPsTv.setOnClickListener(this)
        mJmsTv.setOnClickListener(this)
        mHsTv.setOnClickListener(this)
        mUniversityTv.setOnClickListener(this)
        mGroupTv.setOnClickListener(this)
    }

    private fun setSelected(item:TextView){
        // Sets only the end drawable, so any start, top or bottom drawable already on the view is
        // cleared.
        item.setCompoundDrawablesWithIntrinsicBounds(null,null,ContextCompat.getDrawable(this,R.drawable.common_ic_selected),null)
    }

    override fun onClick(v: View) {
        val intent = Intent()
        // Only the five labels have this activity as their listener, so one of these branches
        // matches on every click.
        when(v.id){
            R.id.mPsTv -> {
                // The returned value is the label's displayed text, which is what initView
                // compares against when the screen is reopened.
                intent.putExtra("edit_content", mPsTv.text)
            }
            R.id.mJmsTv -> {
                intent.putExtra("edit_content", mJmsTv.text)
            }
            R.id.mHsTv -> {
                intent.putExtra("edit_content", mHsTv.text)
            }
            R.id.mUniversityTv -> {
                intent.putExtra("edit_content", mUniversityTv.text)
            }
            R.id.mGroupTv -> {
                intent.putExtra("edit_content", mGroupTv.text)
            }
        }
        // Code 1000 matches the code UserEditActivity uses, so a caller can read both results the
        // same way.
        setResult(1000, intent)
        finish()
    }



    override fun setLayoutId(): Int {
        return R.layout.activity_team_type
    }
}
