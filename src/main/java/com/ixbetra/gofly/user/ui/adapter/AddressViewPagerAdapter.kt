/*
 * Runs a pager of address pages: province, then city, then county or district, each page a list
 * shown by AddressAdapter. tabList holds the tab titles and itemList the lists, and the two grow
 * and shrink together. setProvinces builds the first page. A tap on a page replaces that page's
 * tab title, may cut off the later pages and reports the choice to the listener. setCities and
 * setTowns pass their lists to dealDataAndScroll, which adds a new "请选择" page only while isChange
 * is set and scrolls to it. If the list is empty, it ends with onThirdChoose.
 */
package com.ixbetra.gofly.user.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ixbetra.gofly.R
import com.ixbetra.gofly.user.data.entity.AddrItem
import com.ixbetra.gofly.user.data.entity.Area

class AddressViewPagerAdapter(private val context: Context, private val viewPager: ViewPager) : PagerAdapter() {
    private val tabList: MutableList<AddrItem> = mutableListOf() // tab栏data
    private var provinces: List<Area> = mutableListOf() // 省集合
    private val citys = mutableListOf<Area>() // 市集合
    private val towns = mutableListOf<Area>() // 县/区集合
    private val itemList: MutableList<MutableList<AddrItem>> = mutableListOf() // 所有需要展示的集合
    private var listener: OnAddressChooseListener? = null
    /**
     * Both positions start at -1, so the first tap on a page always counts as a new choice.
     */
    private var pPosition: Int = -1//记录上次省的点击位置
    private var cPosition: Int = -1//记录上次市的点击位置
    /**
     * dealDataAndScroll appends a page only while this is true, and then resets it.
     */
    private var isChange: Boolean = false//是否点击Tab将集合数据替换了
    fun setProvinces(provinces: List<Area>) {
        this.provinces = provinces
        val pItem = provinces.map { AddrItem(it.code, it.prov) }
        itemList.add(pItem.toMutableList())
        // This placeholder title stays until a province is tapped and replaceItem swaps in that
        // province.
        tabList.add(AddrItem("", "请选择"))
        notifyDataSetChanged()
    }

    fun setCities(cities: List<Area>) {
        this.citys.clear()
        this.citys.addAll(cities)
        val cItem = mutableListOf<AddrItem>()
        // Null city names become empty strings, so every row has text.
        val tempList = cities.map { AddrItem(it.code, it.city ?: "") }
        cItem.addAll(tempList)
        dealDataAndScroll(cItem, 1)
    }

    fun setTowns(towns: List<Area>) {
        this.towns.clear()
        this.towns.addAll(towns)
        val cItem = mutableListOf<AddrItem>()
        val tempList = towns.map { AddrItem(it.code, it.town ?: "") }
        cItem.addAll(tempList)
        dealDataAndScroll(cItem, 2)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun getCount(): Int = tabList.size

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = View.inflate(context, R.layout.layout_vp_address_item, null)
        // The page index goes in the tag so getItemPosition can tell which pages lie past the
        // current one.
        itemView.tag = position
        val items = itemList[position]
        val addAdapter = AddressAdapter(items)
        val addRv = itemView.findViewById<RecyclerView>(R.id.rv_address)
        addRv.layoutManager = LinearLayoutManager(addRv.context)
        addRv.adapter = addAdapter
        addAdapter.setOnItemClickListener(object : AddressAdapter.OnItemClickListener {
            override fun onItemClick(item: AddrItem, addressPos: Int) {
                // The tapped page's tab takes the chosen item before any truncation, so the tab
                // keeps showing the choice.
                replaceItem(position, item)
                when (position) {
                    0 -> {//省集合点击
                        // Choosing a different province drops the city and county pages and resets
                        // the city choice; tapping the same province again keeps them. Example:
                        // with three tabs, a new province on page 0 truncates from index 1 and
                        // leaves one tab.
                        if (addressPos != pPosition) {
                            truncateList(position + 1)//更新List
                            isChange = true
                            cPosition = -1
                        }
                        pPosition = addressPos
                        notifyDataSetChanged()
                        // The province is looked up by addressPos in provinces, which works
                        // because page 0 was built from provinces in the same order.
                        listener?.onFirstChoose(AddrItem(provinces[pPosition].code, provinces[pPosition].prov))
                    }
                    1 -> {//市集合点击
                        if (addressPos != cPosition) {
                            truncateList(position + 1)
                            isChange = true
                        }
                        cPosition = addressPos
                        notifyDataSetChanged()
                        listener?.onSecondChoose(AddrItem(citys[cPosition].code, citys[cPosition].city ?: ""))
                    }
                    2 -> {//县区集合点击
                        // A county tap passes an empty list, which goes to the branch that reports
                        // the final choice.
                        dealDataAndScroll(arrayListOf(), position + 1)
                    }
                }
            }
        })
        container.addView(itemView)
        return itemView
    }

    override fun getItemPosition(obj: Any): Int {
        // Pages right of the current one are reported as gone, so after notifyDataSetChanged the
        // pager re-creates them from the new lists; the current and earlier pages are kept.
        return if ((obj as View).tag as Int > viewPager.currentItem) POSITION_NONE else POSITION_UNCHANGED
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return tabList[position].name
    }

    //替换tab栏数据
    private fun replaceItem(position: Int, item: AddrItem) {
        // Removing and then inserting at the same index keeps the tab count unchanged.
        tabList.removeAt(position)
        tabList.add(position, item)
    }

    private fun truncateList(fromIndex: Int) {
        // Both lists are cut from the same index to keep them aligned; nothing happens when there
        // is no page at fromIndex.
        if (tabList.size > fromIndex) {
            tabList.subList(fromIndex, tabList.size).clear()
            itemList.subList(fromIndex, itemList.size).clear()
        }
    }

    private fun dealDataAndScroll(cityItem: MutableList<AddrItem>, position: Int) {
        if (cityItem.isNotEmpty()) {
            if (isChange) {
                tabList.add(AddrItem("", "请选择"))
                itemList.add(cityItem)
                notifyDataSetChanged()
                isChange = false
            }
            // The scroll is posted 100 ms later, after the data-set change above. It also runs
            // when no page was appended, for example when the same city is tapped again.
            viewPager.postDelayed({ viewPager.currentItem = position }, 100)
        } else {
            isChange = false
            notifyDataSetChanged()
            // This reports whatever tabs exist: one tab gives only the province, two add the city,
            // and three or more pass the first three.
            when (tabList.size) {
                1 -> listener?.onThirdChoose(tabList[0], null, null)
                2 -> listener?.onThirdChoose(tabList[0], tabList[1], null)
                else -> listener?.onThirdChoose(tabList[0], tabList[1], tabList[2])
            }
        }
    }

    fun setOnAddressChooseListener(listener: OnAddressChooseListener) {
        this.listener = listener
    }

    interface OnAddressChooseListener {
        fun onFirstChoose(province: AddrItem)
        fun onSecondChoose(city: AddrItem)
        fun onThirdChoose(province: AddrItem, city: AddrItem?, town: AddrItem?)
    }
}
