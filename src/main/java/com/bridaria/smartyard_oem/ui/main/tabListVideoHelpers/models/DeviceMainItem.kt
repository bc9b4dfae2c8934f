/*
 * Holds one device entry as a DisplayableItem, naming its device, entrance and optional door, plus
 * banner fields.
 */
package com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models

import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.DisplayableItem

/**
 * All fields except deviceName can be changed in place; isEnabled and bannerUrl have no default
 * and must be passed.
 */
data class DeviceMainItem(
    val deviceName: String,
    var deviceId: Int,
    var deviceType: String,
    var entranceType: String,
    var entranceId: Int,
    var doorId: Int? = null,
    var isShowBanner: Boolean = false,
    var bannerUrl: String?,
    var isEnabled: Boolean,
    var bannerLink: String? = null
) : DisplayableItem
