/*
 * The shared shape of archive rows. Every member is a var, so any holder of the interface can
 * rewrite an item's times and flags in place.
 */
package com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces

import com.bridaria.lib.TimeInterval

/** A row of a camera's archive list: an event or a stretch of recording. */
interface HistoryListItem {
    var startTime: String
    var endTime: String
    var previewUrl: String?
    var timeInterval: TimeInterval
    var availTimeInterval: TimeInterval?
    var inRange: Boolean
}

/** A row of the history list: a date caption or an event. */
interface HistoryListDateItem
