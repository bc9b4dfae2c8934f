/*
 * Moshi-mapped subscriber record; the key subscriber_id becomes subscriberId, and all three fields
 * are declared non-null.
 */
package com.bridaria.domain.model

import com.squareup.moshi.Json

data class SubscriberItem(
    @Json(name = "subscriber_id") val subscriberId: Int,
    @Json(name = "phone"        ) val phone: String,
    @Json(name = "nikmane"      ) val nikmane: String,
)
