/*
 * Binds OnlineCourse items to rows that show a title, a duration in minutes, a play count and a
 * background picture from the main site.
 */
package com.ixbetra.gofly.training.ui.adapter

import android.widget.ImageView
import com.ixbetra.basiclib.ext.load
import com.ixbetra.gofly.R
import com.ixbetra.gofly.training.data.entity.OnlineCourse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 在线课堂
 * **/
class OnlineCourseAdapter :
    BaseQuickAdapter<OnlineCourse, BaseViewHolder>(R.layout.layout_online_course_item) {

    override fun convert(holder: BaseViewHolder, item: OnlineCourse) {

        // The title id comes from the shared module's R class, while the other view ids come from
        // this app's R.
        holder.setText(cn.renneno.share.R.id.mTitleTv, item.title)
            .setText(R.id.mPlayTimeTv, "时长:" + item.videoTime + "分钟")
            .setText(R.id.mPlayNumTv, "播放次数:" + item.frequency)
        // The picture is loaded only when roomPictures is set, and a failed load shows the
        // common_image_error color.
        if (item.roomPictures != null) {
            holder.getView<ImageView>(R.id.mBgIv).load(
                "https://www.main-site.example" + item.roomPictures,
                error = R.color.common_image_error
            )
        }
    }
}
