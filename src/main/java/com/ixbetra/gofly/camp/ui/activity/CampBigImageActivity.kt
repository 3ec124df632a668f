/*
 * Full-screen pager over a list of image URLs, with each page a LargePicFragment. On return, the
 * shared-element callback maps the current page's URL to that fragment's view. Both exit paths
 * report the current page as image_position with RESULT_OK.
 */
package com.ixbetra.gofly.camp.ui.activity

import android.app.Activity
import android.app.SharedElementCallback
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ixbetra.basiclib.ui.activity.BaseActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.camp.ui.fragment.LargePicFragment
import kotlinx.android.synthetic.main.activity_camp_big_image.*

/**
 * 营地大图
 */
class CampBigImageActivity : BaseActivity(){
    private lateinit var mUrls: List<String>

    private var mLastPosition: Int = 0
    private var mFirstPosition: Int = 0

    override fun initView() {
        // A missing list gives zero pages; the three positions default to 0.
        mUrls = intent.extras?.getStringArrayList("image_list") ?: ArrayList()
        val position = intent.getIntExtra("image_position", 0)
        mLastPosition = intent.getIntExtra("image_last_position", 0)
        mFirstPosition = intent.getIntExtra("image_first_position", 0)
        // The enter transition waits until supportStartPostponedEnterTransition is called, which
        // this class does not do.
        supportPostponeEnterTransition()
        val pagerAdapter = PagerAdapter()

        mViewPager.adapter = pagerAdapter
        mViewPager.currentItem = position
        //1.设置activity入场共享元素的回调，用于在activity返回时再次更新共享元素的回调
        setEnterSharedElementCallback(object : SharedElementCallback() {
            //2.在回调中重新给共享元素赋值，使得每次链接的图片对应于RecyclerView中每一个ItemView上的图片
            override fun onMapSharedElements(names: List<String>, sharedElements: MutableMap<String, View>) {
                // The current page's URL serves as the shared element name; for example, if the
                // pager opened at 2 and was swiped to 4, mUrls[4] maps to page 4's view.
                val name = mUrls.get(mViewPager.currentItem)
                // For a page already created, instantiateItem returns the existing fragment
                // instead of a new one.
                val selectedView =
                    pagerAdapter.instantiateItem(mViewPager, mViewPager.currentItem) as LargePicFragment
                // Cleared so only the current page's mapping remains.
                sharedElements.clear()
                sharedElements.put(name, selectedView.getSharedElement())
            }
        })
        mViewPager.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
            }

        })
    }

    override fun supportFinishAfterTransition() {
        val intent = Intent()
        intent.putExtra("image_position", mViewPager.currentItem)
        setResult(Activity.RESULT_OK, intent)
        super.supportFinishAfterTransition()
    }

    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("image_position", mViewPager.currentItem)
        setResult(Activity.RESULT_OK, intent)
        super.supportFinishAfterTransition()
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_camp_big_image
    }

    inner class PagerAdapter : FragmentStatePagerAdapter(supportFragmentManager) {
        override fun getCount(): Int = mUrls.size
        override fun getItem(position: Int): Fragment {
            // Every page gets the two extra positions unchanged and its own copy of the URL list.
            return LargePicFragment.newInstance(position,mLastPosition,mFirstPosition,ArrayList(mUrls))
        }
    }
}
