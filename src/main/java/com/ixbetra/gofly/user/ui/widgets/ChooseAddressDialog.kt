/*
 * Shows a bottom-anchored address picker whose ViewPager and TabLayout display the pages built by
 * AddressViewPagerAdapter, which handles the actual choosing. The caller supplies province, city
 * and town lists through the setters, and each one hands its list straight to the adapter. The
 * adapter reports each level's choice to the dialog, which forwards it to the caller's listener.
 * After the third-level choice, the dialog closes itself after a short delay.
 */
package com.ixbetra.gofly.user.ui.widgets

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import androidx.viewpager.widget.ViewPager
import com.ixbetra.gofly.R
import com.ixbetra.gofly.user.data.entity.AddrItem
import com.ixbetra.gofly.user.data.entity.Area
import com.ixbetra.gofly.user.ui.adapter.AddressViewPagerAdapter
import com.google.android.material.tabs.TabLayout

class ChooseAddressDialog(context: Context) : Dialog(context, R.style.customerDialog) {
    /**
     * Null until setOnAddressChooseListener is called; every forward uses ?., so choices made
     * before then are silently dropped.
     */
    private var listener: OnAddressChooseListener? = null
    private val pagerAdapter: AddressViewPagerAdapter

    interface OnAddressChooseListener {
        fun onFirstChoose(province: AddrItem)
        fun onSecondChoose(city: AddrItem)
        /**
         * Final callback of a pick; city and town may be null, while province is always present.
         */
        fun onThirdChoose(
            province: AddrItem,
            city: AddrItem?,
            town: AddrItem?
        )
    }

    init {
        setContentView(R.layout.layout_dialog_choose_address)
        val pager = findViewById<ViewPager>(R.id.mVpAddress)
        pagerAdapter = AddressViewPagerAdapter(getContext(), pager)
        pager.adapter = pagerAdapter
        // Keeps up to three pages on each side of the current one alive, so earlier levels are not
        // rebuilt when the user moves back between tabs.
        pager.offscreenPageLimit = 3
        // Builds the tabs from the adapter's pages and links tab taps to page switches.
        findViewById<TabLayout>(R.id.mTabLayout).setupWithViewPager(pager)

        pagerAdapter.setOnAddressChooseListener(object : AddressViewPagerAdapter.OnAddressChooseListener {
            override fun onFirstChoose(province: AddrItem) {
                listener?.onFirstChoose(province)
            }

            override fun onSecondChoose(city: AddrItem) {
                listener?.onSecondChoose(city)
            }

            override fun onThirdChoose(province: AddrItem, city: AddrItem?, town: AddrItem?) {
                listener?.onThirdChoose(province, city, town)
                // The caller is notified first, then the dismiss is posted 100 ms later, so the
                // final selection stays visible briefly before the dialog closes.
                findViewById<ViewPager>(R.id.mVpAddress).postDelayed({
                    dismiss()
                }, 100)
            }
        })

        window?.let {
            val lp = it.attributes
            // Height is 56% of the screen: for example, a 2000 px tall display gives a 1120 px
            // dialog.
            lp.height = (screenHeight * 0.56).toInt()
            lp.width = screenWidth
            lp.gravity = Gravity.BOTTOM
            it.setWindowAnimations(R.style.dialogWindowAnim)
        }

        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    /**
     * Setters only delegate, so they can be called at any time after construction, for example
     * once each level's data has loaded.
     */
    fun setProvinces(provinces: List<Area>) {
        pagerAdapter.setProvinces(provinces)
    }

    fun setCities(cities: List<Area>) {
        pagerAdapter.setCities(cities)
    }

    fun setTowns(towns: List<Area>) {
        pagerAdapter.setTowns(towns)
    }

    fun setOnAddressChooseListener(listener: OnAddressChooseListener) {
        this.listener = listener
    }

    //获取屏幕宽度
    private val screenWidth: Int
        get() = context.resources.displayMetrics.widthPixels

    //获取屏幕高度
    private val screenHeight: Int
        get() = context.resources.displayMetrics.heightPixels

}
