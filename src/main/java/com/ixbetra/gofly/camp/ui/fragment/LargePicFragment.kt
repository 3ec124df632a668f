/*
 * One page of the camp large-image viewer, hosted only by CampBigImageActivity. It shows the image
 * at its own position in a URL list and carries the range of positions that were visible when the
 * viewer was opened. Creation holds back drawing until the view is about to draw, then lets the
 * activity's postponed enter transition start. A tap closes the viewer with the shared-element
 * return transition only if this page's image lay in that range. getSharedElement hands the image
 * view to the activity for that transition.
 */
package com.ixbetra.gofly.camp.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.load
import com.ixbetra.basiclib.ui.fragment.BaseFragment
import com.ixbetra.gofly.R
import com.ixbetra.gofly.camp.ui.activity.CampBigImageActivity
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.fragment_large_pic.*

/**
 * 描述：camp中查看大图的 fragment
 */

class LargePicFragment : BaseFragment() {

    /**
     * 当前点击的图片在照片墙的位置，即第几张图片
     */
    private var mPosition: Int = 0
    /**
     * 点击进来的时候看到的图片中最后一张的位置
     */
    private var mLastPosition: Int = 0
    /**
     * 点击进来的时候看到的图片中第一张的位置
     */
    private var mFirstPosition: Int = 0


    private var mUrls: MutableList<String>? = null
    private lateinit var bigImageActivity: CampBigImageActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Casting here means any other host activity fails with a ClassCastException on attach.
        bigImageActivity = context as CampBigImageActivity
    }

    companion object {
        fun newInstance(position: Int, lastPosition: Int, firstPosition: Int, urls: ArrayList<String>): Fragment {
            val fragment = LargePicFragment()
            val argument = Bundle()
            argument.putInt("image_position", position)
            argument.putInt("image_last_position", lastPosition)
            argument.putInt("image_first_position", firstPosition)
            argument.putStringArrayList("image_list", urls)
            fragment.arguments = argument
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPosition = arguments?.getInt("image_position", 0) ?: 0
        mLastPosition = arguments?.getInt("image_last_position", 0) ?: 0
        mFirstPosition = arguments?.getInt("image_first_position", 0) ?: 0
        // A missing list falls back to an empty one.
        mUrls = arguments?.getStringArrayList("image_list") ?: mutableListOf()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_large_pic, container, false)
        view.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                mImage.viewTreeObserver.removeOnPreDrawListener(this)
                // Starting the transition on the first pre-draw means the layout is already
                // measured. Returning true lets that frame draw.
                activity?.supportStartPostponedEnterTransition()
                return true
            }
        })
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        mImage.clickWithTrigger {
            // For example, with images 3 to 8 visible on entry, page 5 returns with the
            // transition, while page 10 simply finishes because its image was not on screen.
            if (mPosition in mFirstPosition..mLastPosition) {
                bigImageActivity.supportFinishAfterTransition()
            } else {
                bigImageActivity.finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The image is reloaded on every resume. A null list loads an empty string.
        mImage.load(mUrls?.get(mPosition)?:"")
    }

    fun getSharedElement(): View {
        return mImage
    }

}
