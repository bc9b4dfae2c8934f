/*
 * Click and check callbacks that pass the row's item with its position, so one listener can serve
 * every row. The access variants take the flat access row type instead of any DisplayableItem.
 */
package com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces

import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.AccessMemberFlatItemDisplayable

interface OnItemClickListener {
    fun onItemClick(item: DisplayableItem, position: Int)
}

interface OnItemCheckedListener {
    fun onItemCheck(checked: Boolean, item: DisplayableItem, index: Int)
}

/** accessIndex is the access's place among the items of the device at position. */
interface OnAccessItemClickListener {
    fun onItemClick(item: AccessMemberFlatItemDisplayable, position: Int, accessIndex: Int)
}

interface OnAccessItemCheckedListener {
    fun onItemCheck(checked: Boolean, item: AccessMemberFlatItemDisplayable, position: Int, accessIndex: Int)
}
