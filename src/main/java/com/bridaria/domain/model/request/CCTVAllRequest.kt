package com.bridaria.domain.model.request

import com.squareup.moshi.Json

/**
 * houseId is serialized under the JSON key "cameraId", not "houseId".
 */
data class CCTVAllRequest(
    @Json(name = "cameraId") val houseId: Int
)
