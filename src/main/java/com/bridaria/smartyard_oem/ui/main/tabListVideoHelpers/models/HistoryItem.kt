/*
 * Holds one history event record as a data class that can be used through three list interfaces.
 * The properties it overrides from those interfaces are its only var fields, so times, preview URL
 * and range state can be reassigned after construction.
 */
package com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models

import com.bridaria.lib.TimeInterval
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.DisplayableItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.HistoryListDateItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.HistoryListItem

/**
 * The generated equals, hashCode and copy use every constructor property, including the var ones.
 * Changing timeInterval or inRange on an instance stored in a hash-based set or used as a map key
 * therefore changes its hash.
 */
data class HistoryItem(
    val dateStr: String,
    val eventTypeName: String,
    override var startTime: String,
    override var endTime: String,
    val whoHandleName: String?,
    val wasDoorOpened: Boolean,
    val deviceId: Int,
    val deviceType: String,
    val deviceName: String?,
    val cameraId: Int?,
    override var previewUrl: String?,
    val isUnanswered: Int,
    val answeredNum: Int,
    val eventId: Int,
    val tempKeyId: Int?,
    val tempKeyComment: String?,
    override var timeInterval: TimeInterval,
    override var availTimeInterval: TimeInterval?,
    override var inRange: Boolean,
    val entranceId: Int?,
) : DisplayableItem, HistoryListItem, HistoryListDateItem
