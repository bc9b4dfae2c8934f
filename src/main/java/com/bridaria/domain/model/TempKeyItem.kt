/*
 * Moshi-mapped temporary key record holding its time window, an optional comment, a usage flag, an
 * optional subscriber and an optional url.
 */
package com.bridaria.domain.model

import com.squareup.moshi.Json

data class TempKeyItem(
    @Json(name = "tempkeyid")            val tempKeyId: Int,
    @Json(name = "generation_timestamp") val startTime: Int,
    @Json(name = "expiration_timestamp") val endTime: Int,
    @Json(name = "comment")              val comment: String?,
    @Json(name = "is_used")              val is_used: Int?,
    @Json(name = "house_full")           val houseFull: String,
    @Json(name = "flat")                 val flat: String,
    @Json(name = "subscriber")           val subscriber: SubscriberItem?,
    @Json(name = "url")                  val url: String?,
)
