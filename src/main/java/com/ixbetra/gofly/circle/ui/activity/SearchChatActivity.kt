/*
 * Runs a chat-record search screen. initView sets the toolbar inset, the list layout, a
 * tap-to-clear zone on the search box, the back button and the load-more hook. showNoData and
 * showHasData switch between the result list and a no-results message. That message puts
 * mFilterString between two fixed phrases and colours it.
 */
package com.ixbetra.gofly.circle.ui.activity

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ui.activity.BaseActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.circle.data.entity.SearchResult
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.activity_search_chat.*

class SearchChatActivity : BaseActivity() {

    companion object {
        const val PER_COUNT = 10
    }

    private var mResult: SearchResult? = null
    private var mFilterString = ""
    private var mMatchCount = 0

    override fun setLayoutId(): Int {
        return R.layout.activity_search_chat
    }

    override fun initView() {
        ImmersionBar.setTitleBar(this, mToolbar)
        initTextWatcher()
        mChatRecordRv.layoutManager = LinearLayoutManager(this)
        mSearchEt.setOnTouchListener { _, event ->
            var flag = false
            // Only the finger-lift is checked. The clear zone is twice the width of the right-hand
            // drawable, measured in from the box's right edge. For example, with right = 1000 and
            // a 40 px drawable, a tap at rawX ≥ 920 clears the box.
            if (event.action == MotionEvent.ACTION_UP) {
                // A tap on the right-hand drawable clears the search text
                if (event.rawX >= mSearchEt.right - mSearchEt.compoundDrawables[2].bounds.width() * 2) {
                    mSearchEt.setText("")
                    mSearchEt.clearFocus()
                    flag = true
                }
            }
            // Returning true consumes the tap, so the EditText does not handle it. Any other touch
            // returns false and gets the normal handling, such as cursor placement.
            flag
        }
        mLeftIv.clickWithTrigger {
            finish()
        }
        mRefreshLayout.setOnLoadMoreListener {
            loadMoreChattingRecords()
        }
        mSearchEt.setText(mFilterString)
    }

    private fun initTextWatcher() {

    }

    //加载更多数据
    private fun loadMoreChattingRecords() {

    }

    // Mirrors showHasData: one hides the title and list and shows the message, the other does the
    // reverse.
    private fun showNoData() {
        mTitleTv.visibility = View.GONE
        mRefreshLayout.visibility = View.GONE
        mNoResultsTv.visibility = View.VISIBLE
        mNoResultsTv.text = getSpannableTips("没有搜到", "相关的信息")
    }

    private fun showHasData() {
        mTitleTv.visibility = View.VISIBLE
        mNoResultsTv.visibility = View.GONE
        mRefreshLayout.visibility = View.VISIBLE
    }

    private fun getSpannableTips(startStr: String, endStr: String): CharSequence {
        val builder = SpannableStringBuilder()
        builder.append(startStr)
        val span = SpannableStringBuilder(mFilterString)
        // The span covers the whole filter string. For "abc" it is range 0..3, and append shifts
        // it to just after startStr. With INCLUSIVE_EXCLUSIVE, text inserted at the span's start
        // takes the colour but text at its end does not.
        span.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.common_blue)),
            0,
            mFilterString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.append(span)
        builder.append(endStr)
        return builder

    }

}
