/*
 * Extension helpers for views, tabs and strings. drawTabs connects a TabLayout to a ViewPager2
 * through TabLayoutMediator and then swaps a tab's custom view whenever the selection changes. The
 * view factory is called with the position and whether that tab is selected.
 */
package com.bridaria.smartyard_oem

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

fun View.show(visible: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view takes no space in the layout.
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Sets a colour resource, a selector included, as the text colour. */
fun TextView.setTextColorRes(@ColorRes colorRes: Int) {
    setTextColor(ContextCompat.getColorStateList(context, colorRes))
}

/**
 * The pager's tabs, each drawn by its own view(position, selected); a selection redraws the tab
 * left and the tab chosen. TabLayout keeps an old custom view beside a new one, so the old one is
 * taken out first.
 */
fun TabLayout.drawTabs(pager: ViewPager2, view: (Int, Boolean) -> View, onSelected: (Int) -> Unit = {}) {
    // The first views are built against the pager's current item, so the tab shown on open already
    // has its active look.
    TabLayoutMediator(this, pager) { tab, position -> tab.customView = view(position, position == pager.currentItem) }.attach()
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // setCustomView returns the tab, so the old view is cleared and the new one set in one
            // chain.
            tab.setCustomView(null).customView = view(tab.position, true)
            onSelected(tab.position)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            tab.setCustomView(null).customView = view(tab.position, false)
        }

        // Reselecting a tab changes nothing, so nothing is redrawn.
        override fun onTabReselected(tab: TabLayout.Tab) = Unit
    })
}

/**
 * coerceIn throws IllegalArgumentException when min is greater than max.
 */
fun Double.clamp(min: Double, max: Double): Double = coerceIn(min, max)

/** "2.0" gives "2" and "0.50" gives "0.5"; a string without a point stays as it is. */
fun String.removeTrailingZeros(): String = if (contains('.')) trimEnd('0').trimEnd('.') else this
