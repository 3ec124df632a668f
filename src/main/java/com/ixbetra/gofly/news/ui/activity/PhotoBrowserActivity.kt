/*
 * Full-screen image pager. It reads an array of image URLs and the tapped URL from the intent. A
 * PagerAdapter builds one fitted ImageView per page on demand and removes it when the pager
 * discards that page.
 */
package com.ixbetra.gofly.news.ui.activity

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.ixbetra.basiclib.ext.load
import com.ixbetra.basiclib.ui.activity.BaseActivity
import com.ixbetra.gofly.R
import kotlinx.android.synthetic.main.activity_photo_browser.*

/**
 * 图片浏览：网页中点击的图片全屏显示，可左右滑动查看同页其他图片
 */
class PhotoBrowserActivity : BaseActivity() {

    override fun setLayoutId(): Int {
        return R.layout.activity_photo_browser
    }

    override fun initView() {
        // A missing "imageUrls" extra becomes an empty array, which gives a pager with zero pages.
        val imageUrls = intent.getStringArrayExtra("imageUrls") ?: arrayOf()
        val curImageUrl = intent.getStringExtra("curImageUrl")
        mViewPager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = imageUrls.size

            // instantiateItem returns the ImageView itself as the page key, so an identity
            // comparison is enough to match a view to its page.
            override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val imageView = ImageView(container.context)
                imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                imageView.load(imageUrls[position])
                // A tap anywhere on the picture closes the browser.
                imageView.setOnClickListener { finish() }
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                return imageView
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                // This is the counterpart of instantiateItem: the page key is the view, so it is
                // removed from the container directly.
                container.removeView(`object` as View)
            }
        }
        // Opens on the tapped image; an image not in the list opens the first one.
        mViewPager.currentItem = imageUrls.indexOf(curImageUrl).coerceAtLeast(0)
    }
}
