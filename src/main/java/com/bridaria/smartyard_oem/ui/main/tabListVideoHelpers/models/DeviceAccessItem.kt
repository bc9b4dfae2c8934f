/*
 * Groups access member items under one device, identified by entranceOrCameraId, so the group can
 * be shown as a single DisplayableItem.
 */
package com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models

import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.DisplayableItem

data class DeviceAccessItem(
    val entranceOrCameraId: Int,
    val name: String,
    val entranceType: String?,
    val items: List<AccessMemberFlatItemDisplayable>
) : DisplayableItem
