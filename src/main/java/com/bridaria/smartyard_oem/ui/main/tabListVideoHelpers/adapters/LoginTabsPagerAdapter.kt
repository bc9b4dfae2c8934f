/*
 * Holds fragments for a ViewPager2 in the order addFragment is called. The page count, getItem and
 * createFragment all read that one list, so fragments must be added before pages are requested.
 */
package com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class LoginTabsPagerAdapter(
    fragment: Fragment,
) : FragmentStateAdapter(fragment) {

    private val arrayList   = ArrayList<Fragment>()

    fun getItem(position: Int): Fragment {
        return arrayList[position]
    }

    fun addFragment(fragment: Fragment) {
        arrayList.add(fragment)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun createFragment(position: Int): Fragment {
        return arrayList[position]
    }
}
