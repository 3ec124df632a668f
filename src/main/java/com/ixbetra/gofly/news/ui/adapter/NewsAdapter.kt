/*
 * Binds news rows into one of three layouts by view type: title and date only, one picture, or a
 * strip of pictures backed by a nested MultiImageAdapter. The types are registered in init so each
 * type maps to its layout before any row is bound.
 */
package com.ixbetra.gofly.news.ui.adapter

import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ixbetra.basiclib.ext.load
import com.ixbetra.gofly.R
import com.ixbetra.gofly.news.data.entity.News
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class NewsAdapter(data: List<News>) : BaseMultiItemQuickAdapter<News, BaseViewHolder>(data) {
    init {
        addItemType(News.TEXT, R.layout.layout_news_item_no_image)
        addItemType(News.IMG, R.layout.layout_news_item_single_image)
        addItemType(News.MULTI_IMG, R.layout.layout_news_item_multi_image)
    }

    override fun convert(holder: BaseViewHolder, item: News) {
        // The branch follows the view type, which counts only non-empty imgUrl entries, so the
        // pictures are taken from those entries too.
        when (holder.itemViewType) {
            News.TEXT -> {
                holder.setText(R.id.mTitleTv, item.title)
                holder.setText(R.id.mDateTv, item.date)
            }
            News.IMG -> {
                holder.setText(R.id.mTitleTv, item.title)
                holder.setText(R.id.mDateTv, item.date)

                val pictureImageView = holder.getView<ImageView>(R.id.mPictureIv)
                // Relies on the IMG type implying at least one non-empty entry; first throws if
                // none exists.
                pictureImageView.load("https://www.imagehost.example${item.imgUrl.first { it.isNotEmpty() }}")
            }
            News.MULTI_IMG -> {
                holder.setText(R.id.mTitleTv, item.title)
                holder.setText(R.id.mDateTv, item.date)

                val imageRecyclerView = holder.getView<RecyclerView>(R.id.mImagesRV)
                // A new nested adapter is made on every bind, so a recycled row never keeps
                // another item's pictures.
                val multiImageAdapter = MultiImageAdapter(item.imgUrl.filter { it.isNotEmpty() })
                imageRecyclerView.adapter = multiImageAdapter
                // Forwards touches on the picture strip to the row view, so a tap there reaches
                // the row's own click handling instead of being swallowed by the nested list.
                imageRecyclerView.setOnTouchListener { _: View, event: MotionEvent -> holder.itemView.onTouchEvent(event) }
            }
        }
    }
}
