/*
 * Describes one camera record as decoded by Moshi, with each property bound to its JSON key by
 * @Json.
 */
package com.bridaria.domain.model

import com.squareup.moshi.Json

/**
 * Nullable properties allow a null or missing value; camera_id, name and both display flags are
 * non-null, and those flags are integers rather than booleans.
 */
data class CameraItem(

    @Json(name = "camera_id") val cameraId: Int,
    @Json(name = "name") val name: String,
    @Json(name = "tarif_id") val tarifId: Int?,
    @Json(name = "tpnname2") val tarifName: String?,
    @Json(name = "status_id") val statusId: Int?,
    @Json(name = "status_name") val statusName: String?,
    @Json(name = "tarif_banner") val tarifBanner: String?,
    @Json(name = "status_banner") val statusBanner: String?,
    @Json(name = "show_on_main") val showOnMain: Int,
    @Json(name = "show_in_favorites") val showInFavirites: Int,
    @Json(name = "preview_url") val previewUrl: String?,
    @Json(name = "house_entrance_id") val entranceId: Int?

)
