/*
 * Holds an address entry with its device, flat and button state.
 */
package com.bridaria.domain.model

import java.io.Serializable

/**
 * Because state is mutable and serialized, StateButton must also be Serializable or writing fails.
 */
data class AddressItem(
    val id: Long = 0L,
    val name: String,
    val address: String,
    val deviceId: Int,
    val flatId: Int,
    val entranceId: Int,
    val deviceType: String,
    val entranceType: String,
    var state: StateButton,
    val appWidgetId: Int): Serializable
