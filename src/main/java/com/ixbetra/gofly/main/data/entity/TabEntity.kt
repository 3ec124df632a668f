/*
 * Supplies a tab's title and icons to the CustomTabEntity tab layout.
 */
package com.ixbetra.gofly.main.data.entity

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * Constructor order is title, selected icon, then unselected icon.
 */
class TabEntity(private val title: String, private val selectedIcon: Int, private val unSelectedIcon: Int) :CustomTabEntity{
    override fun getTabUnselectedIcon(): Int {
        return unSelectedIcon
    }

    override fun getTabSelectedIcon(): Int {
        return selectedIcon
    }

    override fun getTabTitle(): String {
        return title
    }
}
