/*
 * Plain data rows for the app's lists. Each implements the marker DisplayableItem, so the click
 * and check listeners that take a DisplayableItem can receive any of them. The history rows also
 * take the archive or date-caption role through HistoryListItem or HistoryListDateItem. As data
 * classes, they compare and copy by all their constructor fields.
 */
package com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models

import com.bridaria.lib.TimeInterval
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.DisplayableItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.HistoryListDateItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.HistoryListItem

/**
 * Two members with the same id but a different nickname or phone are not equal.
 */
data class MemberItem(val id: Int, val nickname: String, val phone: String) : DisplayableItem

/** expirationTime is in epoch seconds; url is the key's token for the share link. */
data class SharedKeyItem(
    val addressName: String,
    val tempKeyId: Int,
    val keyName: String?,
    val expirationTime: Int,
    val isUsed: Boolean,
    val url: String?
) : DisplayableItem

/** action names what the message offers: "inbox" nothing, "video" or "screenshot" a download of entityId. */
data class NotificationItem(
    val id: Int,
    val message: String,
    val action: String?,
    val entityId: Int?,
    val title: String? = null,
    val date: String? = null
) : DisplayableItem

/**
 * checked is a var, so flipping it changes the item's equals and hashCode while the item sits in a
 * list.
 */
data class ServiceItem(val serviceId: Int, val name: String, var checked: Boolean = false) : DisplayableItem

data class HotSearchAddressItem(val fullAddress: String, val address: String, val fiasId: String) : DisplayableItem

/** The caption of a day in the history list. */
data class HistoryDateItem(val dateStr: String) : HistoryListDateItem, DisplayableItem

/** A device that a home-screen widget may open; existInDB tells whether a widget row has it. */
data class DeviceWidgetItem(
    val deviceName: String,
    val deviceId: Int,
    val deviceType: String,
    val entranceType: String,
    val entranceId: Int,
    val doorId: Int?,
    val isShowBanner: Boolean,
    val bannerUrl: String?,
    val isEnabled: Boolean,
    val bannerLink: String?,
    val existInDB: Boolean
) : DisplayableItem

/** A stretch of a camera's recording without an event in it, as the archive lists it. */
data class HistoryNotEventItem(
    override var startTime: String,
    override var endTime: String,
    override var previewUrl: String?,
    override var timeInterval: TimeInterval,
    override var availTimeInterval: TimeInterval?,
    override var inRange: Boolean
) : HistoryListItem, DisplayableItem
