/*
 * Lets the user pick one of three training types and returns the choice to the caller. The current
 * value arrives in the "edit_content" extra and is marked in initView. A tap sends the tapped
 * label back under the same key and finishes with result code 1000.
 */
package com.ixbetra.gofly.license.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixbetra.basiclib.ui.activity.BaseActivity
import com.ixbetra.gofly.R
import kotlinx.android.synthetic.main.activity_training_type.*

class TrainingTypeActivity :BaseActivity(),View.OnClickListener {
    override fun initView() {
        // mark the currently chosen type
        when(intent.getStringExtra("edit_content")){
            "训练"->{
                setSelected(mTrainingTv)
            }
            "带飞"->{
                setSelected(mFlyLeadTv)
            }
            "单飞"->{
                setSelected(mFlySingleTv)
            }
        }


        mTrainingTv.setOnClickListener(this)
        mFlyLeadTv.setOnClickListener(this)
        mFlySingleTv.setOnClickListener(this)
    }

    private fun setSelected(view: TextView){
        // Only the right slot gets the check icon; passing null for the other three slots clears
        // them.
        view.setCompoundDrawablesWithIntrinsicBounds(null,null,ContextCompat.getDrawable(this,R.drawable.common_ic_selected),null)
    }

    override fun onClick(v: View) {
        // A new intent carries only the chosen label back to the caller.
        val intent = Intent()
        when(v.id){
            R.id.mTrainingTv -> intent.putExtra("edit_content",mTrainingTv.text)
            R.id.mFlyLeadTv -> intent.putExtra("edit_content",mFlyLeadTv.text)
            R.id.mFlySingleTv -> intent.putExtra("edit_content",mFlySingleTv.text)
        }
        setResult(1000,intent)
        finish()
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_training_type
    }
}
