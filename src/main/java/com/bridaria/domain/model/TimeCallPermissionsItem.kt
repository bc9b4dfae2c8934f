/*
 * Moshi-mapped call period linking a flat and a subscriber, bounded by Int start and end times.
 */
package com.bridaria.domain.model

import com.squareup.moshi.Json

data class TimeCallPermissionsItem(
    @Json(name = "house_flat_subscribers_call_periods_id") val id: Int,
    @Json(name = "house_flat_id"                )   val flatId: Int,
    @Json(name = "house_subscriber_id"          )   val subscriberId: Int,
    @Json(name = "start_time"                   )   val startTime: Int,
    @Json(name = "end_time"                     )   val endTime: Int
)
