/*
 * Describes one entrance record as decoded by Moshi, with each property bound to its JSON key by
 * @Json.
 */
package com.bridaria.domain.model

import com.squareup.moshi.Json

/**
 * entranceId reads the same house_entrance_id key as CameraItem.entranceId. The first four
 * properties and name are non-null, while doorId and the tarif and status fields may be null.
 */
data class EntranceItem (

    @Json(name = "house_entrance_id") val entranceId: Int,
    @Json(name = "entrance_type") val entranceType: String,
    @Json(name = "house_domophone_id") val deviceId: Int,
    @Json(name = "device_type") val deviceType: String,
    @Json(name = "domophone_output") val doorId: Int?,
    @Json(name = "name") val name: String,
    @Json(name = "tarif_id") val tarifId: Int?,
    @Json(name = "tpnname2") val tarifName: String?,
    @Json(name = "status_id") val statusId: Int?,
    @Json(name = "status_name") val statusName: String?,
    @Json(name = "tarif_banner") val tarifBanner: String?,
    @Json(name = "status_banner") val statusBanner: String?

)
