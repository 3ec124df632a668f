/*
 * Binds each comment record into a row of the layout_comment list, showing the poster's avatar,
 * name, time and message. The given list is copied into a mutable one so the base adapter can own
 * and change it.
 */
package com.ixbetra.componentservice.ui.adapter

import android.widget.ImageView
import com.ixbetra.basiclib.ext.load
import com.ixbetra.componentservice.R
import com.ixbetra.componentservice.data.repository.CommentResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CommentAdapter(data: List<CommentResponse>) :
    BaseQuickAdapter<CommentResponse, BaseViewHolder>(R.layout.layout_comment, data.toMutableList()) {


    private var deleteFun: (data: CommentResponse)->Unit = {}
    fun setDeleteFun(function: (data: CommentResponse) -> Unit){
        this.deleteFun = function
    }

    override fun convert(helper: BaseViewHolder, item: CommentResponse) {
        // A null or empty head_portrait falls back to the default user icon. Setting that icon
        // explicitly keeps a recycled row from showing the previous poster's avatar. Otherwise the
        // relative path is appended to a fixed host prefix and loaded.
        if(!item.head_portrait.isNullOrEmpty()){
            helper.getView<ImageView>(R.id.mUserIconIv).load("https://upload.example" + item.head_portrait)
        }
        else{
            helper.getView<ImageView>(R.id.mUserIconIv).setImageResource(R.drawable.common_ic_default_user)
        }
        helper.setText(R.id.title, item.username)
            .setText(R.id.time, item.message_time)
            .setText(R.id.msg, item.message)

    }
}
