/*
 * Serves fragments built in advance to a ViewPager2 by position. Add them with addFragment before
 * the pager asks for them. createFragment returns the stored instance rather than a new one.
 */
package com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class CamerasListPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private val arrayList = ArrayList<Fragment>()

    fun getItem(position: Int): Fragment {
        return arrayList[position]
    }

    fun addFragment(fragment: Fragment) {
        arrayList.add(fragment)
    }

    override fun getItemCount(): Int = arrayList.size

    override fun createFragment(position: Int) = arrayList[position]
}
