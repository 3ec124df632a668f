/*
 * Binds exam entries to rows showing the exam date, a status label coloured by status, and a
 * three-column photo grid of the attachments. Tapping a photo opens the picture selector's
 * external preview over all photos of that exam, starting at the tapped one.
 */
package com.ixbetra.gofly.license.ui.adapter

import android.app.Activity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixbetra.basiclib.photo.GlideEngine
import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.data.entity.Examination
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia

class ExaminationAdapter(private val activity: Activity) : BaseQuickAdapter<Examination, BaseViewHolder>(R.layout.layout_examination_item) {


    override fun convert(holder: BaseViewHolder, item: Examination) {
        // Status 1 shows the expired label in grey; any other status shows the valid label in dark
        // green.
        holder.setText(R.id.mDateTv, item.exam_date)
            .setText(R.id.mStatusTv, if (item.status == 1) "已过期" else "有效")
            .setTextColor(R.id.mStatusTv, ContextCompat.getColor(mContext, if (item.status == 1) R.color.common_text_gray
            else R.color.common_green_darkness))
        val rv = holder.getView<RecyclerView>(R.id.mRecyclerView)
        rv.layoutManager = GridLayoutManager(mContext, 3)
        // Each attach path is appended to a fixed host prefix to build the image URL.
        val lst = item.attachList.map { "https://upload.example${it.attach_path}" }
        PhotoGridAdapter(lst).let {
            rv.adapter = it
            it.setOnItemClickListener { adapter, _, position ->
                PictureSelector.create(activity)
                    .themeStyle(R.style.picture_WeChat_style)
                    .imageEngine(GlideEngine.getInstance())
                    .openExternalPreview(position, adapter.data.map { o -> LocalMedia().apply { path = o.toString() } })
            }
        }
    }
}
