/*
 * Carries one flat's access setting as immutable values; date and time each come as an optional
 * number and an optional string.
 */
package com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models

/**
 * equals and hashCode cover all sixteen constructor properties, so two entries match only when
 * every field matches.
 */
data class AccessMemberFlatItemDisplayable(
        val flatId: Int,
        val ownerFlatId: Int,
        val deviceType: String,
        val deviceId: Int,
        val entranceType: String?,
        val entranceOrCameraId: Int,
        val name: String,
        val defaultValue: Int?,
        val fieldType: String,
        val label: String,
        val accessFieldValue: Int?,
        val accessType: String,
        val date: Int?,
        val dateStr: String?,
        val time: Int?,
        val timeStr: String?
)
