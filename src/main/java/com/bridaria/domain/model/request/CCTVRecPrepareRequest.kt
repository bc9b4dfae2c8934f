/*
 * Moshi body in which every field, including flatId and entranceId, is required and non-null.
 */
package com.bridaria.domain.model.request

import com.squareup.moshi.Json

/**
 * The cameraID property is read and written under the JSON key "id".
 */
data class CCTVRecPrepareRequest(
    @Json(name = "id") val cameraID: Int,
    @Json(name = "from") val from: String,
    @Json(name = "to") val to: String,
    @Json(name = "flatId") val flatId: Int,
    @Json(name = "entranceId") val entranceId: Int,
    @Json(name = "accessType") val accessType: String
)
