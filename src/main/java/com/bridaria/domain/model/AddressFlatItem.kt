/*
 * Describes a flat and its house, decoded by Moshi from snake_case JSON keys.
 */
package com.bridaria.domain.model

import com.squareup.moshi.Json

/**
 * The address_house_id key fills addressId.
 */
data class AddressFlatItem(
    @Json(name = "house_flat_id")
    val flatId: Int,
    @Json(name = "flat")
    val flat: String,
    @Json(name = "address_house_id")
    val addressId: Int,
    @Json(name = "house_full")
    val houseFull: String,
    @Json(name = "owner_flat_id")
    val ownerFlatId: Int
)
