/*
 * Holds one flat's address as immutable values, typed as a DisplayableItem.
 */
package com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models

import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.DisplayableItem

/**
 * equals and hashCode use all six properties.
 */
data class AddressItem(
    val addressId: Int,
    val houseFull: String,
    val flatId: Int,
    val flat: String,
    val addressName: String,
    val ownerFlatId: Int
) : DisplayableItem
