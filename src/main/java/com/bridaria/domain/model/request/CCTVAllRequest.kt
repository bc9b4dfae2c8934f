package com.bridaria.domain.model.request

import com.squareup.moshi.Json

/**
 * Asks for the cameras of the house that this camera belongs to.
 */
data class CCTVAllRequest(
    @Json(name = "cameraId") val cameraId: Int
)
