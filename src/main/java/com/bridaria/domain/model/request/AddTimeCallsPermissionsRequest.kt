/*
 * Moshi body pairing a flatId with startTime and endTime, all plain Int values.
 */
package com.bridaria.domain.model.request

import com.squareup.moshi.Json

data class AddTimeCallsPermissionsRequest(
    @Json(name = "flatId")
    val flatId: Int,
    @Json(name = "startTime")
    val startTime: Int,
    @Json(name = "endTime")
    val endTime: Int
)
