/*
 * Moshi body for a camera; cameraId is required, while flatId and entranceId may be null.
 */
package com.bridaria.domain.model.request

import com.squareup.moshi.Json

data class CCTVRangesRequest(
    @Json(name = "cameraId") val cameraId: Int,
    @Json(name = "flatId") val flatId: Int?,
    @Json(name = "entranceId") val entranceId: Int?
)
